/*
 * Tests the message center and the review screens it opens for store and broker applications: the
 * list, approving, rejecting with a reason, routing of opened push notifications, and the two
 * examine screens. Each test logs in and opens the message center. openNotice then taps a row and
 * builds the started screen from its intent with Robolectric. Decisions persist on the server, so
 * reopening the same row must show the decided layout instead of the pending one.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gardavex.channel.ui.AgentExamineActivity;
import cn.gardavex.channel.ui.BrokerApplyNoticeActivity;
import cn.gardavex.channel.ui.MessageCenterActivity;
import cn.gardavex.channel.ui.ReasonsRejectionActivity;
import cn.gardavex.channel.ui.StoreApplyNoticeActivity;
import cn.gardavex.channel.ui.StoreExamineActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ReviewTest extends AppTestBase {

    @Test
    public void messageCenterListsNoticesAndOpensTheirReviews() {
        RecyclerView rv = openMessages().findViewById(R.id.recyclerView);
        // The list is complete once it shows 10 rows; reading rows earlier could see a partial
        // list.
        waitFor(() -> rows(rv) == 10);
        assertTrue(rowText(rv, 0, R.id.content).contains("小李房产工作室"));
        assertEquals("门店", rowText(rv, 0, R.id.status));
        assertEquals("经纪人", rowText(rv, 2, R.id.status));
        // The first row shows the red marker and the last hides it as INVISIBLE, which keeps its
        // space.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.red).getVisibility());
        assertEquals(View.INVISIBLE, row(rv, 9).findViewById(R.id.red).getVisibility());
        // Each entry holds a row position, the screen it opens, and the "id" and "title" extras
        // expected. Rows 0 and 1 open store reviews, rows 2 to 4 broker reviews.
        Object[][] routes = {{0, StoreApplyNoticeActivity.class, "401", "个人门店入驻审核"},
                {1, StoreApplyNoticeActivity.class, "402", "公司门店入驻审核"},
                {2, BrokerApplyNoticeActivity.class, "501", "公司经纪人审核"},
                {3, BrokerApplyNoticeActivity.class, "502", "门店经纪人审核"},
                {4, BrokerApplyNoticeActivity.class, "503", "独立经纪人审核"}};
        for (Object[] r : routes) {
            row(rv, (int) r[0]).performClick();
            Intent intent = startedIntent((Class<?>) r[1]);
            assertEquals(r[2], intent.getStringExtra("id"));
            assertEquals(r[3], intent.getStringExtra("title"));
        }
    }

    @Test
    public void storeReviewApprovesPendingApplication() {
        MessageCenterActivity messages = openMessages();
        StoreApplyNoticeActivity review = openNotice(messages, 0, StoreApplyNoticeActivity.class).get();
        waitFor(() -> "小李房产工作室".equals(text(review, R.id.notice_tv_md)));
        assertEquals("个人门店入驻审核", text(review, R.id.tv_common_title));
        assertEquals("李明", text(review, R.id.notice_tv_inviter));
        // A pending application shows the decision bar, and the result view stays hidden.
        assertTrue(shown(review, R.id.notice_ll_bottom));
        assertFalse(shown(review, R.id.scrollView2));
        click(review, R.id.notice_iv_img1);
        // Tapping an image opens a dialog viewer. It is dismissed so the next dialog lookup finds
        // the confirmation.
        assertViewerShown();
        ShadowDialog.getLatestDialog().dismiss();

        click(review, R.id.notice_tv_tg);
        Dialog confirm = dialogWith(R.id.sure);
        assertEquals("确定通过李娜的申请？", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        waitFor(review::isFinishing);
        assertEquals("审核通过", toast());

        // After approval the same row opens the approved layout: no pending view, no decision bar,
        // no rejection reason.
        StoreApplyNoticeActivity reopened = openNotice(messages, 0, StoreApplyNoticeActivity.class).get();
        waitFor(() -> shown(reopened, R.id.scrollView2));
        assertFalse(shown(reopened, R.id.scrollView1));
        assertFalse(shown(reopened, R.id.notice_ll_bottom));
        assertFalse(shown(reopened, R.id.scr_ll_reason));
    }

    @Test
    public void brokerReviewApprovesPendingApplication() {
        MessageCenterActivity messages = openMessages();
        BrokerApplyNoticeActivity review = openNotice(messages, 2, BrokerApplyNoticeActivity.class).get();
        waitFor(() -> "宋佳".equals(text(review, R.id.notice_tv_name)));
        assertEquals("杭州安居房产经纪有限公司", text(review, R.id.notice_tv_company));
        assertEquals("330106199001011234", text(review, R.id.notice_tv_idcard));
        // For a pending broker, the form is shown and the result view is hidden.
        assertTrue(shown(review, R.id.linear));
        assertFalse(shown(review, R.id.scrollView));

        click(review, R.id.notice_tv_tg);
        Dialog confirm = dialogWith(R.id.sure);
        assertEquals("确定通过宋佳的申请？", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        waitFor(review::isFinishing);
        assertEquals("审核通过", toast());

        BrokerApplyNoticeActivity reopened = openNotice(messages, 2, BrokerApplyNoticeActivity.class).get();
        waitFor(() -> shown(reopened, R.id.scrollView));
        assertFalse(shown(reopened, R.id.linear));
        assertFalse(shown(reopened, R.id.scr_ll_reason));
    }

    @Test
    public void rejectWithReasonReachesTheRightReviewAndShowsIt() {
        MessageCenterActivity messages = openMessages();
        // Store row 1 sends index 2 to the rejection screen, and broker row 3 sends index 1. Each
        // rejected screen then shows its own result view with the reason.
        reject(messages, 1, StoreApplyNoticeActivity.class, 2, R.id.scrollView2, "门店照片与地址不符");
        reject(messages, 3, BrokerApplyNoticeActivity.class, 1, R.id.scrollView, "身份证照片模糊");
    }

    @Test
    public void openedPushNotificationStartsItsReview() {
        logIn();
        // Each entry holds a message type, an id, the expected screen and title. Types 3 and 4
        // open store reviews, 5 to 7 broker reviews. The title follows the type, not the id: id
        // 401 gets "公司门店入驻审核" here but "个人门店入驻审核" in the message center.
        Object[][] pushes = {{"3", "401", StoreApplyNoticeActivity.class, "公司门店入驻审核"},
                {"4", "404", StoreApplyNoticeActivity.class, "个人门店入驻审核"},
                {"5", "503", BrokerApplyNoticeActivity.class, "独立经纪人审核"},
                {"6", "501", BrokerApplyNoticeActivity.class, "公司经纪人审核"},
                {"7", "502", BrokerApplyNoticeActivity.class, "门店经纪人审核"}};
        for (Object[] p : pushes) {
            push("{\"message_type\":\"" + p[0] + "\",\"id\":\"" + p[1] + "\"}");
            Intent intent = startedIntent((Class<?>) p[2]);
            assertEquals(p[1], intent.getStringExtra("id"));
            assertEquals(p[3], intent.getStringExtra("title"));
        }
        // A notification without the extra starts no screen.
        push(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void examineScreensOpenWithTheirLayouts() {
        for (Class<? extends Activity> type : List.of(AgentExamineActivity.class, StoreExamineActivity.class)) {
            // Each examine screen must resolve to exactly one declared activity before it is
            // launched.
            assertEquals(1, app.getPackageManager().queryIntentActivities(new Intent(app, type), 0).size());
            Activity screen = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof LinearLayout);
        }
    }

    private void reject(MessageCenterActivity messages, int position, Class<? extends Activity> type,
                        int index, int rejectedView, String reason) {
        Activity review = openNotice(messages, position, type).get();
        // The reject button appears only after the application has loaded.
        waitFor(() -> shown(review, R.id.notice_tv_bh));
        click(review, R.id.notice_tv_bh);
        ReasonsRejectionActivity rejection = started(ReasonsRejectionActivity.class);
        // getIntExtra defaults to 0, so a missing index would fail the check for both types used.
        assertEquals(index, rejection.getIntent().getIntExtra("index", 0));
        click(rejection, R.id.rr_tv_submit);
        // An empty reason is refused, and the screen stays open.
        assertEquals("请输入驳回原因", toast());
        ((TextView) rejection.findViewById(R.id.rr_et_reason)).setText(reason);
        click(rejection, R.id.rr_tv_submit);
        waitFor(rejection::isFinishing);
        assertEquals("提交成功", toast());
        Activity reopened = openNotice(messages, position, type).get();
        // Waits for both the rejected view and the submitted reason, since the reopened screen
        // loads them asynchronously.
        waitFor(() -> shown(reopened, rejectedView) && reason.equals(text(reopened, R.id.scr_tv_reason)));
        assertTrue(shown(reopened, R.id.scr_ll_reason));
    }

    private void push(String extra) {
        // The broadcast is limited to this app's package so that only its receiver handles the
        // opened notification.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName());
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(intent);
        // Idling the main looper lets the receiver run and start its screen before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MessageCenterActivity openMessages() {
        MainActivity main = logIn();
        click(main, R.id.main_rel_message);
        return started(MessageCenterActivity.class);
    }

    private <T extends Activity> ActivityController<T> openNotice(MessageCenterActivity messages, int position, Class<T> type) {
        RecyclerView rv = messages.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rv) == 10);
        row(rv, position).performClick();
        // Builds the started screen from its intent and runs it through setup.
        return Robolectric.buildActivity(type, startedIntent(type)).setup();
    }

    private static void assertViewerShown() {
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The latest dialog's content root is an ImageView, which is how the image viewer is
        // recognised.
        assertTrue(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}
