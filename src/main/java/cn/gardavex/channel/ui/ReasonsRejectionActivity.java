/*
 * Screen for entering a rejection reason for the item whose id arrives in the intent. On submit,
 * an empty reason only shows a toast. Otherwise the index extra chooses checkUser for 1 or checkMd
 * for any other value, each sent with the stored userid, phone and wzldb, the id, "4" and the
 * reason. Either success callback shows a toast and closes the screen.
 */
package cn.gardavex.channel.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.contract.ReasonsRejectionContract;
import cn.gardavex.channel.presenter.ReasonsRejectionPresenter;
import cn.gardavex.channel.utils.SPUtils;

/**
 * 驳回原因
 * index 1:经纪人申请 2:门店申请
 */
public class ReasonsRejectionActivity extends BaseActivity implements ReasonsRejectionContract.View {

    @BindView(R.id.rr_et_reason)
    public EditText mReasonEt;

    /**
     * attachView runs in initView, so the presenter is attached only after the views are bound.
     */
    private ReasonsRejectionPresenter presenter = new ReasonsRejectionPresenter(this);

    private String id = "";

    private int index = 1;

    @Override
    protected int setView() {
        return R.layout.activity_reasonsrejection;
    }

    @Override
    protected void initView() {
        setTitleWithBack("驳回原因", 0);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        id = getIntent().getStringExtra("id");
        // Defaults to 1, so a missing index routes to checkUser.
        index = getIntent().getIntExtra("index", 1);
        presenter.attachView(this);
    }

    @OnClick({R.id.rr_tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_tv_submit:
                String reason = mReasonEt.getText().toString();
                // TextUtils.isEmpty treats only null or zero-length text as empty, so a reason
                // made only of spaces is still sent.
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(this, "请输入驳回原因", Toast.LENGTH_LONG).show();
                } else if (index == 1) {
                    // Each SPUtils read passes "" as its default and casts the result to String.
                    presenter.checkUser((String) SPUtils.getParam(this, "userid", ""),
                            (String) SPUtils.getParam(this, "phone", ""),
                            (String) SPUtils.getParam(this, "wzldb", ""),
                            id, "4", reason);
                } else {
                    presenter.checkMd((String) SPUtils.getParam(this, "userid", ""),
                            (String) SPUtils.getParam(this, "phone", ""),
                            (String) SPUtils.getParam(this, "wzldb", ""),
                            id, "4", reason);
                }
                break;
        }
    }

    @Override
    public void checkMdSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void checkUserSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
        finish();
    }
}
