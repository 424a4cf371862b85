/*
 * Covers the personal data screen and the two flows it opens, password change and phone change,
 * against the app's request stack. Changes persist on the server, so each check reopens the screen
 * from home or logs in again to see the new value. avatarColor samples the centre pixel of the
 * avatar to tell the placeholder, the server avatar and the red image uploaded by the test apart.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;
import cn.gardavex.channel.fragment.LoginPwdFragment;
import cn.gardavex.channel.ui.AuthenticationPhoneActivity;
import cn.gardavex.channel.ui.PersonalDataActivity;
import cn.gardavex.channel.ui.UpdatePwdActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ProfileTest extends AppTestBase {
    /**
     * Colour of the avatar before an image has loaded, one of the values the first wait rules out.
     */
    private static final int PLACEHOLDER = 0xFFEEEEEE;

    @Test
    public void personalDataShowsProfileAndSavesAvatarAndName() {
        MainActivity main = logIn();
        PersonalDataActivity data = openPersonalData(main);
        assertEquals("13800138001", text(data, R.id.pd_tv_phone));
        assertEquals("嘉达置业有限公司", text(data, R.id.pd_tv_company));
        assertEquals("渠道一部", text(data, R.id.pd_tv_department));
        assertEquals("渠道经理", text(data, R.id.pd_tv_post));
        // Waits for the real avatar: 0 means no bitmap yet, PLACEHOLDER means not loaded, and red
        // is excluded so that seeing red later proves the upload worked.
        waitFor(() -> avatarColor(data) != 0 && avatarColor(data) != PLACEHOLDER && avatarColor(data) != Color.RED);

        click(data, R.id.pd_iv_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A cancelled pick must change nothing.
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        ((TextView) data.findViewById(R.id.pd_et_name)).setText("李明远");
        click(data, R.id.pd_iv_avatar);
        pick = shadowOf(data).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Makes the content resolver return the red PNG for the picked URI, so the screen uploads
        // a known image.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(redPng()));
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "保存成功".equals(toast()) && avatarColor(data) == Color.RED);
        PersonalDataActivity renamed = openPersonalData(main, "李明远");

        // Clears earlier toasts so the previous "保存成功" cannot satisfy the next wait.
        ShadowToast.reset();
        ((TextView) renamed.findViewById(R.id.pd_et_name)).setText("李明辉");
        click(renamed, R.id.pd_tv_save);
        waitFor(() -> "保存成功".equals(toast()));
        PersonalDataActivity reloaded = openPersonalData(main, "李明辉");
        waitFor(() -> avatarColor(reloaded) == Color.RED);

        click(reloaded, R.id.pd_ll_pwd);
        assertNotNull(started(UpdatePwdActivity.class));
        click(reloaded, R.id.pd_ll_phone);
        assertNotNull(started(AuthenticationPhoneActivity.class));
    }

    @Test
    public void updatePasswordChecksFieldsAndServerThenLogsInWithTheNewOne() {
        PersonalDataActivity data = openPersonalData(logIn());
        click(data, R.id.pd_ll_pwd);
        UpdatePwdActivity pwd = started(UpdatePwdActivity.class);
        // submit fills only the fields it is given, and earlier values stay. After three fills a
        // wrong old password gets the server's "原密码错误". With the right old password and a
        // different confirmation, the mismatch toast follows.
        submit(pwd, R.id.updatepwd_btn, "请输入原密码");
        submit(pwd, R.id.updatepwd_btn, "请输入新密码", R.id.updatepwd_et_old, "000000");
        submit(pwd, R.id.updatepwd_btn, "请再次输入新密码", R.id.updatepwd_et_new, "abc789");
        submit(pwd, R.id.updatepwd_btn, "原密码错误", R.id.updatepwd_et_sure, "abc789");
        submit(pwd, R.id.updatepwd_btn, "两次输入的新密码不一致", R.id.updatepwd_et_old, PASSWORD, R.id.updatepwd_et_sure, "abc780");
        assertFalse(pwd.isFinishing());
        submit(pwd, R.id.updatepwd_btn, "修改成功", R.id.updatepwd_et_sure, "abc789");
        assertTrue(pwd.isFinishing());

        // Clearing the stored user keeps the login screen from skipping straight to home.
        app.getSharedPreferences("channel_data", Context.MODE_PRIVATE).edit().clear().commit();
        View tab = loginTab(LoginPwdFragment.class);
        ((TextView) tab.findViewById(R.id.login_et_phone)).setText(PHONE);
        ((TextView) tab.findViewById(R.id.login_et_pwd)).setText(PASSWORD);
        tab.findViewById(R.id.loginpwd_btn).performClick();
        // The old password is now refused, and only "abc789" logs in.
        waitFor(() -> "账号或密码错误".equals(toast()));
        ((TextView) tab.findViewById(R.id.login_et_pwd)).setText("abc789");
        tab.findViewById(R.id.loginpwd_btn).performClick();
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void changePhoneVerifiesTheNewNumberAndMovesAliasAndSavedPhone() {
        PersonalDataActivity data = openPersonalData(logIn());
        click(data, R.id.pd_ll_phone);
        AuthenticationPhoneActivity auth = started(AuthenticationPhoneActivity.class);
        assertEquals(PHONE, text(auth, R.id.ap_et_phone));
        // The current phone is shown read-only.
        assertFalse(auth.findViewById(R.id.ap_et_phone).isEnabled());
        // Checks run in order: password, new phone, then code. Each submit adds one field, so the
        // next missing one is reported.
        submit(auth, R.id.cd_btn, "请输入手机号");
        submit(auth, R.id.ap_btn, "请输入密码");
        submit(auth, R.id.ap_btn, "请输入新手机号", R.id.ap_et_pwd, PASSWORD);
        String newPhone = "13900009999";
        submit(auth, R.id.ap_btn, "请输入验证码", R.id.ap_et_newphone, newPhone);

        click(auth, R.id.cd_btn);
        waitFor(() -> dialogWith(R.id.code_et) != null);
        // Submitting the captcha dialog empty is refused, and the dialog stays open for a second
        // try.
        click(dialogWith(R.id.code_et).findViewById(R.id.sure));
        assertEquals("请输入图形验证码", toast());
        // On this screen the captcha key lives on the activity itself.
        String captcha = ApiServer.captcha(ReflectionHelpers.getField(auth, "key"));
        ((TextView) dialogWith(R.id.code_et).findViewById(R.id.code_et)).setText(captcha);
        dialogWith(R.id.code_et).findViewById(R.id.sure).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        // The SMS code must be the one issued for the new number, not the old one.
        submit(auth, R.id.ap_btn, "认证成功", R.id.ap_et_code, ApiServer.smsCode(newPhone));
        assertTrue(auth.isFinishing());
        assertEquals(newPhone, app.getSharedPreferences("channel_data", Context.MODE_PRIVATE).getString("phone", ""));
        assertEquals(newPhone, app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", ""));
    }

    /** Fills the given (id, text) pairs, clicks the button and waits for the toast. */
    private static void submit(Activity activity, int button, String toast, Object... fields) {
        // fields alternate view id and text. An odd count would index past the end.
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) activity.findViewById((int) fields[i])).setText((String) fields[i + 1]);
        }
        click(activity, button);
        // The toast must equal the expected text exactly, not just contain it.
        waitFor(() -> toast.equals(toast()));
    }

    private PersonalDataActivity openPersonalData(MainActivity main) {
        return openPersonalData(main, "李明");
    }

    /**
     * Opens the screen from home and waits until the name field shows the expected name, so the
     * loaded data is current.
     */
    private PersonalDataActivity openPersonalData(MainActivity main, String name) {
        click(main, R.id.main_rel_personal);
        PersonalDataActivity data = started(PersonalDataActivity.class);
        waitFor(() -> name.equals(text(data, R.id.pd_et_name)));
        return data;
    }

    /**
     * Returns 0 when the avatar is not a bitmap, a value distinct from both PLACEHOLDER and red.
     */
    private static int avatarColor(Activity activity) {
        Drawable d = ((ImageView) activity.findViewById(R.id.pd_iv_avatar)).getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Encodes a 64 by 64 solid red bitmap as PNG. The bytes serve as the picked image's content.
     */
    private static byte[] redPng() {
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
