/*
 * Binds LoginPwdFragment's two text fields into its public fields and routes loginpwd_btn clicks
 * to onClick through a debouncing listener; unbind reverses each step and throws
 * IllegalStateException if called a second time.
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

public class LoginPwdFragment_ViewBinding implements Unbinder {
    private LoginPwdFragment target;
    private View loginpwdBtnView;

    @UiThread
    public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
        this.target = target;
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mPhoneEt'", EditText.class);
        target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'mPwdEt'", EditText.class);
        // Kept in a field so unbind can detach its listener and drop the view.
        loginpwdBtnView = Utils.findRequiredView(source,R.id.loginpwd_btn,"method 'onClick'");
        // Debouncing lets a quick double tap reach onClick only once.
        loginpwdBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPwdFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mPhoneEt = null;
        target.mPwdEt = null;
        // Clearing the listener drops its reference to the fragment.
        loginpwdBtnView.setOnClickListener(null);
        loginpwdBtnView = null;
    }
}
