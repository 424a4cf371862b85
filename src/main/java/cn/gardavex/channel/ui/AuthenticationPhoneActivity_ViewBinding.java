/*
 * ButterKnife binding for AuthenticationPhoneActivity. The constructor looks up the five annotated
 * fields in the source view and fails if any view is missing or of the wrong type. It also sends
 * ap_btn clicks to onClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as source. unbind nulls those fields and detaches the click listener, and a
 * second call throws IllegalStateException.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;
import cn.gardavex.channel.view.CountDownButton;

public class AuthenticationPhoneActivity_ViewBinding implements Unbinder {
  private AuthenticationPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View apBtnView;

  @UiThread
  public AuthenticationPhoneActivity_ViewBinding(AuthenticationPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationPhoneActivity_ViewBinding(final AuthenticationPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ap_et_phone, "field 'mPhoneEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.ap_et_pwd, "field 'mPwdEt'", EditText.class);
    target.mNewPhoneEt = Utils.findRequiredViewAsType(source, R.id.ap_et_newphone, "field 'mNewPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.ap_et_code, "field 'mCodeEt'", EditText.class);
    target.mCdb = Utils.findRequiredViewAsType(source, R.id.cd_btn, "field 'mCdb'", CountDownButton.class);
    view = Utils.findRequiredView(source, R.id.ap_btn, "method 'onClick'");
    apBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mPwdEt = null;
    target.mNewPhoneEt = null;
    target.mCodeEt = null;
    target.mCdb = null;

    apBtnView.setOnClickListener(null);
    apBtnView = null;
  }
}
