/*
 * Tests the launcher login screen: its two tabs, skipping to home when a user id is already
 * stored, the password and SMS-code logins, and the input each login refuses. A successful login
 * is checked through the values written to the "channel_data" preferences and the "jpush" alias.
 * The SMS flow must pass a captcha dialog before a code is sent, and the correct answers are read
 * from ApiServer using the key the screen holds.
 */
package cn.gardavex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import apiserver.ApiServer;
import cn.gardavex.channel.fragment.LoginCodeFragment;
import cn.gardavex.channel.fragment.LoginPwdFragment;
import cn.gardavex.channel.ui.LoginActivity;
import cn.gardavex.channel.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class LoginTest extends AppTestBase {

    @Test
    public void launcherShowsTwoTabsAndSkipsToHomeWithSavedUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(2, login.slidingTabLayout.getTabCount());
        assertEquals(app.getString(R.string.login_code), login.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals(app.getString(R.string.login_pwd), login.slidingTabLayout.getTitleView(1).getText().toString());
        // Moving the pager to page 1 also moves the tab strip, which shows that the tabs are bound
        // to the pager.
        login.mViewPager.setCurrentItem(1, false);
        assertEquals(1, login.slidingTabLayout.getCurrentTab());
        assertFalse(login.isFinishing());
        // With no stored user, the launcher stays open and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Storing only "userid" is enough for the next launch to finish itself and open
        // MainActivity.
        SPUtils.setParam(app, "userid", "101");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginSavesUserAndPushAliasAndOpensHome() {
        assertNotNull(logIn());
        SharedPreferences sp = app.getSharedPreferences("channel_data", Context.MODE_PRIVATE);
        assertEquals("101", sp.getString("userid", ""));
        assertEquals(PHONE, sp.getString("phone", ""));
        assertEquals("hz", sp.getString("wzldb", ""));
        assertEquals("李明", sp.getString("name", ""));
        // A positive "sequence" is stored on login alongside the user fields.
        assertTrue(sp.getInt("sequence", 0) > 0);
        // The push alias is set to the phone number used to log in.
        assertEquals(PHONE, app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", ""));
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndWrongPassword() {
        View tab = loginTab(LoginPwdFragment.class);
        // Missing input is checked in order: the account first, then the password. Each toast is
        // asserted before the next field is filled.
        click(tab.findViewById(R.id.loginpwd_btn));
        assertEquals(app.getString(R.string.please_enter_account), toast());
        ((TextView) tab.findViewById(R.id.login_et_phone)).setText(PHONE);
        click(tab.findViewById(R.id.loginpwd_btn));
        assertEquals(app.getString(R.string.please_enter_pwd), toast());
        ((TextView) tab.findViewById(R.id.login_et_pwd)).setText("000000");
        click(tab.findViewById(R.id.loginpwd_btn));
        // A wrong password only toasts. No screen starts, the launcher stays open and no user id
        // is stored.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(((Activity) tab.getContext()).isFinishing());
        assertEquals("", SPUtils.getParam(app, "userid", ""));
    }

    @Test
    public void smsLoginSendsCodeAfterCaptchaAndOpensHome() {
        View tab = loginTab(LoginCodeFragment.class);
        LoginCodeFragment fragment = FragmentManager.findFragment(tab);
        ((TextView) tab.findViewById(R.id.login_et_phone)).setText(PHONE);
        click(tab.findViewById(R.id.cd_btn));
        waitFor(() -> dialogWith(R.id.code_et) != null);
        Dialog captcha = dialogWith(R.id.code_et);
        ((EditText) captcha.findViewById(R.id.code_et)).setText(ApiServer.captcha(ReflectionHelpers.getField(fragment, "key")));
        click(captcha.findViewById(R.id.sure));
        waitFor(() -> app.getString(R.string.code_send_success).equals(toast()));
        assertFalse(captcha.isShowing());
        // Once the code is sent, the countdown button is disabled until the countdown ends.
        assertFalse(tab.findViewById(R.id.cd_btn).isEnabled());

        click(tab.findViewById(R.id.login_btn));
        // With a phone but no SMS code, login is refused before any request is made.
        assertEquals(app.getString(R.string.please_enter_code), toast());
        // phoneCode is a container, so editIn finds the EditText inside it.
        editIn(tab.findViewById(R.id.phoneCode)).setText(ApiServer.smsCode(PHONE));
        click(tab.findViewById(R.id.login_btn));
        assertNotNull(started(MainActivity.class));
        assertEquals("101", SPUtils.getParam(app, "userid", ""));
    }

    @Test
    public void smsLoginRefusesEmptyPhoneAndWrongCaptcha() {
        View tab = loginTab(LoginCodeFragment.class);
        TextView countdown = tab.findViewById(R.id.cd_btn);
        String label = countdown.getText().toString();
        click(countdown);
        assertEquals(app.getString(R.string.please_enter_phone), toast());
        assertNull(dialogWith(R.id.code_et));

        ((TextView) tab.findViewById(R.id.login_et_phone)).setText(PHONE);
        click(countdown);
        waitFor(() -> dialogWith(R.id.code_et) != null);
        Dialog captcha = dialogWith(R.id.code_et);
        ((EditText) captcha.findViewById(R.id.code_et)).setText("0000");
        // performClick is used directly so the label can be read right away: the countdown shows
        // "60s" before the server answers.
        captcha.findViewById(R.id.sure).performClick();
        assertEquals("60s", countdown.getText().toString());
        waitFor(() -> "图形验证码错误".equals(toast()));
        // A wrong captcha restores the original label and re-enables the button, and no SMS code
        // is issued for the phone.
        assertEquals(label, countdown.getText().toString());
        assertTrue(countdown.isEnabled());
        assertNull(ApiServer.smsCode(PHONE));
    }

    /**
     * Searches the view tree depth-first and returns the first EditText found, or null. The loop
     * condition skips children for any view that is not a ViewGroup, so a plain leaf gives null.
     */
    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
