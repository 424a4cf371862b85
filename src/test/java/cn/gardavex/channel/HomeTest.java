/*
 * Drives the signed-in home screen under Robolectric, end to end against the app's request stack.
 * It covers the profile labels, the store and broker counts and lists, the tab switch between the
 * two lists, the entries that open other screens, copying the invite code, the update check and
 * its prompt, the notification-permission prompt, and the QR code screen. Most tests start from
 * logIn() and then loaded(), so assertions run against server data rather than the empty layout.
 * Results that arrive asynchronously are awaited with waitFor on a condition.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gardavex.channel.bean.HomeInfoBean;
import cn.gardavex.channel.retrofit.RequestUtil;
import cn.gardavex.channel.ui.ChannelActivity;
import cn.gardavex.channel.ui.LoginActivity;
import cn.gardavex.channel.ui.MessageCenterActivity;
import cn.gardavex.channel.ui.MyAchievementActivity;
import cn.gardavex.channel.ui.MyCodeActivity;
import cn.gardavex.channel.ui.PersonalDataActivity;
import cn.gardavex.channel.ui.StoreDetailActivity;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsProfileCountsListsAndRefreshes() {
        MainActivity main = loaded(logIn());
        assertEquals("渠道经理", text(main, R.id.main_tv_gw));
        assertEquals("邀请码：LM8K2P", text(main, R.id.main_tv_yqm));
        assertEquals("12", text(main, R.id.main_tv_mdnum));
        assertEquals("10", text(main, R.id.main_tv_jjrnum));
        // Both lists hold 8 rows while the counts above read 12 and 10. With that many rows the
        // more link stays visible, unlike the short lists in the next test.
        assertEquals(8, main.mMdRv.getAdapter().getItemCount());
        assertEquals(8, main.mJjrRv.getAdapter().getItemCount());
        assertTrue(shown(main, R.id.main_tv_red));
        assertTrue(shown(main, R.id.main_rv_md) && !shown(main, R.id.main_rv_jjr) && shown(main, R.id.main_tv_more));
        // The second tab swaps which list is visible. The more link stays visible because the
        // broker list also has 8 rows.
        click(main, R.id.main_rbtn_two);
        assertTrue(!shown(main, R.id.main_rv_md) && shown(main, R.id.main_rv_jjr) && shown(main, R.id.main_tv_more));

        // Changes the name on the server through the API, and blockingFirst makes the edit finish
        // before the refresh starts. The pull-to-refresh must then reload the profile for the new
        // name to appear.
        RequestUtil.getInstence().API().editinfo("101", PHONE, "hz", "", "李明明").blockingFirst();
        main.mRefresh.autoRefresh();
        waitFor(() -> "李明明".equals(text(main, R.id.main_tv_name)));
    }

    @Test
    public void homeOfAccountWithShortListsHidesMore() {
        // The second account has short lists (2 stores, 1 broker), so the more link stays hidden
        // on either tab and after switching back.
        MainActivity main = logIn("13800138002", "654321");
        waitFor(() -> "张华".equals(text(main, R.id.main_tv_name)));
        assertEquals("2", text(main, R.id.main_tv_mdnum));
        assertEquals(2, main.mMdRv.getAdapter().getItemCount());
        assertEquals(1, main.mJjrRv.getAdapter().getItemCount());
        assertFalse(shown(main, R.id.main_tv_more));
        click(main, R.id.main_rbtn_two);
        assertFalse(shown(main, R.id.main_tv_more));
        click(main, R.id.main_rbtn_one);
        assertFalse(shown(main, R.id.main_tv_more));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = loaded(logIn());
        click(main, R.id.main_iv_code);
        Intent code = startedIntent(MyCodeActivity.class);
        // The code screen receives the whole home bean as the serializable extra "bean", not just
        // the name.
        assertEquals("李明", ((HomeInfoBean) code.getSerializableExtra("bean")).getData().getYgmingcheng());
        click(main, R.id.main_tv_more);
        // The "type" extra follows the selected tab: "1" for the first list, and "2" after
        // switching to the second.
        assertEquals("1", startedIntent(MyAchievementActivity.class).getStringExtra("type"));
        click(main, R.id.main_rbtn_two);
        click(main, R.id.main_tv_more);
        assertEquals("2", startedIntent(MyAchievementActivity.class).getStringExtra("type"));
        click(main, R.id.main_tv_achieve);
        startedIntent(MyAchievementActivity.class);
        click(main, R.id.main_ll_channel);
        startedIntent(ChannelActivity.class);
        click(main, R.id.main_rel_personal);
        startedIntent(PersonalDataActivity.class);
        click(main, R.id.main_rel_message);
        startedIntent(MessageCenterActivity.class);
        // Switches back to the first tab so that the first row tapped is a store row. The first
        // store's id "212" is passed as "id".
        click(main, R.id.main_rbtn_one);
        main.mMdRv.getChildAt(0).performClick();
        assertEquals("212", startedIntent(StoreDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void copyInviteCodeAfterConfirm() {
        MainActivity main = loaded(logIn());
        click(main, R.id.main_tv_copy);
        // The confirmation is found as the showing dialog that contains the text view.
        Dialog confirm = dialogWith(R.id.text);
        assertEquals("确定复制到剪切板？", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        click(confirm, R.id.sure);
        assertFalse(confirm.isShowing());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The clipboard gets the bare code "LM8K2P", without the "邀请码：" prefix shown on the label.
        assertEquals("LM8K2P", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void updateDialogDownloadsApkAndStartsInstall() throws Exception {
        logIn();
        // The update check runs by itself after login, so the test only waits for its dialog to
        // appear.
        waitFor(() -> dialogWith(R.id.title) != null);
        Dialog update = dialogWith(R.id.title);
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.content)).getText().toString().contains("新增渠道搜索"));
        click(update, R.id.sure);
        assertFalse(update.isShowing());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Opening the downloaded file as a zip shows that a real archive with version.txt was
        // saved, not just that an install intent points at some path.
        try (ZipFile apk = new ZipFile(new File(install.getData().getPath()))) {
            assertNotNull(apk.getEntry("version.txt"));
        }
    }

    @Test
    public void updateParserComparesVersionsAndForcedPromptStays() throws Exception {
        MainActivity main = logIn();
        waitFor(() -> dialogWith(R.id.title) != null);
        Dialog offered = dialogWith(R.id.title);
        click(offered, R.id.close);
        assertFalse(offered.isShowing());

        // The parser and prompter are inner classes, so they are built on the live MainActivity
        // instance.
        MainActivity.CustomUpdateParser parser = main.new CustomUpdateParser();
        // version(code, force) varies only the version code and the force flag. A code of 10
        // yields no update, 12 yields one, and a force flag of "1" marks it forced while "0" does
        // not.
        assertFalse(parser.parseJson(version("10", "0")).hasUpdate());
        UpdateEntity forced = parser.parseJson(version("12", "1"));
        assertTrue(forced.hasUpdate() && forced.isForce());
        assertFalse(parser.parseJson(version("12", "0")).isForce());
        List<UpdateEntity> downloads = new ArrayList<>();
        // The download callback only records the entity it is given, so pressing sure can be
        // checked without a real download.
        main.new CustomUpdatePrompter(main).showPrompt(forced, (entity, listener) -> downloads.add(entity), new PromptEntity());
        Dialog prompt = dialogWith(R.id.title);
        assertEquals("发现新版本 1.2.0", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        // On a forced prompt, close leaves the dialog showing and the dialog is not cancelable.
        // Sure then hands exactly the forced entity to the callback, once.
        click(prompt, R.id.close);
        assertTrue(prompt.isShowing());
        assertFalse(shadowOf(prompt).isCancelable());
        click(prompt, R.id.sure);
        assertEquals(List.of(forced), downloads);
    }

    @Test
    public void notificationsOffAsksToOpenSettings() {
        logIn();
        // Notifications are enabled by default here, so no permission dialog appears after the
        // first login.
        assertNull(dialogWith(R.id.text));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // A fresh LoginActivity with the saved user forwards to MainActivity, which checks the
        // notification state again, now disabled.
        Robolectric.buildActivity(LoginActivity.class).setup();
        started(MainActivity.class);
        Dialog ask = dialogWith(R.id.text);
        assertEquals(app.getString(R.string.notice_qx), ((TextView) ask.findViewById(R.id.text)).getText().toString());
        click(ask, R.id.sure);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app's package, so the settings page opens for this app.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void myCodeDrawsQrLocallySavesAndNavigates() throws InterruptedException {
        MainActivity main = loaded(logIn());
        click(main, R.id.main_iv_code);
        MyCodeActivity code = started(MyCodeActivity.class);
        assertEquals("李明", text(code, R.id.mycode_tv_name));
        assertEquals(PHONE, text(code, R.id.mycode_tv_phone));
        assertEquals("邀请码：LM8K2P", text(code, R.id.mycode_tv_code));
        ImageView qr = code.findViewById(R.id.mycode_iv);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // legacy Robolectric bitmaps record their drawing: QrCodeUtil's 500px code with the avatar logo in its centre
        String drawn = shadowOf(((BitmapDrawable) qr.getDrawable()).getBitmap()).getDescription();
        // The drawing description doubles as the failure message, so a failed check shows what was
        // actually drawn.
        assertTrue(drawn, drawn.contains("Bitmap (500 x 500)") && drawn.contains("Bitmap at (200,200) with height=100 and width=100"));

        // Granting write permission up front lets saving go straight to the confirmation instead
        // of a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(code, R.id.save);
        click(dialogWith(R.id.text), R.id.sure);
        assertEquals("保存成功", toast());
        // The saved QR image is inserted into the MediaStore external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        click(code, R.id.mycode_rel);
        startedIntent(PersonalDataActivity.class);
        click(code, R.id.iv_common_back);
        assertTrue(code.isFinishing());

        // leaving while the avatar is still fetched: the fetch ends with no load on the destroyed screen
        List<Runnable> fetch = new ArrayList<>();
        // The avatar fetch task is queued into the list instead of being run, so the screen can be
        // destroyed before the fetch starts.
        ShadowPausedAsyncTask.overrideExecutor(fetch::add);
        click(main, R.id.main_iv_code);
        ActivityController<MyCodeActivity> left = Robolectric.buildActivity(MyCodeActivity.class, startedIntent(MyCodeActivity.class)).setup();
        waitFor(() -> !fetch.isEmpty());
        left.pause().stop().destroy();
        // Runs the queued fetch on its own thread and joins it, then idles the main looper so any
        // result is delivered after destroy. The test passes when nothing throws.
        Thread background = new Thread(fetch.get(0));
        background.start();
        background.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myCodeWithoutAvatarShowsServerQr() {
        MainActivity main = logIn("13800138002", "654321");
        waitFor(() -> "张华".equals(text(main, R.id.main_tv_name)));
        click(main, R.id.main_iv_code);
        MyCodeActivity code = started(MyCodeActivity.class);
        assertEquals("张华", text(code, R.id.mycode_tv_name));
        ImageView qr = code.findViewById(R.id.mycode_iv);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // For the second account, the image is not the 500 by 500 code drawn locally, so a
        // different QR source is shown.
        assertFalse(shadowOf(((BitmapDrawable) qr.getDrawable()).getBitmap()).getDescription().contains("Bitmap (500 x 500)"));
    }

    /**
     * Waits until the name label shows the first account's name, the sign that the home data has
     * loaded.
     */
    private MainActivity loaded(MainActivity main) {
        waitFor(() -> "李明".equals(text(main, R.id.main_tv_name)));
        return main;
    }

    /**
     * Builds an update-check response as JSON. Only the version code and force flag vary; the
     * version is fixed at 1.2.0, which the prompt title shows.
     */
    private static String version(String code, String force) {
        return "{\"code\":0,\"msg\":\"获取成功\",\"data\":{\"id\":\"3\",\"updatecoe\":\"" + code + "\",\"version\":\"1.2.0\","
                + "\"upcontent\":\"修复\",\"isforce\":\"" + force + "\",\"updateurl\":\"http://127.0.0.1/apk/x.apk\",\"created_at\":\"\"}}";
    }
}
