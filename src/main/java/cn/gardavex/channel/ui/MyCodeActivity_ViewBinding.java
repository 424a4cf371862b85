/*
 * Wires a MyCodeActivity to its layout: the constructor looks up six views into the activity's
 * fields and routes clicks on three more views to its onClick, and unbind reverses both steps. The
 * three clickable views are kept in this object's own fields only so unbind can detach their
 * listeners. Bind once per view tree and call unbind at most once, because a second call throws
 * IllegalStateException.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gardavex.channel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  private View ivCommonBackView;

  private View mycodeRelView;

  private View saveView;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    // With no explicit root, every lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mAvatar'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mycode_tv_name, "field 'mNameTv'", TextView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.mycode_tv_code, "field 'mCodeTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mycode_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mycode_iv, "field 'mIv'", ImageView.class);
    target.mCodeLl = Utils.findRequiredViewAsType(source, R.id.mycode_ll, "field 'mCodeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    ivCommonBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycode_rel, "method 'onClick'");
    mycodeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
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
    MyCodeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNameTv = null;
    target.mCodeTv = null;
    target.mPhoneTv = null;
    target.mIv = null;
    target.mCodeLl = null;

    // Listeners are removed as well as references, so the views no longer hold the anonymous
    // listeners that capture target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    mycodeRelView.setOnClickListener(null);
    mycodeRelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
