/*
 * Binds the search field, list, refresh layout and count text of a SearchChannelActivity, and
 * forwards debounced taps on the search view to its onClick. Each lookup throws, naming the quoted
 * field or method, if the id is missing or its view has another type.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchChannelActivity_ViewBinding implements Unbinder {
  private SearchChannelActivity target;

  /**
   * Only the search view is kept here, because the activity has no field for it and unbind must
   * remove its listener.
   */
  private View scTvSearchView;

  @UiThread
  public SearchChannelActivity_ViewBinding(SearchChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChannelActivity_ViewBinding(final SearchChannelActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.sc_et_search, "field 'mSearchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.sc_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.sc_tv_num, "field 'mNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_tv_search, "method 'onClick'");
    scTvSearchView = view;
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
    SearchChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.mSearchEt = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mNumTv = null;

    // Removing the listener drops the view's hold on the activity through the anonymous class.
    scTvSearchView.setOnClickListener(null);
    scTvSearchView = null;
  }
}
