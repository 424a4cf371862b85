/*
 * Looks up the PersonalDataActivity views by id, stores them in its fields, and routes clicks on
 * the avatar, save, pwd and phone views to target.onClick. Each clickable view is also kept in a
 * field here, so unbind can remove its listener after clearing the activity's fields. The
 * listeners are debouncing ones, so repeated taps before the next frame are dropped.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View pdIvAvatarView;

  /**
   * The save, pwd and phone views have no activity field, so these references are the only way
   * unbind can reach them.
   */
  private View pdTvSaveView;

  private View pdLlPwdView;

  private View pdLlPhoneView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is found once as a plain View and then
    // cast; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.pd_iv_avatar, "field 'mAvatarIv' and method 'onClick'");
    target.mAvatarIv = Utils.castView(view, R.id.pd_iv_avatar, "field 'mAvatarIv'", CircleImageView.class);
    pdIvAvatarView = view;
    // All four handlers call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.pd_et_name, "field 'mNameEt'", EditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.pd_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.pd_tv_company, "field 'mCompanyTv'", TextView.class);
    target.mDepartmentTv = Utils.findRequiredViewAsType(source, R.id.pd_tv_department, "field 'mDepartmentTv'", TextView.class);
    target.mPostTv = Utils.findRequiredViewAsType(source, R.id.pd_tv_post, "field 'mPostTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_tv_save, "method 'onClick'");
    pdTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_ll_pwd, "method 'onClick'");
    pdLlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_ll_phone, "method 'onClick'");
    pdLlPhoneView = view;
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
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the check above instead of
    // running again.
    this.target = null;

    target.mAvatarIv = null;
    target.mNameEt = null;
    target.mPhoneTv = null;
    target.mCompanyTv = null;
    target.mDepartmentTv = null;
    target.mPostTv = null;

    // Removing the listeners drops the hold the anonymous classes keep on the activity through the
    // views.
    pdIvAvatarView.setOnClickListener(null);
    pdIvAvatarView = null;
    pdTvSaveView.setOnClickListener(null);
    pdTvSaveView = null;
    pdLlPwdView.setOnClickListener(null);
    pdLlPwdView = null;
    pdLlPhoneView.setOnClickListener(null);
    pdLlPhoneView = null;
  }
}
