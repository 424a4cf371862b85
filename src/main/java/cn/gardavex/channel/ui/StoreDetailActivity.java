/*
 * Shows one store's details and lets the user copy its code or open its picture full screen.
 * initView reads the store "id" from the intent, attaches the presenter and asks it for the
 * detail, sending the stored "userid", "phone" and "wzldb" preferences with the id. The presenter
 * answers through getStoreDetailSuccess, which fills the text views and the member list, loads the
 * picture with Glide, and keeps jgCode and url. The click handlers read jgCode and url later, so
 * before a detail arrives they still hold their empty starting values. ImageLoader is the bridge
 * that lets XPopup's image viewer fetch pictures through Glide.
 */
package cn.gardavex.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.StoreDetailAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.StoreDetailBean;
import cn.gardavex.channel.contract.StoreDetailContract;
import cn.gardavex.channel.presenter.StoreDetailPresenter;
import cn.gardavex.channel.retrofit.DataUrl;
import cn.gardavex.channel.utils.CopyUtils;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;
import cn.gardavex.channel.view.RoundAngleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * 门店详情
 * */
public class StoreDetailActivity extends BaseActivity implements StoreDetailContract.View {
    /**
     * Store identifier sent as the last argument of getStoreDetail; initView overwrites it with
     * the "id" extra, which getStringExtra returns as null when the extra is absent.
     */
    private String id = "";
    /**
     * Bound fields are not private because StoreDetailActivity_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView(R.id.storedetail_rv)
    public RecyclerView mRv;
    /**
     * Created in initView and filled only in getStoreDetailSuccess with the member list and the
     * inviter name.
     */
    private StoreDetailAdapter adapter;
    @BindView(R.id.sd_tv_name)
    public TextView mNameTv;
    @BindView(R.id.sd_tv_code)
    public TextView mCodeTv;
    @BindView(R.id.sd_tv_yqr)
    public TextView mYqrTv;
    @BindView(R.id.sd_tv_address)
    public TextView mAddressTv;
    @BindView(R.id.sd_tv_company)
    public TextView mCompanyTv;
    @BindView(R.id.sd_tv_mdnum)
    public TextView mMdNumTv;
    @BindView(R.id.sd_tv_contacts)
    public TextView mContactsTv;
    @BindView(R.id.sd_tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.sd_tv_tel)
    public TextView mTelTv;
    @BindView(R.id.sd_tv_time)
    public TextView mTimeTv;
    @BindView(R.id.sd_tv_num)
    public TextView mNumTv;
    @BindView(R.id.sd_img)
    public RoundAngleImageView mImage;
    /**
     * The presenter gets this activity at construction, and initView still calls attachView before
     * the first request.
     */
    private StoreDetailPresenter presenter = new StoreDetailPresenter(this);
    /**
     * Organisation code from the last successful load; the copy dialog tests it, so confirming
     * before any load shows the empty-code toast instead of copying.
     */
    private String jgCode = "";
    /**
     * Inviter name from the last successful load, set next to the adapter's copy of the same
     * value.
     */
    private String yqr = "";

    @Override
    protected void initView() {
        setTitleWithBack(R.string.md_detail, 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        // The list stops dispatching nested scroll events, so an enclosing scrolling parent
        // handles the scroll rather than the list.
        mRv.setNestedScrollingEnabled(false);
        adapter = new StoreDetailAdapter(this);
        mRv.setAdapter(adapter);
        // Must run before the request below, because id is passed as its fourth argument.
        id = getIntent().getStringExtra("id");
        // Attaching first lets the presenter deliver getStoreDetailSuccess back to this view.
        presenter.attachView(this);
        // Each preference defaults to "" and is cast to String, so a stored value of another type
        // would fail the cast.
        presenter.getStoreDetail((String) SPUtils.getParam(this, "userid", ""), (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""), id);
    }

    @Override
    protected int setView() {
        return R.layout.activity_storedetail;
    }

    @OnClick({R.id.sd_tv_copy, R.id.sd_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sd_img:
                // Opens XPopup's viewer from mImage with the url saved by the last success, using
                // black colours and ImageLoader to fetch the picture; before any load url is "".
                new XPopup.Builder(StoreDetailActivity.this).asImageViewer(mImage, url, false, Color.parseColor("#000000"),
                        Color.parseColor("#000000"), 0, false, new ImageLoader()).show();
                break;
            case R.id.sd_tv_copy: {
                // Asks for confirmation first: the dialog is the screen width less 160 pixels wide
                // and 600 pixels high, "close" only dismisses it, and "sure" dismisses it and then
                // copies.
                new BaseDialog.Builder(this)
                        .setContentView(R.layout.text_dialog_layout)
                        .setWidth(ScreenUtils.getScreenWidth(this) - 160)
                        .setHeight(600)
                        .setText(R.id.text, "确定复制到剪切板？")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                                // TextUtils.isEmpty is true for both null and "", so a missing
                                // bumen_code also gives the toast.
                                if (TextUtils.isEmpty(jgCode)) {
                                    Toast.makeText(StoreDetailActivity.this, "机构码为空", Toast.LENGTH_LONG).show();
                                } else {
                                    CopyUtils.copy(StoreDetailActivity.this, jgCode);
                                }
                            }
                        })
                        .show();
                break;
            }
        }
    }

    /**
     * Full picture address, the same string given to Glide below, kept so the image viewer can
     * reopen it.
     */
    private String url = "";

    /**
     * Expects bean.getData() and its ren_list to be non-null, since both are dereferenced without
     * checks.
     */
    @Override
    public void getStoreDetailSuccess(StoreDetailBean bean) {
        mNameTv.setText(bean.getData().getMd_name());
        // Fills the mechanism_code format string from resources with the code; the inviter line
        // below works the same way.
        mCodeTv.setText(String.format(getResources().getString(R.string.mechanism_code), bean.getData().getBumen_code()));
        mYqrTv.setText(String.format(getResources().getString(R.string.inviters), bean.getData().getYq_username()));
        mAddressTv.setText(bean.getData().getAddress());
        mCompanyTv.setText(bean.getData().getGs_name());
        mMdNumTv.setText(bean.getData().getMd_ren_num() + "人");
        mContactsTv.setText(bean.getData().getMd_username());
        mPhoneTv.setText(bean.getData().getBmdianhua());
        mTelTv.setText(bean.getData().getMd_dianhua());
        mTimeTv.setText(bean.getData().getRzshijian());
        // The member count is turned into a String with + "" before formatting, so three members
        // pass "3".
        mNumTv.setText(String.format(getResources().getString(R.string.mdjjr), bean.getData().getRen_list().size() + ""));
        adapter.setList(bean.getData().getRen_list(), bean.getData().getYq_username());
        jgCode = bean.getData().getBumen_code();
        yqr = bean.getData().getYq_username();
        // Default options for this activity's requests: frame(1000000) picks the frame at one
        // second for a video source, every stage is cached on disk, the image is centre-cropped,
        // and default_avatar is shown while loading and on error.
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.drawable.default_avatar)
                        .placeholder(R.drawable.default_avatar))
                .load(DataUrl.headImg + bean.getData().getPic())
                .into(mImage);
        // Built the same way as the Glide load above, by prefixing DataUrl.headImg to the picture
        // path.
        url = DataUrl.headImg + bean.getData().getPic();
    }

    /**
     * Hook that XPopup calls to draw and to fetch pictures for the viewer opened in onClick.
     */
    public class ImageLoader implements XPopupImageLoader {
        /**
         * Draws the picture at its original size, with default_rect shown until it loads.
         */
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            //指定Target.SIZE_ORIGINAL以加载原图尺寸
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_rect)
                            .override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        /**
         * submit().get() blocks until Glide has the file, so the caller must not be on the main
         * thread; any failure prints the stack trace and returns null.
         */
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
