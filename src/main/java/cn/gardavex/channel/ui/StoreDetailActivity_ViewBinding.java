/*
 * Ties StoreDetailActivity's view fields and its onClick method to views found in a layout, and
 * undoes that in unbind. The constructor looks up each view by id, casts it and stores it in the
 * activity's field; sd_img supplies both the mImage field and a click source, and sd_tv_copy is
 * only a click source. Both click sources forward to target.onClick through
 * DebouncingOnClickListener. unbind must be called once: it nulls the activity's fields and
 * removes both listeners, and a second call throws.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;
import cn.gardavex.channel.view.RoundAngleImageView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private StoreDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View sdImgView;

  private View sdTvCopyView;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Uses the activity's window decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.storedetail_rv, "field 'mRv'", RecyclerView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_name, "field 'mNameTv'", TextView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_code, "field 'mCodeTv'", TextView.class);
    target.mYqrTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_yqr, "field 'mYqrTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_address, "field 'mAddressTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_company, "field 'mCompanyTv'", TextView.class);
    target.mMdNumTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_mdnum, "field 'mMdNumTv'", TextView.class);
    target.mContactsTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_contacts, "field 'mContactsTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_tel, "field 'mTelTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_time, "field 'mTimeTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.sd_tv_num, "field 'mNumTv'", TextView.class);
    // Searched once as a plain View, then cast for the field and reused as a click source.
    view = Utils.findRequiredView(source, R.id.sd_img, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.sd_img, "field 'mImage'", RoundAngleImageView.class);
    sdImgView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the viewer
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click source: its view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.sd_tv_copy, "method 'onClick'");
    sdTvCopyView = view;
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
    StoreDetailActivity target = this.target;
    // A second unbind fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call is caught by the check above.
    this.target = null;

    target.mRv = null;
    target.mNameTv = null;
    target.mCodeTv = null;
    target.mYqrTv = null;
    target.mAddressTv = null;
    target.mCompanyTv = null;
    target.mMdNumTv = null;
    target.mContactsTv = null;
    target.mPhoneTv = null;
    target.mTelTv = null;
    target.mTimeTv = null;
    target.mNumTv = null;
    target.mImage = null;

    // Removing the listeners stops the views from holding the activity through target.
    sdImgView.setOnClickListener(null);
    sdImgView = null;
    sdTvCopyView.setOnClickListener(null);
    sdTvCopyView = null;
  }
}
