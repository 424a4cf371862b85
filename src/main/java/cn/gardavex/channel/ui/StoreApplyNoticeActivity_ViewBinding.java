/*
 * Connects StoreApplyNoticeActivity's annotated fields to views in its layout and routes taps on
 * eight of them to the activity's onClick, then undoes both in unbind. The constructor looks up
 * each id under a source view and assigns the matching field. For each clickable id it also keeps
 * the view in a private field, so that unbind can remove that view's listener later. unbind works
 * only once per instance: it clears the stored target, nulls every bound field on the activity and
 * detaches each listener.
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

public class StoreApplyNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null marks the binding as released.
     */
    private StoreApplyNoticeActivity target;
    /**
     * Views that received click listeners, kept only so unbind can detach them; the two action ids
     * have no activity field and are reachable only through these.
     */
    private View noticeTvBhView;
    private View scrIvYyzhizhaoView;
    private View scrIvImg1View;
    private View scrIvImg2View;
    private View noticeIvImg1View;
    private View noticeIvImg2View;
    private View noticeIvYyzhizhaoView;
    private View noticeTvTgView;

    @UiThread
    public StoreApplyNoticeActivity_ViewBinding(StoreApplyNoticeActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreApplyNoticeActivity_ViewBinding(StoreApplyNoticeActivity target, View source) {
        this.target = target;

        // Temporary holder reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing from
        // the layout or has the wrong view type.
        target.mMdTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_md, "field 'mMdTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_name, "field 'mNameTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_phone, "field 'mPhoneTv'", TextView.class);
        target.mTelTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_tel, "field 'mTelTv'", TextView.class);
        target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_company, "field 'mCompanyTv'", TextView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_area, "field 'mAreaTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_address, "field 'mAddressTv'", TextView.class);
        target.mInviterTv = Utils.findRequiredViewAsType(source, R.id.notice_tv_inviter, "field 'mInviterTv'", TextView.class);
        // For fields that are also click targets, the view is found once and then cast, so the
        // field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.notice_iv_yyzhizhao, "field 'mYyZhiZhaoTv' and method 'onClick'");
        target.mYyZhiZhaoTv = Utils.castView(view, R.id.notice_iv_yyzhizhao, "field 'mYyZhiZhaoTv'", ImageView.class);
        noticeIvYyzhizhaoView = view;
        // The debouncing listener filters rapid repeat taps, then forwards the tapped view to
        // target.onClick, which switches on its id. It captures the constructor's target
        // parameter, not the field, so only removing the listener stops it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_iv_img1, "field 'mImageTv1' and method 'onClick'");
        target.mImageTv1 = Utils.castView(view, R.id.notice_iv_img1, "field 'mImageTv1'", ImageView.class);
        noticeIvImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_iv_img2, "field 'mImageTv2' and method 'onClick'");
        target.mImageTv2 = Utils.castView(view, R.id.notice_iv_img2, "field 'mImageTv2'", ImageView.class);
        noticeIvImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCompanyScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_company, "field 'mCompanyScr'", TextView.class);
        target.mMdScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_md, "field 'mMdScr'", TextView.class);
        target.mNameScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_name, "field 'mNameScr'", TextView.class);
        target.mPhoneScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_phone, "field 'mPhoneScr'", TextView.class);
        target.mMdPhoneScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_mdphone, "field 'mMdPhoneScr'", TextView.class);
        target.mAreaScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_area, "field 'mAreaScr'", TextView.class);
        target.mAddressScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_address, "field 'mAddressScr'", TextView.class);
        target.mYqrScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_yqr, "field 'mYqrScr'", TextView.class);
        target.mSprScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_spr, "field 'mSprScr'", TextView.class);
        target.mSptimeScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_sptime, "field 'mSptimeScr'", TextView.class);
        target.mReasonScr = Utils.findRequiredViewAsType(source, R.id.scr_tv_reason, "field 'mReasonScr'", TextView.class);
        target.mReasonScrLl = Utils.findRequiredViewAsType(source, R.id.scr_ll_reason, "field 'mReasonScrLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.scr_iv_yyzhizhao, "field 'mYyZhiZhaoScr' and method 'onClick'");
        target.mYyZhiZhaoScr = Utils.castView(view, R.id.scr_iv_yyzhizhao, "field 'mYyZhiZhaoScr'", ImageView.class);
        scrIvYyzhizhaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scr_iv_img1, "field 'mImageScr1' and method 'onClick'");
        target.mImageScr1 = Utils.castView(view, R.id.scr_iv_img1, "field 'mImageScr1'", ImageView.class);
        scrIvImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scr_iv_img2, "field 'mImageScr2' and method 'onClick'");
        target.mImageScr2 = Utils.castView(view, R.id.scr_iv_img2, "field 'mImageScr2'", ImageView.class);
        scrIvImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgScr = Utils.findRequiredViewAsType(source, R.id.scr_iv, "field 'mImgScr'", ImageView.class);
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.notice_ll_bottom, "field 'mBottomLl'", LinearLayout.class);
        target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", NestedScrollView.class);
        target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
        // The approve and reject texts are bound for clicks only; the activity holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.notice_tv_bh, "method 'onClick'");
        noticeTvBhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        StoreApplyNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even if a later step fails.
        this.target = null;

        // Nulls every field assigned in the constructor so the activity no longer holds onto its
        // views.
        target.mMdTv = null;
        target.mNameTv = null;
        target.mPhoneTv = null;
        target.mTelTv = null;
        target.mCompanyTv = null;
        target.mAreaTv = null;
        target.mAddressTv = null;
        target.mInviterTv = null;
        target.mYyZhiZhaoTv = null;
        target.mImageTv1 = null;
        target.mImageTv2 = null;
        target.mCompanyScr = null;
        target.mMdScr = null;
        target.mNameScr = null;
        target.mPhoneScr = null;
        target.mMdPhoneScr = null;
        target.mAreaScr = null;
        target.mAddressScr = null;
        target.mYqrScr = null;
        target.mSprScr = null;
        target.mSptimeScr = null;
        target.mReasonScr = null;
        target.mReasonScrLl = null;
        target.mYyZhiZhaoScr = null;
        target.mImageScr1 = null;
        target.mImageScr2 = null;
        target.mImgScr = null;
        target.mBottomLl = null;
        target.scrollView1 = null;
        target.scrollView2 = null;

        // Each stored view loses its listener, which holds the activity, and then the stored
        // reference is dropped.
        noticeIvYyzhizhaoView.setOnClickListener(null);
        noticeIvYyzhizhaoView = null;
        noticeIvImg1View.setOnClickListener(null);
        noticeIvImg1View = null;
        noticeIvImg2View.setOnClickListener(null);
        noticeIvImg2View = null;
        scrIvYyzhizhaoView.setOnClickListener(null);
        scrIvYyzhizhaoView = null;
        scrIvImg1View.setOnClickListener(null);
        scrIvImg1View = null;
        scrIvImg2View.setOnClickListener(null);
        scrIvImg2View = null;
        noticeTvBhView.setOnClickListener(null);
        noticeTvBhView = null;
        noticeTvTgView.setOnClickListener(null);
        noticeTvTgView = null;
    }
}
