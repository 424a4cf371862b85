/*
 * Starts the API server (which also points the app's URLs at it), launches LoginActivity under
 * Robolectric and prints the text of its visible views.
 */
package cn.gardavex.channel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;
import cn.gardavex.channel.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (README): the API server stand-in, then the launcher under Robolectric; prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("API server: " + ApiServer.start());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("== " + login.getClass().getSimpleName() + " ==");
        print(login.getWindow().getDecorView());
        System.out.println("Log in with 13800138001 / 123456 (password tab), or by SMS code to that phone.");
    }

    /**
     * Walks the tree depth first and skips a non-VISIBLE view together with its subtree. A
     * TextView prints its text, or its hint in brackets when the text is empty, and prints nothing
     * if it has neither.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println(shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
