/*
 * Binds a BrokerApplyNoticeActivity's view fields to views in a layout tree, sends clicks on two
 * views to the activity's onClick, and undoes both in unbind. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor looks up each ID with
 * ButterKnife's required lookups, which throw if the view is absent or has the wrong type. The two
 * clickable views are kept in fields so unbind can detach their listeners. A binding can be
 * unbound only once.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

public class BrokerApplyNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private BrokerApplyNoticeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View noticeTvBhView;

  private View noticeTvTgView;

  @UiThread
  public BrokerApplyNoticeActivity_ViewBinding(BrokerApplyNoticeActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerApplyNoticeActivity_ViewBinding(final BrokerApplyNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the ID is missing or the view
    // has another type.
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_company, "field 'mCompanyTv'", TextView.class);
    target.mMdTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_md, "field 'mMdTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_name, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mIdCardTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_idcard, "field 'mIdCardTv'", TextView.class);
    target.mInviterTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_inviter, "field 'mInviterTv'", TextView.class);
    target.mCompanyScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_company, "field 'mCompanyScr'", TextView.class);
    target.mMdScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_md, "field 'mMdScr'", TextView.class);
    target.mNameScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_name, "field 'mNameScr'", TextView.class);
    target.mPhoneScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_phone, "field 'mPhoneScr'", TextView.class);
    target.mIdCardScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_idcard, "field 'mIdCardScr'", TextView.class);
    target.mYqrScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_yqr, "field 'mYqrScr'", TextView.class);
    target.mSprScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_spr, "field 'mSprScr'", TextView.class);
    target.mSptimeScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_sptime, "field 'mSptimeScr'", TextView.class);
    target.mReasonScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_reason, "field 'mReasonScr'", TextView.class);
    target.mReasonScrLl = Utils.findRequiredViewAsType(source, R.id.scr_ll_reason, "field 'mReasonScrLl'", LinearLayout.class);
    target.mImgScr = Utils.findRequiredViewAsType(source, R.id.scr_iv, "field 'mImgScr'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Uses the untyped lookup because only a View is needed to attach a listener.
    view = Utils.findRequiredView(source, R.id.notice_tv_bh, "method 'onClick'");
    noticeTvBhView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share the one handler, which receives the clicked view as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tv_tg, "method 'onClick'");
    noticeTvTgView = view;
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
    BrokerApplyNoticeActivity target = this.target;
    // Reading into a local and then nulling the field makes a second unbind fail here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyTv = null;
    target.mMdTv = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mIdCardTv = null;
    target.mInviterTv = null;
    target.mCompanyScr = null;
    target.mMdScr = null;
    target.mNameScr = null;
    target.mPhoneScr = null;
    target.mIdCardScr = null;
    target.mYqrScr = null;
    target.mSprScr = null;
    target.mSptimeScr = null;
    target.mReasonScr = null;
    target.mReasonScrLl = null;
    target.mImgScr = null;
    target.linear = null;
    target.scrollView = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the old target.
    noticeTvBhView.setOnClickListener(null);
    noticeTvBhView = null;
    noticeTvTgView.setOnClickListener(null);
    noticeTvTgView = null;
  }
}
