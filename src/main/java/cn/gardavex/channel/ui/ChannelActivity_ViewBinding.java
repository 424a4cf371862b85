/*
 * Binds ChannelActivity's five view fields to views under a source root and sends clicks on the
 * search row to the activity's onClick; unbind clears the fields and the listener. The
 * one-argument constructor searches from the window's decor view. The lookups throw when an ID is
 * missing or the view has another type, and a second unbind throws.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View channelLlSearchView;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.channel_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.channel_tv_num, "field 'mNumTv'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.channel_rg, "field 'mRg'", RadioGroup.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.channel_tv_search, "field 'mSearchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_ll_search, "method 'onClick'");
    channelLlSearchView = view;
    // The debouncing listener drops repeat clicks until a reset posted to the main thread has run.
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
    ChannelActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRefresh = null;
    target.mNumTv = null;
    target.mRg = null;
    target.mSearchTv = null;

    channelLlSearchView.setOnClickListener(null);
    channelLlSearchView = null;
  }
}
