/*
 * Binds MainActivity's views and click handlers by id and releases them in unbind. Each
 * constructor looks up every field view in the given root and fails on any view that is missing or
 * of the wrong type. It routes seven clickable views to MainActivity.onClick through debounced
 * listeners. It keeps those seven views so unbind can clear their listeners and null the
 * activity's fields, and unbind may run only once.
 */
package cn.gardavex.channel;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null afterwards marks the binding as released.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can remove the click listeners set here.
     */
    private View moreView;
    private View personalView;
    private View messageView;
    private View channelView;
    private View achieveView;
    private View codeView;
    private View copyView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has a different type.
        target.mMdRv = Utils.findRequiredViewAsType(source, R.id.main_rv_md, "field 'mMdRv'", RecyclerView.class);
        target.mJjrRv = Utils.findRequiredViewAsType(source, R.id.main_rv_jjr, "field 'mJjrRv'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mAvater = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mAvater'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.main_tv_name, "field 'mNameTv'", TextView.class);
        target.mGwTv = Utils.findRequiredViewAsType(source, R.id.main_tv_gw, "field 'mGwTv'", TextView.class);
        target.mRedTv = Utils.findRequiredViewAsType(source, R.id.main_tv_red, "field 'mRedTv'", TextView.class);
        target.mYqmTv = Utils.findRequiredViewAsType(source, R.id.main_tv_yqm, "field 'mYqmTv'", TextView.class);
        target.mJjrNmTv = Utils.findRequiredViewAsType(source, R.id.main_tv_jjrnum, "field 'mJjrNmTv'", TextView.class);
        target.mMdNmTv = Utils.findRequiredViewAsType(source, R.id.main_tv_mdnum, "field 'mMdNmTv'", TextView.class);

        // main_tv_more is both a field and a click target, so it is found once and then cast, and
        // the message names both uses.
        View view = Utils.findRequiredView(source, R.id.main_tv_more, "field 'mMoreTv' and method 'onClick'");
        target.mMoreTv = Utils.castView(view, R.id.main_tv_more, "field 'mMoreTv'", TextView.class);
        moreView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mRg'", RadioGroup.class);
        // The remaining views are click targets only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.main_rel_personal, "method 'onClick'");
        personalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_rel_message, "method 'onClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_ll_channel, "method 'onClick'");
        channelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_achieve, "method 'onClick'");
        achieveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_code, "method 'onClick'");
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of working on already-cleared fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree.
        target.mMdRv = null;
        target.mJjrRv = null;
        target.mRefresh = null;
        target.mAvater = null;
        target.mNameTv = null;
        target.mGwTv = null;
        target.mRedTv = null;
        target.mYqmTv = null;
        target.mJjrNmTv = null;
        target.mMdNmTv = null;
        target.mMoreTv = null;
        target.mRg = null;

        // Removing each listener breaks the link from that view back to the activity.
        moreView.setOnClickListener(null);
        moreView = null;
        personalView.setOnClickListener(null);
        personalView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        channelView.setOnClickListener(null);
        channelView = null;
        achieveView.setOnClickListener(null);
        achieveView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
