/*
 * Shows one store application's details and lets the viewer approve or reject it. initView reads
 * the application id from the launching intent and asks the presenter for details, sending three
 * stored user values with it. The presenter answers through mdInfoShowSuccess, which fills two
 * parallel view sets (a pending-review layout with an action bar, and a result layout) and then
 * reveals one of them based on the status field. The image URLs and applicant name captured there
 * are reused by onClick for full-screen viewers and the approval dialog. Approval goes through a
 * confirm dialog and presenter.checkMd, whose success callback shows a toast and closes the
 * screen.
 */
package cn.gardavex.channel.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.StoreApplyNoticeBean;
import cn.gardavex.channel.contract.StoreApplyNoticeContract;
import cn.gardavex.channel.presenter.StoreApplyNoticePresenter;
import cn.gardavex.channel.retrofit.DataUrl;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class StoreApplyNoticeActivity extends BaseActivity implements StoreApplyNoticeContract.View {
    @BindView(R.id.notice_tv_md)
    public TextView mMdTv;
    @BindView(R.id.notice_tv_name)
    public TextView mNameTv;
    @BindView(R.id.notice_tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.notice_tv_tel)
    public TextView mTelTv;
    @BindView(R.id.notice_tv_company)
    public TextView mCompanyTv;
    @BindView(R.id.notice_tv_area)
    public TextView mAreaTv;
    @BindView(R.id.notice_tv_address)
    public TextView mAddressTv;
    @BindView(R.id.notice_tv_inviter)
    public TextView mInviterTv;
    @BindView(R.id.notice_iv_yyzhizhao)
    public ImageView mYyZhiZhaoTv;
    @BindView(R.id.notice_iv_img1)
    public ImageView mImageTv1;
    @BindView(R.id.notice_iv_img2)
    public ImageView mImageTv2;
    @BindView(R.id.scr_tv_company)
    public TextView mCompanyScr;
    @BindView(R.id.scr_tv_md)
    public TextView mMdScr;
    @BindView(R.id.scr_tv_name)
    public TextView mNameScr;
    @BindView(R.id.scr_tv_phone)
    public TextView mPhoneScr;
    @BindView(R.id.scr_tv_mdphone)
    public TextView mMdPhoneScr;
    @BindView(R.id.scr_tv_area)
    public TextView mAreaScr;
    @BindView(R.id.scr_tv_address)
    public TextView mAddressScr;
    @BindView(R.id.scr_tv_yqr)
    public TextView mYqrScr;
    @BindView(R.id.scr_tv_spr)
    public TextView mSprScr;
    @BindView(R.id.scr_tv_sptime)
    public TextView mSptimeScr;
    @BindView(R.id.scr_tv_reason)
    public TextView mReasonScr;
    @BindView(R.id.scr_ll_reason)
    public LinearLayout mReasonScrLl;
    @BindView(R.id.scr_iv_yyzhizhao)
    public ImageView mYyZhiZhaoScr;
    @BindView(R.id.scr_iv_img1)
    public ImageView mImageScr1;
    @BindView(R.id.scr_iv_img2)
    public ImageView mImageScr2;
    @BindView(R.id.scr_iv)
    public ImageView mImgScr;
    @BindView(R.id.notice_ll_bottom)
    public LinearLayout mBottomLl;
    @BindView(R.id.scrollView1)
    public NestedScrollView scrollView1;
    @BindView(R.id.scrollView2)
    public NestedScrollView scrollView2;
    /**
     * Application id read from the launching intent and sent with both presenter requests;
     * getStringExtra returns null when the extra is absent, which replaces this empty-string
     * initial value.
     */
    private String id = "";
    /**
     * Full image URLs set in mdInfoShowSuccess for the image viewers; until that callback runs
     * they are empty strings, so an early tap opens a viewer with an empty URL.
     */
    private String url1 = "";
    private String url2 = "";
    private String url3 = "";
    /**
     * Applicant name set in mdInfoShowSuccess and formatted into the approval dialog text; it
     * stays empty if details never arrived.
     */
    private String name = "";
    /**
     * Built with this activity at construction; initView attaches the view again before any
     * request is sent.
     */
    private StoreApplyNoticePresenter presenter = new StoreApplyNoticePresenter(this);

    @Override
    protected int setView() {
        // Layout resource that BaseActivity uses for this screen.
        return R.layout.activity_storeapplynotice;
    }

    @Override
    protected void initView() {
        setTitleWithBack(getIntent().getStringExtra("title"), 0);
        id = getIntent().getStringExtra("id");
        // The view is attached before the details request is issued; each of the three SPUtils
        // reads passes an empty string as its default.
        presenter.attachView(this);
        presenter.mdInfoShow((String) SPUtils.getParam(StoreApplyNoticeActivity.this,"userid",""),
                (String) SPUtils.getParam(StoreApplyNoticeActivity.this,"phone",""),
                (String) SPUtils.getParam(StoreApplyNoticeActivity.this,"wzldb",""),
                id);
    }

    /**
     * Copies each bean field into the pending layout, loads three images into it, records URLs and
     * name for later clicks, repeats the copy into the result layout, and finally chooses which
     * layout is visible.
     */
    @Override
    public void mdInfoShowSuccess(StoreApplyNoticeBean storeApplyNoticeBean) {
        mMdTv.setText(storeApplyNoticeBean.getData().getBmming());
        mNameTv.setText(storeApplyNoticeBean.getData().getUsername());
        mPhoneTv.setText(storeApplyNoticeBean.getData().getDianhua());
        mTelTv.setText(storeApplyNoticeBean.getData().getMddianhua());
        mCompanyTv.setText(storeApplyNoticeBean.getData().getGs_name());
        mAreaTv.setText(storeApplyNoticeBean.getData().getArea_name());
        mAddressTv.setText(storeApplyNoticeBean.getData().getAddress());
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed
        // placeholder text instead of a blank inviter.
        if(TextUtils.isEmpty(storeApplyNoticeBean.getData().getYq_username())){
            mInviterTv.setText("无");
        } else {
            mInviterTv.setText(storeApplyNoticeBean.getData().getYq_username());
        }
        // Options for the licence image: centre-cropped, cached on disk, with the long default
        // drawable as both placeholder and error image.
        RequestOptions options1 = new RequestOptions()
                .frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.default_long)
                .placeholder(R.drawable.default_long);
        // Defaults are set on the activity's request manager just before each load, so every image
        // takes the options set immediately above it.
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options1)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getYyzhizhao())
                .into(mYyZhiZhaoTv);
        // Same settings as options1 but with the rectangular default drawable, used for the two
        // photos.
        RequestOptions options2 = new RequestOptions()
                .frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.default_rect)
                .placeholder(R.drawable.default_rect);
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options2)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto1())
                .into(mImageTv1);
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options2)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto2())
                .into(mImageTv2);
        // Built by the same concatenation as the loaded images, so the viewer opens exactly the
        // picture shown in the thumbnail.
        url1 = DataUrl.imgUrl + storeApplyNoticeBean.getData().getYyzhizhao();
        url2 = DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto1();
        url3 = DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto2();
        name = storeApplyNoticeBean.getData().getUsername();

        mCompanyScr.setText(storeApplyNoticeBean.getData().getGs_name());
        mMdScr.setText(storeApplyNoticeBean.getData().getBmming());
        mNameScr.setText(storeApplyNoticeBean.getData().getUsername());
        mPhoneScr.setText(storeApplyNoticeBean.getData().getDianhua());
        mMdPhoneScr.setText(storeApplyNoticeBean.getData().getMddianhua());
        mAreaScr.setText(storeApplyNoticeBean.getData().getArea_name());
        mAddressScr.setText(storeApplyNoticeBean.getData().getAddress());
        // Approver name and phone are joined with no separator, e.g. "Li" and "138..." display as
        // "Li138...".
        mSprScr.setText(storeApplyNoticeBean.getData().getShenpiren_name()+storeApplyNoticeBean.getData().getShenpiren_dianhua());
        mSptimeScr.setText(storeApplyNoticeBean.getData().getShenpi_time());
        mReasonScr.setText(storeApplyNoticeBean.getData().getDesc());
        if(TextUtils.isEmpty(storeApplyNoticeBean.getData().getYq_username())){
            mYqrScr.setText("无");
        } else {
            // Unlike the pending layout, the result layout appends the inviter's phone directly
            // after the name.
            mYqrScr.setText(storeApplyNoticeBean.getData().getYq_username()+storeApplyNoticeBean.getData().getYq_dianhua());
        }
        RequestOptions options3 = new RequestOptions()
                .frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.default_long)
                .placeholder(R.drawable.default_long);
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options3)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getYyzhizhao())
                .into(mYyZhiZhaoScr);
        RequestOptions options4 = new RequestOptions()
                .frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.default_rect)
                .placeholder(R.drawable.default_rect);
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options4)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto1())
                .into(mImageScr1);
        Glide.with(StoreApplyNoticeActivity.this)
                .setDefaultRequestOptions(options4)
                .load(DataUrl.imgUrl + storeApplyNoticeBean.getData().getPhoto2())
                .into(mImageScr2);
        // "1": passed, "2": awaiting review, anything else: rejected
        if("1".equals(storeApplyNoticeBean.getData().getZhuangtai())){
            // Passed: hide the pending layout and its action bar, show the result layout with the
            // pass image, and hide the reason row.
            scrollView1.setVisibility(View.GONE);
            mBottomLl.setVisibility(View.GONE);
            scrollView2.setVisibility(View.VISIBLE);
            mImgScr.setImageResource(R.mipmap.pass_img);
            mReasonScrLl.setVisibility(View.GONE);
        } else if("2".equals(storeApplyNoticeBean.getData().getZhuangtai())){
            // Pending: show the layout with the approve and reject actions; mImgScr and the reason
            // row are left untouched because their layout is hidden.
            scrollView1.setVisibility(View.VISIBLE);
            mBottomLl.setVisibility(View.VISIBLE);
            scrollView2.setVisibility(View.GONE);
        } else {
            // Any other status, including null (since "1".equals(null) is false), is shown as
            // rejected with the reason row visible.
            scrollView1.setVisibility(View.GONE);
            mBottomLl.setVisibility(View.GONE);
            scrollView2.setVisibility(View.VISIBLE);
            mImgScr.setImageResource(R.mipmap.nopass_img);
            mReasonScrLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkMdSuccess() {
        // After a successful approval the toast is shown and the screen closes, so the user cannot
        // approve the same application twice from here.
        Toast.makeText(StoreApplyNoticeActivity.this,getResources().getString(R.string.adopt_success), Toast.LENGTH_LONG).show();
        finish();
    }

    @OnClick({R.id.notice_iv_yyzhizhao,R.id.notice_iv_img1,R.id.notice_iv_img2,R.id.notice_tv_tg,
            R.id.notice_tv_bh,R.id.scr_iv_yyzhizhao,R.id.scr_iv_img1,R.id.scr_iv_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_iv_yyzhizhao: {
                // The six image cases differ only in the source view and URL; the thumbnails in
                // both layouts share url1, url2 and url3.
                new XPopup.Builder(this)
                        .asImageViewer(mYyZhiZhaoTv, url1, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
            case R.id.notice_iv_img1: {
                new XPopup.Builder(this)
                        .asImageViewer(mImageTv1, url2, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
            case R.id.notice_iv_img2: {
                new XPopup.Builder(this)
                        .asImageViewer(mImageTv2, url3, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
            case R.id.notice_tv_tg: {
                // Dialog width is the screen width less 160, e.g. a 1080-wide screen gives 920,
                // with a fixed height of 600.
                new BaseDialog.Builder(this)
                        .setContentView(R.layout.text_dialog_layout)
                        .setText(R.id.text,String.format(getResources().getString(R.string.apply_tg_desc),name))
                        .setWidth(ScreenUtils.getScreenWidth(this)-160)
                        .setHeight(600)
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // The dialog is dismissed first, then checkMd sends the stored
                                // credentials, the application id and two fixed arguments; the
                                // result arrives in checkMdSuccess.
                                dialog.dismiss();
                                presenter.checkMd((String) SPUtils.getParam(StoreApplyNoticeActivity.this,"userid",""),
                                        (String) SPUtils.getParam(StoreApplyNoticeActivity.this,"phone",""),
                                        (String) SPUtils.getParam(StoreApplyNoticeActivity.this,"wzldb",""),
                                        id,"3","");
                            }
                        })
                        .show();
            }
            break;
            case R.id.notice_tv_bh: {
                // Rejection is handed to ReasonsRejectionActivity with the id and an index of 2;
                // this screen does not finish here.
                Intent intent = new Intent(StoreApplyNoticeActivity.this, ReasonsRejectionActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            break;
            case R.id.scr_iv_yyzhizhao: {
                new XPopup.Builder(this)
                        .asImageViewer(mYyZhiZhaoScr, url1, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
            case R.id.scr_iv_img1: {
                new XPopup.Builder(this)
                        .asImageViewer(mImageScr1, url2, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
            case R.id.scr_iv_img2: {
                new XPopup.Builder(this)
                        .asImageViewer(mImageScr2, url3, false, Color.parseColor("#000000"),
                                Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
            }
            break;
        }
    }

    /**
     * Image loading for the XPopup viewer: Glide draws the zoomable image and fetches the file on
     * request.
     */
    public class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // SIZE_ORIGINAL loads the full-resolution image rather than scaling it to the view, so
            // zooming stays sharp.
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(R.drawable.default_long).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // submit().get() blocks the calling thread until the download completes; any
                // failure prints its stack trace and yields null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
