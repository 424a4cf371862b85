/*
 * Shows one broker application, named by the "id" intent extra, and lets the user reject or
 * approve it. initView attaches the presenter and requests the details with the stored userid,
 * phone and wzldb plus that id. brokerApplyNoticeSuccess fills two sets of views: a pending layout
 * (linear) and a result layout (scrollView). It then picks which one to show from the status
 * field. Reject opens ReasonsRejectionActivity. Approve asks for confirmation in a dialog and then
 * calls checkUser, and checkUserSuccess shows a toast and closes the screen.
 */
package cn.gardavex.channel.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.BrokerApplyNoticeBean;
import cn.gardavex.channel.contract.BrokerApplyNoticeContract;
import cn.gardavex.channel.presenter.BrokerApplyNoticePresenter;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;

/**
 * 经纪人申请通知介绍页面
 */
public class BrokerApplyNoticeActivity extends BaseActivity implements BrokerApplyNoticeContract.View {

    /**
     * Views of the pending layout, shown when the status is "2".
     */
    @BindView(R.id.notice_tv_company)
    public TextView mCompanyTv;
    @BindView(R.id.notice_tv_md)
    public TextView mMdTv;
    @BindView(R.id.notice_tv_name)
    public TextView mNameTv;
    @BindView(R.id.notice_tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.notice_tv_idcard)
    public TextView mIdCardTv;
    @BindView(R.id.notice_tv_inviter)
    public TextView mInviterTv;

    /**
     * Views of the result layout, shown for every other status.
     */
    @BindView(R.id.scr_iv)
    public ImageView mImgScr;
    @BindView(R.id.scr_tv_company)
    public TextView mCompanyScr;
    @BindView(R.id.scr_tv_md)
    public TextView mMdScr;
    @BindView(R.id.scr_tv_name)
    public TextView mNameScr;
    @BindView(R.id.scr_tv_phone)
    public TextView mPhoneScr;
    @BindView(R.id.scr_tv_idcard)
    public TextView mIdCardScr;
    @BindView(R.id.scr_tv_spr)
    public TextView mSprScr;
    @BindView(R.id.scr_tv_sptime)
    public TextView mSptimeScr;
    @BindView(R.id.scr_tv_reason)
    public TextView mReasonScr;
    @BindView(R.id.scr_tv_yqr)
    public TextView mYqrScr;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.scr_ll_reason)
    public LinearLayout mReasonScrLl;

    private BrokerApplyNoticePresenter presenter = new BrokerApplyNoticePresenter(this);

    /**
     * Taken from the "id" extra in initView; getStringExtra gives null when the extra is absent.
     */
    private String id = "";

    /**
     * Applicant name used in the approval dialog text; it stays empty if the user taps approve
     * before the details arrive.
     */
    private String name = "";

    @Override
    protected int setView() {
        return R.layout.activity_brokerapplynotice;
    }

    @Override
    protected void initView() {
        setTitleWithBack(getIntent().getStringExtra("title"), 0);
        id = getIntent().getStringExtra("id");
        presenter.attachView(this);
        presenter.brokerApplyNotice((String) SPUtils.getParam(this, "userid", ""),
                (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""),
                id);
    }

    @OnClick({R.id.notice_tv_bh, R.id.notice_tv_tg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_tv_bh:
                // Passes this application's id and the index value 1 to the rejection screen.
                Intent intent = new Intent(this, ReasonsRejectionActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.notice_tv_tg:
                // The confirmation text comes from apply_tg_desc formatted with the applicant's
                // name.
                new BaseDialog.Builder(this).setContentView(R.layout.text_dialog_layout)
                        .setText(R.id.text, String.format(getResources().getString(R.string.apply_tg_desc), name))
                        .setWidth(ScreenUtils.getScreenWidth(this) - 160).setHeight(600)
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                // The dialog closes before the approval request is sent, and
                                // checkUserSuccess later reports the result.
                                dialog.dismiss();
                                //审核
                                presenter.checkUser((String) SPUtils.getParam(BrokerApplyNoticeActivity.this, "userid", ""),
                                        (String) SPUtils.getParam(BrokerApplyNoticeActivity.this, "phone", ""),
                                        (String) SPUtils.getParam(BrokerApplyNoticeActivity.this, "wzldb", ""),
                                        id, "3", "");
                            }
                        }).show();
                break;
        }
    }

    /**
     * 经纪人申请通知介绍成功
     */
    @Override
    public void brokerApplyNoticeSuccess(BrokerApplyNoticeBean bean) {
        mCompanyTv.setText(bean.getData().getGs_name());
        mMdTv.setText(bean.getData().getBmming());
        mNameTv.setText(bean.getData().getYgmingcheng());
        mPhoneTv.setText(bean.getData().getDianhua());
        mIdCardTv.setText(bean.getData().getSfzh());
        // TextUtils.isEmpty covers both null and empty, and in either case the literal 无 is shown.
        if (TextUtils.isEmpty(bean.getData().getYq_name())) {
            mInviterTv.setText("无");
        } else {
            mInviterTv.setText(bean.getData().getYq_name());
        }
        name = bean.getData().getYgmingcheng();

        mCompanyScr.setText(bean.getData().getGs_name());
        mMdScr.setText(bean.getData().getBmming());
        mNameScr.setText(bean.getData().getYgmingcheng());
        mPhoneScr.setText(bean.getData().getDianhua());
        mIdCardScr.setText(bean.getData().getSfzh());
        // Approver name and phone are joined with no separator; the inviter line further down
        // works the same way.
        mSprScr.setText(bean.getData().getShenpiren_name() + bean.getData().getShenpiren_dianhua());
        mSptimeScr.setText(bean.getData().getShenpi_time());
        mReasonScr.setText(bean.getData().getDesc());
        if (TextUtils.isEmpty(bean.getData().getYq_name())) {
            mYqrScr.setText("无");
        } else {
            mYqrScr.setText(bean.getData().getYq_name() + bean.getData().getYq_dianhua());
        }

        // "1" shows the result layout with the pass image and hides the reason. "2" shows the
        // pending layout. Any other value, including null, shows the result layout with the
        // no-pass image and the reason. Calling equals on the literal avoids a null dereference.
        if ("1".equals(bean.getData().getZhuangtai())) {
            linear.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            mImgScr.setImageResource(R.mipmap.pass_img);
            mReasonScrLl.setVisibility(View.GONE);
        } else if ("2".equals(bean.getData().getZhuangtai())) {
            linear.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            linear.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            mImgScr.setImageResource(R.mipmap.nopass_img);
            mReasonScrLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 审核用户成功
     */
    @Override
    public void checkUserSuccess() {
        Toast.makeText(this, getResources().getString(R.string.adopt_success), Toast.LENGTH_LONG).show();
        // Closes the screen once approval succeeds, with no reload of the details.
        finish();
    }
}
