/*
 * End-to-end checks of the channel and achievement screens, each starting from a password login
 * and tapping through the UI the way a user does. Activities the app starts are picked up with
 * started or startedIntent, and row counts are awaited with waitFor because answers arrive off the
 * main thread. Shown texts are compared with what the API server returns for the logged-in
 * account. Private helpers open the channel list, open the broker tab of the achievement list,
 * copy an institution code through its confirm dialog, and drive one load-more cycle.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gardavex.channel.ui.ChannelActivity;
import cn.gardavex.channel.ui.CompanyDetailActivity;
import cn.gardavex.channel.ui.MyAchievementActivity;
import cn.gardavex.channel.ui.SearchAchievementActivity;
import cn.gardavex.channel.ui.SearchChannelActivity;
import cn.gardavex.channel.ui.StoreDetailActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChannelTest extends AppTestBase {

    @Test
    public void channelListPagesBothTabsAndOpensDetails() {
        ChannelActivity channel = openChannel();
        RecyclerView rv = channel.findViewById(R.id.channel_rv);
        // The first tab lists three entries, and the count label shows the total from the same
        // response.
        waitFor(() -> rows(rv) == 3);
        assertEquals("共3个", text(channel, R.id.channel_tv_num));
        assertEquals("杭州宏远地产代理有限公司", rowText(rv, 0, R.id.title));
        assertEquals("公司", rowText(rv, 0, R.id.lable));
        // isShown also fails if any parent of wrz is hidden.
        assertTrue(row(rv, 0).findViewById(R.id.wrz).isShown());
        assertEquals("杭州市拱墅区莫干山路102号", rowText(rv, 1, R.id.bottom));
        row(rv, 0).performClick();
        // startedIntent consumes the started intent, so later checks see only later starts.
        assertEquals("3", startedIntent(CompanyDetailActivity.class).getStringExtra("id"));

        channel.findViewById(R.id.channel_rbtn_two).performClick();
        // Switching to the second tab reloads page 1: a total of 12, with ten rows shown.
        waitFor(() -> "共12个".equals(text(channel, R.id.channel_tv_num)) && rows(rv) == 10);
        assertEquals("小王房产工作室", rowText(rv, 0, R.id.title));
        assertEquals("门店", rowText(rv, 0, R.id.lable));
        SmartRefreshLayout refresh = channel.findViewById(R.id.refreshLayout);
        // Page 2 adds the remaining two rows, 10 + 2 = 12.
        loadMore(refresh);
        assertEquals(12, rows(rv));
        assertEquals("安居文三路店", rowText(rv, 11, R.id.title));
        // A load-more past the last page must leave the row count unchanged.
        loadMore(refresh);
        assertEquals(12, rows(rv));
        // Refreshing goes back to page 1, replacing the twelve rows with the first ten.
        refresh.autoRefresh();
        waitFor(() -> rows(rv) == 10);
        row(rv, 0).performClick();
        // A row of the second tab opens a store detail rather than a company detail.
        assertEquals("212", startedIntent(StoreDetailActivity.class).getStringExtra("id"));
        click(channel, R.id.channel_ll_search);
        // Search opened from the second tab carries type 2.
        assertEquals("2", startedIntent(SearchChannelActivity.class).getStringExtra("type"));
    }

    @Test
    public void channelSearchListsOnlyMatchesOfTheType() {
        ChannelActivity channel = openChannel();
        channel.findViewById(R.id.channel_rbtn_two).performClick();
        click(channel, R.id.channel_ll_search);
        SearchChannelActivity search = started(SearchChannelActivity.class);
        ((TextView) search.findViewById(R.id.sc_et_search)).setText("安居");
        click(search, R.id.sc_tv_search);
        RecyclerView rv = search.findViewById(R.id.sc_rv);
        // Four entries of the second tab match the keyword, and each must be a store row
        // containing it.
        waitFor(() -> rows(rv) == 4);
        assertEquals("共4个", text(search, R.id.sc_tv_num));
        for (int i = 0; i < 4; i++) {
            assertTrue(rowText(rv, i, R.id.title).contains("安居"));
            assertEquals("门店", rowText(rv, i, R.id.lable));
        }
    }

    @Test
    public void companyDetailShowsCertifiedBlockStoresAndCopiesCode() {
        ChannelActivity channel = openChannel();
        RecyclerView rv = channel.findViewById(R.id.channel_rv);
        waitFor(() -> rows(rv) == 3);
        row(rv, 2).performClick();
        CompanyDetailActivity company = started(CompanyDetailActivity.class);
        RecyclerView stores = company.findViewById(R.id.cd_rv);
        waitFor(() -> rows(stores) == 4);
        assertEquals("杭州安居房产经纪有限公司", text(company, R.id.cd_tv_name));
        assertEquals("机构码：GS1001", text(company, R.id.cd_tv_code));
        assertEquals("入驻门店（4）", text(company, R.id.cd_tv_num));
        assertTrue(shown(company, R.id.cd_ll_center));
        assertEquals("杭州市西湖区文三路90号", text(company, R.id.cd_tv_address));
        assertEquals("陈刚", text(company, R.id.cd_tv_contacts));
        assertEquals("安居翠苑店", rowText(stores, 0, R.id.cd_tv_title));
        // Copying goes through a confirm dialog, and the helper then checks the clipboard and the
        // toast.
        copyCode(company, R.id.cd_tv_copy, "GS1001");
        row(stores, 0).performClick();
        assertEquals("204", startedIntent(StoreDetailActivity.class).getStringExtra("id"));

        // The list activity is still alive behind the detail, so its first row can open a second
        // detail, this time without the certified block.
        row(rv, 0).performClick();
        CompanyDetailActivity uncertified = started(CompanyDetailActivity.class);
        waitFor(() -> "杭州宏远地产代理有限公司".equals(text(uncertified, R.id.cd_tv_name)));
        assertFalse(shown(uncertified, R.id.cd_ll_center));
    }

    @Test
    public void storeDetailListsBrokersCopiesCodeAndShowsPicture() {
        ChannelActivity channel = openChannel();
        channel.findViewById(R.id.channel_rbtn_two).performClick();
        RecyclerView rv = channel.findViewById(R.id.channel_rv);
        waitFor(() -> rows(rv) == 10);
        // Row 7 on the first page of the store tab is the store with two brokers.
        row(rv, 7).performClick();
        StoreDetailActivity store = started(StoreDetailActivity.class);
        RecyclerView brokers = store.findViewById(R.id.storedetail_rv);
        waitFor(() -> rows(brokers) == 2);
        assertEquals("恒通大关店", text(store, R.id.sd_tv_name));
        assertEquals("机构码：MD2005", text(store, R.id.sd_tv_code));
        assertEquals("杭州恒通房产经纪有限公司", text(store, R.id.sd_tv_company));
        assertEquals("门店经纪人（2）", text(store, R.id.sd_tv_num));
        assertEquals("许杰", rowText(brokers, 0, R.id.sda_tv_name));
        assertEquals("13700003007", rowText(brokers, 0, R.id.sda_tv_phone));
        assertEquals("邀请人：李明", rowText(brokers, 1, R.id.sda_tv_yqr));
        copyCode(store, R.id.sd_tv_copy, "MD2005");
        // Tapping the picture opens a dialog whose content root holds an ImageView as its first
        // child.
        click(store, R.id.sd_img);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertTrue(viewer.findViewById(android.R.id.content) instanceof android.view.ViewGroup);
        assertTrue(((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void achievementTabsFollowTheTypePageAndOpen() {
        MainActivity main = logIn();
        click(main, R.id.main_tv_achieve);
        MyAchievementActivity stores = started(MyAchievementActivity.class);
        RecyclerView rv = stores.findViewById(R.id.myachievement_rv);
        // Opened from the home link, the achievement screen starts on its store tab: 12 in total,
        // ten on page 1, twelve after one load-more.
        waitFor(() -> rows(rv) == 10);
        assertEquals("共12个", text(stores, R.id.myachievement_tv_num));
        loadMore(stores.findViewById(R.id.refreshLayout));
        assertEquals(12, rows(rv));
        row(rv, 0).performClick();
        assertEquals("212", startedIntent(StoreDetailActivity.class).getStringExtra("id"));
        click(stores, R.id.ma_ll_search);
        assertEquals("1", startedIntent(SearchAchievementActivity.class).getStringExtra("type"));

        MyAchievementActivity brokers = openBrokerAchievement(main);
        RecyclerView brv = brokers.findViewById(R.id.myachievement_rv);
        // Reached through the home screen's second radio, the achievement screen opens with its
        // second tab already checked.
        assertTrue(((RadioButton) brokers.findViewById(R.id.ma_rbtn_two)).isChecked());
        waitFor(() -> rows(brv) == 10);
        assertEquals("共10个", text(brokers, R.id.myachievement_tv_num));
        assertEquals("经纪人", rowText(brv, 0, R.id.lable));
        assertEquals("王小东", rowText(brv, 0, R.id.title));
    }

    @Test
    public void achievementSearchListsMatchingBrokers() {
        MyAchievementActivity brokers = openBrokerAchievement(logIn());
        click(brokers, R.id.ma_ll_search);
        SearchAchievementActivity search = started(SearchAchievementActivity.class);
        ((TextView) search.findViewById(R.id.sa_et_search)).setText("刘");
        click(search, R.id.sa_tv_search);
        RecyclerView rv = search.findViewById(R.id.sa_rv);
        // One broker matches the keyword, and its row's bottom line shows the store name.
        waitFor(() -> rows(rv) == 1);
        assertEquals("共1个", text(search, R.id.sa_tv_num));
        assertEquals("刘芳", rowText(rv, 0, R.id.title));
        assertEquals("恒通大关店", rowText(rv, 0, R.id.bottom));
    }

    private ChannelActivity openChannel() {
        MainActivity main = logIn();
        click(main, R.id.main_ll_channel);
        return started(ChannelActivity.class);
    }

    private MyAchievementActivity openBrokerAchievement(MainActivity main) {
        // Waits until the home screen shows the account's name, so the tab switch acts on loaded
        // data.
        waitFor(() -> "李明".equals(text(main, R.id.main_tv_name)));
        main.findViewById(R.id.main_rbtn_two).performClick();
        click(main, R.id.main_tv_more);
        return started(MyAchievementActivity.class);
    }

    private void copyCode(Activity activity, int copyId, String code) {
        click(activity, copyId);
        // Confirming the dialog is what copies; the clipboard's first item must then hold exactly
        // the code.
        click(dialogWith(R.id.sure), R.id.sure);
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    private static void loadMore(SmartRefreshLayout layout) {
        // autoLoadMore returns false when the layout does not start loading, for example while
        // load-more is disabled, and the assertion catches that.
        assertTrue(layout.autoLoadMore());
        waitFor(() -> layout.getState() == RefreshState.LoadFinish);
        // Advancing the main looper by a second lets the finish animation end before the next
        // load-more or refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
