/*
 * Wires MyAchievementActivity's seven view fields from a view tree and routes clicks on the search
 * row to the activity's onClick; unbind reverses both. The search row itself is kept in
 * llSearchView, since the activity has no field for it and unbind needs it to remove the listener.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.RadioButton;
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

public class MyAchievementActivity_ViewBinding implements Unbinder {
  private MyAchievementActivity target;

  private View llSearchView;

  @UiThread
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    // Without an explicit root, ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAchievementActivity_ViewBinding(final MyAchievementActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.myachievement_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.myachievement_tv_num, "field 'mNumTv'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.ma_rg, "field 'mRg'", RadioGroup.class);
    target.mRbtnOne = Utils.findRequiredViewAsType(source, R.id.ma_rbtn_one, "field 'mRbtnOne'", RadioButton.class);
    target.mRbtnTwo = Utils.findRequiredViewAsType(source, R.id.ma_rbtn_two, "field 'mRbtnTwo'", RadioButton.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.ma_tv_search, "field 'mSearchTv'", TextView.class);
    // The description names the method, so a missing search row is reported against onClick.
    view = Utils.findRequiredView(source, R.id.ma_ll_search, "method 'onClick'");
    llSearchView = view;
    // The debouncing listener ignores clicks that follow too quickly on an earlier one, then
    // passes the clicked view on.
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
    MyAchievementActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRefresh = null;
    target.mNumTv = null;
    target.mRg = null;
    target.mRbtnOne = null;
    target.mRbtnTwo = null;
    target.mSearchTv = null;

    // Detaches the listener so the row no longer holds a reference back to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
