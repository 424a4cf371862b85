/*
 * Binds LoginCodeFragment's views: the constructor looks up three required views into the
 * fragment's public fields and routes login_btn clicks to its onClick through a debouncing
 * listener, and unbind nulls every reference. Bindings can be cleared once; a second unbind throws
 * IllegalStateException.
 */
package cn.gardavex.channel.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;
import cn.gardavex.channel.view.CountDownButton;
import cn.gardavex.channel.view.PhoneCode;

public class LoginCodeFragment_ViewBinding implements Unbinder {
    private LoginCodeFragment target;
    private View loginBtnView;

    @UiThread
    public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
        this.target = target;
        target.mCdb = Utils.findRequiredViewAsType(source, R.id.cd_btn, "field 'mCdb'", CountDownButton.class);
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'phoneCode'", PhoneCode.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mPhoneEt'", EditText.class);
        // Kept in a field so unbind can detach its listener.
        loginBtnView = Utils.findRequiredView(source,R.id.login_btn,"method 'onClick'");
        // The debouncing listener ignores a repeat tap that arrives before the first one is
        // handled, so a quick double tap calls onClick once.
        loginBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LoginCodeFragment target = this.target;
        // target is null only after an earlier unbind.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCdb = null;
        target.phoneCode = null;
        target.mPhoneEt = null;
        // Detaching the listener drops its reference to the fragment.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
