/*
 * Checks how a BaseObserver subclass shows and hides its LoadingDailog and routes responses to its
 * hooks, and how the Gson from MGson reads a list field that is not an array. Recorder logs each
 * hook call into a shared list, so the tests can assert which hooks ran and in what order.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import cn.gardavex.channel.bean.ChannelBean;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;
import cn.gardavex.channel.ui.LoginActivity;

import com.android.tu.loadingdialog.LoadingDailog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RulesTest extends AppTestBase {

    @Test
    public void baseObserverShowsLoadingWhileRequestRunsAndRoutesByCode() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The server refuses these credentials with code 1, so the observer reports onFail rather
        // than onErr.
        RequestUtil.getInstence().API().login(PHONE, "3", "000000").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Recorder(activity, true, calls));
        // The request runs on an io thread, so right after subscribe no response has arrived and
        // the dialog is still up.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDailog && loading.isShowing());
        // "complete" is logged last, so once it appears every hook for this request has run.
        waitFor(() -> calls.contains("complete"));
        assertFalse(loading.isShowing());
        assertEquals(List.of("fail 1", "complete"), calls);
        assertEquals("账号或密码错误", toast());

        calls.clear();
        Recorder quiet = new Recorder(activity, false, calls);
        // Calling the hooks by hand skips the network. With isShow false, onSubscribe opens no
        // dialog, so the latest dialog is still the first one.
        quiet.onSubscribe(Disposables.empty());
        assertSame(loading, ShadowDialog.getLatestDialog());
        // A code 0 body reaches onSuccees as the whole raw JSON string and raises no toast, so the
        // last toast is still the refusal.
        quiet.onNext(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0,\"msg\":\"ok\",\"data\":{}}"));
        assertEquals(List.of("success {\"code\":0,\"msg\":\"ok\",\"data\":{}}"), calls);
        assertEquals("账号或密码错误", toast());

        Recorder failing = new Recorder(activity, true, calls);
        failing.onSubscribe(Disposables.empty());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // An error ends the stream without onComplete, but the dialog must still be dismissed.
        failing.onError(new IOException("down"));
        assertFalse(shown.isShowing());
        // calls was not cleared after the success entry, so the check uses contains rather than
        // equals.
        assertTrue(calls.contains("error down"));
    }

    @Test
    public void mgsonReadsOddListValuesAsEmpty() {
        for (String odd : new String[]{"{\"a\":[1,{\"b\":2}]}", "\"\"", "3", "null", "true"}) {
            ChannelBean bean = MGson.newGson().fromJson(
                    "{\"code\":0,\"data\":{\"list\":" + odd + ",\"total\":\"5\",\"pagecount\":2}}", ChannelBean.class);
            // Even JSON null must give an empty list, not null. The total and pagecount after it
            // must still be read, so the odd value is consumed in full.
            assertNotNull(odd, bean.getData().getList());
            assertTrue(odd, bean.getData().getList().isEmpty());
            assertEquals(odd, "5", bean.getData().getTotal());
            assertEquals(odd, 2, bean.getData().getPagecount());
        }
        ChannelBean real = MGson.newGson().fromJson(
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"1\",\"bmming\":\"A\"},{\"id\":\"2\",\"bmming\":\"B\"}]}}", ChannelBean.class);
        assertEquals(2, real.getData().getList().size());
        assertEquals("B", real.getData().getList().get(1).getBmming());
    }

    /**
     * Logs each hook as a line such as "fail 1" into a list owned by the test.
     */
    private static class Recorder extends BaseObserver {
        private final List<String> calls;

        Recorder(Activity activity, boolean isShow, List<String> calls) {
            super(activity, isShow);
            this.calls = calls;
        }

        @Override
        protected void onSuccees(String result) {
            calls.add("success " + result);
        }

        @Override
        protected void onFail(int code) {
            calls.add("fail " + code);
        }

        @Override
        protected void onErr(Throwable e) {
            calls.add("error " + e.getMessage());
        }

        @Override
        protected void onComp() {
            calls.add("complete");
        }
    }
}
