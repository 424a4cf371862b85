/*
 * Binds CompanyDetailActivity's ten view fields to views under a source root and sends clicks on
 * the copy view to the activity's onClick. unbind nulls those fields and detaches the listener.
 * The one-argument constructor searches from the window's decor view, so the layout must already
 * be inflated. Each required lookup throws if its ID is missing or the view has another type. A
 * binding can be unbound only once.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View cdTvCopyView;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.cd_rv, "field 'mRv'", RecyclerView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_name, "field 'mNameTv'", TextView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_code, "field 'mCodeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_address, "field 'mAddressTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_company, "field 'mCompanyTv'", TextView.class);
    target.mContactsTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_contacts, "field 'mContactsTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_tel, "field 'mTelTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.cd_tv_num, "field 'mNumTv'", TextView.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.cd_ll_center, "field 'mCenterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cd_tv_copy, "method 'onClick'");
    cdTvCopyView = view;
    // The debouncing listener ignores repeat clicks until a reset posted to the main thread has
    // run.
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
    CompanyDetailActivity target = this.target;
    // The target is read and then nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mNameTv = null;
    target.mCodeTv = null;
    target.mAddressTv = null;
    target.mCompanyTv = null;
    target.mContactsTv = null;
    target.mPhoneTv = null;
    target.mTelTv = null;
    target.mNumTv = null;
    target.mCenterLl = null;

    // Detaching the listener drops the view's link to the anonymous listener, which refers to the
    // old target.
    cdTvCopyView.setOnClickListener(null);
    cdTvCopyView = null;
  }
}
