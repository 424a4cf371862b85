/*
 * Lets the user change the password by typing the old one, a new one and a confirmation. initView
 * makes each field's text bold whenever it is non-empty, sets the hints through EditTextHintSize
 * and attaches the presenter. The button handler checks the three fields in order and shows a
 * toast for the first empty one; when all three are filled it passes them, with the stored
 * "userid", "phone" and "wzldb" values, to the presenter. The presenter calls updatePwdSuccess,
 * which shows a toast and closes the screen.
 */
package cn.gardavex.channel.ui;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.contract.UpdatePwdContract;
import cn.gardavex.channel.presenter.UpdatePwdPresenter;
import cn.gardavex.channel.utils.EditTextHintSize;
import cn.gardavex.channel.utils.SPUtils;

/**
 * 修改密码
 * */
public class UpdatePwdActivity extends BaseActivity implements UpdatePwdContract.View {
    @BindView(R.id.updatepwd_et_old)
    public EditText mOldPwdEt;
    @BindView(R.id.updatepwd_et_new)
    public EditText mNewPwdEt;
    @BindView(R.id.updatepwd_et_sure)
    public EditText mSurePwdEt;
    /**
     * Helper that sets each field's hint text in initView.
     */
    private EditTextHintSize eths;
    /**
     * Constructed with this activity; initView attaches it at its end, before any click can reach
     * onClick.
     */
    private UpdatePwdPresenter presenter = new UpdatePwdPresenter(this);

    @Override
    protected void initView() {
        setTitleWithBack(R.string.update_pwd, 0);
        eths = new EditTextHintSize();
        // The field's own paint is captured so the watcher can switch fake bold: typed text is
        // bold, and the empty field goes back to normal weight for its hint.
        final TextPaint tpOld = mOldPwdEt.getPaint();
        mOldPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Becomes empty when the last character is deleted, which turns bold off again.
                if (TextUtils.isEmpty(s)) {
                    tpOld.setFakeBoldText(false);
                } else {
                    tpOld.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same bold-on-text rule for the new-password field.
        final TextPaint tpNew = mNewPwdEt.getPaint();
        mNewPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tpNew.setFakeBoldText(false);
                } else {
                    tpNew.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same bold-on-text rule for the confirmation field.
        final TextPaint tpSure = mSurePwdEt.getPaint();
        mSurePwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tpSure.setFakeBoldText(false);
                } else {
                    tpSure.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same resource strings used as hints here are shown as toasts when the matching field
        // is left empty.
        eths.editHintSize(getResources().getString(R.string.enter_original_password), mOldPwdEt);
        eths.editHintSize(getResources().getString(R.string.enter_new_password), mNewPwdEt);
        eths.editHintSize(getResources().getString(R.string.enter_sure_password), mSurePwdEt);
        presenter.attachView(this);
    }

    @Override
    protected int setView() {
        return R.layout.activity_updatepwd;
    }

    @OnClick({R.id.updatepwd_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updatepwd_btn:
                // Only the first empty field is reported, so with all three empty the user sees
                // the original-password toast.
                if (TextUtils.isEmpty(mOldPwdEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.enter_original_password), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mNewPwdEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.enter_new_password), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mSurePwdEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.enter_sure_password), Toast.LENGTH_LONG).show();
                } else {
                    // Arguments are user id, phone and "wzldb" from preferences, each defaulting
                    // to "", followed by old, new and confirmation passwords in that order.
                    presenter.updatePwd((String) SPUtils.getParam(this, "userid", ""), (String) SPUtils.getParam(this, "phone", ""),
                            (String) SPUtils.getParam(this, "wzldb", ""), mOldPwdEt.getText().toString(), mNewPwdEt.getText().toString(),
                            mSurePwdEt.getText().toString());
                }
                break;
        }
    }

    @Override
    public void updatePwdSuccess() {
        Toast.makeText(this, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
        // Closes the screen once the presenter reports success.
        finish();
    }
}
