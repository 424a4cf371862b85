/*
 * Loads one company's detail for the "id" intent extra through CompanyDetailPresenter. It fills
 * the header text views and a list adapter from the response. The company's bumen code is shown in
 * the header and kept in jgCode. The copy button asks for confirmation, then copies jgCode to the
 * clipboard, or shows a toast when it is still empty. The middle block is shown only when the
 * response status is "1".
 */
package cn.gardavex.channel.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.CompanyDetailAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.CompanyDetailBean;
import cn.gardavex.channel.contract.CompanyDetailContract;
import cn.gardavex.channel.presenter.CompanyDetailPresenter;
import cn.gardavex.channel.utils.CopyUtils;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;

@SuppressWarnings("all")
public class CompanyDetailActivity extends BaseActivity implements CompanyDetailContract.View {

    @BindView(R.id.cd_rv)
    public RecyclerView mRv;
    @BindView(R.id.cd_tv_name)
    public TextView mNameTv;
    @BindView(R.id.cd_tv_code)
    public TextView mCodeTv;
    @BindView(R.id.cd_tv_address)
    public TextView mAddressTv;
    @BindView(R.id.cd_tv_company)
    public TextView mCompanyTv;
    @BindView(R.id.cd_tv_contacts)
    public TextView mContactsTv;
    @BindView(R.id.cd_tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.cd_tv_tel)
    public TextView mTelTv;
    @BindView(R.id.cd_tv_num)
    public TextView mNumTv;
    @BindView(R.id.cd_ll_center)
    public LinearLayout mCenterLl;
    /**
     * Empty until a detail response arrives; the copy confirmation checks it.
     */
    private String jgCode="";
    /**
     * getStringExtra returns null when the extra is absent, and that value is passed on to the
     * presenter.
     */
    private String id="";
    private CompanyDetailAdapter adapter;
    private CompanyDetailPresenter presenter= new CompanyDetailPresenter(this);

    @Override
    protected int setView() {
        return R.layout.activity_companydetail;
    }

    @Override
    protected void initView() {
        setTitleWithBack(R.string.company_detail,0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        mRv.setNestedScrollingEnabled(false);
        adapter=new CompanyDetailAdapter(this);
        mRv.setAdapter(adapter);
        id=getIntent().getStringExtra("id");
        presenter.attachView(this);
        presenter.getCompanyDetail((String) SPUtils.getParam(this,"userid",""),
                (String) SPUtils.getParam(this,"phone",""),(String) SPUtils.getParam(this,"wzldb",""),id);
    }
    @OnClick(R.id.cd_tv_copy)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cd_tv_copy:
                // The dialog is 160 narrower than the width ScreenUtils reports and 600 high; on a
                // 1080-wide screen that gives 920.
                new BaseDialog.Builder(this)
                        .setContentView(R.layout.text_dialog_layout)
                        .setWidth(ScreenUtils.getScreenWidth(this)-160)
                        .setHeight(600)
                        .setText(R.id.text,"确定复制到剪切板？")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog baseDialog, View view) {
                                baseDialog.dismiss();
                            }
                        })
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog baseDialog, View view) {
                                // The dialog closes first, then either the toast or the copy
                                // happens.
                                baseDialog.dismiss();
                                // TextUtils.isEmpty is true for both null and "", so a tap before
                                // the detail loads shows the toast.
                                if(TextUtils.isEmpty(jgCode)){
                                    Toast.makeText(CompanyDetailActivity.this,"机构码为空", Toast.LENGTH_LONG).show();
                                }else {
                                    CopyUtils.copy(CompanyDetailActivity.this,jgCode);
                                }
                            }
                        })
                        .show();
                break;

        }
    }

    @Override
    public void getCompanyDetailSuccess(CompanyDetailBean bean) {
        mNameTv.setText(bean.getData().getGs_name());
        mCodeTv.setText(String.format(getResources().getString(R.string.mechanism_code),bean.getData().getBumen_code()));
        // The count is the size of the md_list entries, turned into a string for the format.
        mNumTv.setText(String.format(getResources().getString(R.string.rzmd_num),""+bean.getData().getMd_list().size()));
        // Comparing on the literal avoids a null status; any value other than "1" hides the block
        // and leaves its text views unchanged.
        if("1".equals(bean.getData().getStatus())){
            mCenterLl.setVisibility(View.VISIBLE);
            mAddressTv.setText(bean.getData().getAddress());
            mCompanyTv.setText(bean.getData().getMd_num());
            mContactsTv.setText(bean.getData().getMd_username());
            mPhoneTv.setText(bean.getData().getMd_dianhua());
            mTelTv.setText(bean.getData().getBmdianhua());
        }else{
            mCenterLl.setVisibility(View.GONE);
        }
        adapter.setList(bean.getData().getMd_list());
        // jgCode takes the same bumen code shown above.
        jgCode=bean.getData().getBumen_code();
    }
}
