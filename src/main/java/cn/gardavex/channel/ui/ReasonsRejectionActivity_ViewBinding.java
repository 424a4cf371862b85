/*
 * Binds the reason EditText and the submit view of a ReasonsRejectionActivity and forwards
 * debounced submit clicks to its onClick. unbind clears the field and the listener, and a second
 * call throws.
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

public class ReasonsRejectionActivity_ViewBinding implements Unbinder {
  private ReasonsRejectionActivity target;

  /**
   * Kept so unbind can detach the listener, because the activity has no field for the submit view.
   */
  private View rrTvSubmitView;

  @UiThread
  public ReasonsRejectionActivity_ViewBinding(ReasonsRejectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReasonsRejectionActivity_ViewBinding(final ReasonsRejectionActivity target, View source) {
    this.target = target;

    View view;
    target.mReasonEt = Utils.findRequiredViewAsType(source, R.id.rr_et_reason, "field 'mReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rr_tv_submit, "method 'onClick'");
    rrTvSubmitView = view;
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
    ReasonsRejectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReasonEt = null;

    // Removing the listener drops the view's hold on the activity through the anonymous class.
    rrTvSubmitView.setOnClickListener(null);
    rrTvSubmitView = null;
  }
}
