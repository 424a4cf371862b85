/*
 * Runs login by account and password. initView sizes the hints, makes each field's text bold while
 * it holds input, and attaches the presenter; the login button checks both fields for text and
 * calls login. loginSuccess saves id, phone, wzldb and name through SPUtils, sets a JPush alias to
 * the phone under a fresh time-based id, then opens MainActivity, the same steps LoginCodeFragment
 * takes.
 */
package cn.gardavex.channel.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.gardavex.channel.MainActivity;
import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseFragment;
import cn.gardavex.channel.bean.LoginBean;
import cn.gardavex.channel.contract.LoginPwdContract;
import cn.gardavex.channel.presenter.LoginPwdPresenter;
import cn.gardavex.channel.utils.EditTextHintSize;
import cn.gardavex.channel.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 密码登录
 */
public class LoginPwdFragment extends BaseFragment implements LoginPwdContract.View{

    //    用户名/手机号输入框
    @BindView(R.id.login_et_phone)
    public EditText mPhoneEt;
    @BindView(R.id.login_et_pwd)
    public EditText mPwdEt;

    private EditTextHintSize eths;

    /**
     * Id from createID, sent with the alias call and saved under the sequence key.
     */
    private int sequence = 0;
    /**
     * Null until the last lines of initView; only onClick reads it.
     */
    private LoginPwdPresenter presenter = null;


    @Override
    protected int setView() {
        // The layout must contain login_et_phone, login_et_pwd and loginpwd_btn, which the binding
        // looks up as required views.
        return R.layout.frag_loginpwd;
    }

    @Override
    protected void initView(View view) {
        eths = new EditTextHintSize();

        eths.editHintSize(getResources().getString(R.string.please_enter_account),mPhoneEt);
        eths.editHintSize(getResources().getString(R.string.please_enter_pwd),mPwdEt);

        // Fake bold on the field's paint makes typed text bold and goes back to normal weight once
        // the field is empty.
        final TextPaint tp = mPhoneEt.getPaint();

        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tp.setFakeBoldText(false);
                } else {
                    tp.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The password field gets its own paint and watcher with the same rule.
        final TextPaint tp1 = mPwdEt.getPaint();

        mPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tp1.setFakeBoldText(false);
                } else {
                    tp1.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Created and attached last; the login button reads the field only when clicked, after
        // this has run.
        presenter = new LoginPwdPresenter(getContext());
        presenter.attachView(this);

    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // A new id per login, also saved, so the stored sequence matches the latest alias call.
        sequence = createID();
        JPushInterface.setAlias(getContext(),sequence,loginBean.getData().getDianhua());
        SPUtils.setParam(getContext(),"userid",loginBean.getData().getId());
        SPUtils.setParam(getContext(),"phone",loginBean.getData().getDianhua());
        SPUtils.setParam(getContext(),"wzldb",loginBean.getData().getWzldb());
        SPUtils.setParam(getContext(),"name",loginBean.getData().getYgmingcheng());
        SPUtils.setParam(getContext(),"sequence",sequence);
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing the host activity keeps back navigation from returning to login.
        getActivity().finish();
    }

    @OnClick({R.id.loginpwd_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.loginpwd_btn) {
            // Account is checked before password; the first empty one shows its prompt and nothing
            // is sent, and neither is trimmed, so spaces count as text.
            if(TextUtils.isEmpty(mPhoneEt.getText().toString())){
                Toast.makeText(getContext(),getResources().getString(R.string.please_enter_account),Toast.LENGTH_LONG).show();
            }else if(TextUtils.isEmpty(mPwdEt.getText().toString())){
                Toast.makeText(getContext(),getResources().getString(R.string.please_enter_pwd),Toast.LENGTH_LONG).show();
            }else{
                presenter.login(mPhoneEt.getText().toString(),mPwdEt.getText().toString());
            }
        }
    }

    /**
     * Gives the current day and time as ddHHmmss read as an int, e.g. the 31st at 23:59:59 gives
     * 31235959, well within int range.
     */
    private int createID() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        return Integer.parseInt(sdf.format(date));
    }
}
