/*
 * Ties UpdatePwdActivity's three password fields and its onClick method to views found in a
 * layout, and undoes that in unbind. The constructor looks up each field by id and stores it in
 * the activity. It also wires the updatepwd_btn view to target.onClick through a debouncing
 * listener. unbind nulls the fields and removes the listener, and calling it twice throws.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private UpdatePwdActivity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View updatepwdBtnView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the activity's window decor view as the root of the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or is not an EditText, naming the field in the message.
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.updatepwd_et_old, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.updatepwd_et_new, "field 'mNewPwdEt'", EditText.class);
    target.mSurePwdEt = Utils.findRequiredViewAsType(source, R.id.updatepwd_et_sure, "field 'mSurePwdEt'", EditText.class);
    // The button is only a click source, with no activity field.
    view = Utils.findRequiredView(source, R.id.updatepwd_btn, "method 'onClick'");
    updatepwdBtnView = view;
    // Rapid repeat taps are dropped, so one tap sends one password change.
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
    UpdatePwdActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mSurePwdEt = null;

    // Detaching the listener drops the button's reference to the activity.
    updatepwdBtnView.setOnClickListener(null);
    updatepwdBtnView = null;
  }
}
