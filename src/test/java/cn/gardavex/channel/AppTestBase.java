package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import cn.gardavex.channel.fragment.LoginPwdFragment;
import cn.gardavex.channel.ui.LoginActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs the app against the API server stand-in, starting from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Default credentials used by logIn().
     */
    protected static final String PHONE = "13800138001";
    protected static final String PASSWORD = "123456";
    protected Application app;

    @Before
    public void startServer() {
        // Starts and then resets, so each test begins from the server's initial data.
        ApiServer.start();
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the launcher and returns the view of its tab of the given fragment type. */
    protected View loginTab(Class<?> fragment) {
        // setup drives the activity through create, start and resume, so its fragments exist.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no fragment of that type is attached.
        throw new AssertionError(fragment);
    }

    /** Logs in through the password tab and opens the home screen it starts. */
    protected MainActivity logIn() {
        return logIn(PHONE, PASSWORD);
    }

    protected MainActivity logIn(String phone, String password) {
        View tab = loginTab(LoginPwdFragment.class);
        ((TextView) tab.findViewById(R.id.login_et_phone)).setText(phone);
        ((TextView) tab.findViewById(R.id.login_et_pwd)).setText(password);
        tab.findViewById(R.id.loginpwd_btn).performClick();
        // Login counts as passed only when the app starts MainActivity.
        return started(MainActivity.class);
    }

    /** Idles the main looper until the condition holds, while the io threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds of about 20 ms, roughly six seconds, before the final assert fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // Idling runs posted main-thread work, such as replies handed back from the io
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The showing dialog that holds a view of the given id (the loading dialog shows beside others). */
    protected static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dismissed dialogs, because several may be on the shown
        // list.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        // Idles after the click so its main-thread effects finish before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView rv, int position) {
        // Scrolls first, because only rows that are laid out have a view holder.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the app to start an activity of the given type, and starts it. */
    protected <T extends Activity> T started(Class<T> type) {
        // Waits until the app records a started activity, then builds one from that intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, startedIntent(type)).setup().get();
    }

    /** The intent of the activity the app started last, which must be of the given type. */
    protected Intent startedIntent(Class<?> type) {
        // Flushes pending work so the last start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if a different activity was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
