/*
 * Lets a signed-in user replace their stored phone number by entering the current phone, password,
 * new phone and an SMS code. Requesting the SMS code takes two steps. Tapping the countdown button
 * fetches an image captcha through the presenter, and getCodeImageSuccess shows it in a dialog and
 * keeps its key. Confirming the dialog then starts the countdown and asks the presenter to send a
 * code to the new phone, passing the typed captcha and that key. The submit button checks the four
 * fields in order and sends them, with the stored userid, phone and wzldb, to the presenter. The
 * presenter answers through the contract View callbacks, and on success the push alias and the
 * stored phone move to the new number.
 */
package cn.gardavex.channel.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.VerifyImgBean;
import cn.gardavex.channel.contract.AuthenticationPhoneContract;
import cn.gardavex.channel.presenter.AuthenticationPhonePresenter;
import cn.gardavex.channel.utils.EditTextHintSize;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;
import cn.gardavex.channel.view.CountDownButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 认证手机
 */
public class AuthenticationPhoneActivity extends BaseActivity implements AuthenticationPhoneContract.View {

    @BindView(R.id.ap_et_phone)
    public EditText mPhoneEt;
    @BindView(R.id.ap_et_pwd)
    public EditText mPwdEt;
    @BindView(R.id.ap_et_newphone)
    public EditText mNewPhoneEt;
    @BindView(R.id.ap_et_code)
    public EditText mCodeEt;
    @BindView(R.id.cd_btn)
    public CountDownButton mCdb;


    /**
     * Sets the hint text size of the four input fields at the end of initView.
     */
    private EditTextHintSize eths;

    /**
     * Created at field initialization with this activity, and attached only at the end of
     * initView, after every listener is in place.
     */
    private AuthenticationPhonePresenter presenter = new AuthenticationPhonePresenter(this);

    /**
     * Key of the captcha image last shown; empty until the first getCodeImageSuccess, and sent
     * with sendCode so the captcha answer can be matched to its image.
     */
    private String key = "";

    /**
     * Built once in initView and reused for every captcha, so refreshing the image updates the
     * already showing dialog.
     */
    private BaseDialog baseDialog;

    private View dialogView;

    /**
     * Lives inside dialogView rather than the activity layout, so ButterKnife does not bind it and
     * it is looked up by hand.
     */
    private ImageView mCodeIv;

    private EditText mImgCodeEt;

    @Override
    protected int setView() {
        return R.layout.activity_authenticationphone;
    }

    @Override
    protected void initView() {
        setTitleWithBack(R.string.certified_phone, 0);
        // When a phone is already stored it is filled in and locked; otherwise the user types the
        // current phone.
        if (!TextUtils.isEmpty((String) SPUtils.getParam(this, "phone", ""))) {
            mPhoneEt.setText((String) SPUtils.getParam(this, "phone", ""));
            mPhoneEt.setEnabled(false);
        }
        //弹窗
        dialogView = LayoutInflater.from(this).inflate(R.layout.verification_dialog_layout, null);
        mCodeIv = dialogView.findViewById(R.id.code_img);
        mImgCodeEt = dialogView.findViewById(R.id.code_et);
        // Dialog width is the screen width minus 160, so a 1080-wide screen gives 920, with a
        // fixed height of 600.
        baseDialog = new BaseDialog.Builder(this).setContentView(dialogView)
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
                        // An empty captcha only shows a toast and leaves the dialog open, so no
                        // countdown starts and no request is made.
                        if (TextUtils.isEmpty(mImgCodeEt.getText().toString())) {
                            Toast.makeText(AuthenticationPhoneActivity.this,
                                    getResources().getString(R.string.please_enter_imgcode),
                                    Toast.LENGTH_LONG).show();
                        } else {
                            // The countdown starts before the request returns; sendCodeFail
                            // cancels it again. The dialog closes without waiting for the result.
                            mCdb.setTextColor(getResources().getColor(R.color.text_unselecct));
                            mCdb.startCD();
                            presenter.sendCode(mNewPhoneEt.getText().toString(), mImgCodeEt.getText().toString(), key);
                            dialog.dismiss();
                        }
                    }
                }).create();

        //更换验证码
        mCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a fresh captcha; getCodeImageSuccess replaces the bitmap and key, and
                // the dialog, already showing, stays open.
                presenter.getCodeImage();
            }
        });

        //发送验证码
        mCdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the new phone is required to request a code; the current phone and password
                // are checked at submit time.
                if (TextUtils.isEmpty(mNewPhoneEt.getText().toString())) {
                    Toast.makeText(AuthenticationPhoneActivity.this,
                            getResources().getString(R.string.please_enter_phone),
                            Toast.LENGTH_LONG).show();
                } else {
                    presenter.getCodeImage();
                }
            }
        });

        //监听倒计时结束
        mCdb.setOnTimeFinishListener(new CountDownButton.OnTimeFinishListener() {
            @Override
            public void onFinish() {
                // Restores the normal text color, undoing the text_unselecct color set when the
                // countdown started.
                mCdb.setTextColor(getResources().getColor(R.color.text_color1));
            }
        });

        //控制edittext hint文字大小
        eths = new EditTextHintSize();
        // Each of the four watchers below does the same thing: fake bold while the field has text,
        // regular weight when it is empty, so the hint is drawn unbolded.
        final TextPaint phonePaint = mPhoneEt.getPaint();
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    phonePaint.setFakeBoldText(false);
                } else {
                    phonePaint.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextPaint pwdPaint = mPwdEt.getPaint();
        mPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    pwdPaint.setFakeBoldText(false);
                } else {
                    pwdPaint.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextPaint newPhonePaint = mNewPhoneEt.getPaint();
        mNewPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    newPhonePaint.setFakeBoldText(false);
                } else {
                    newPhonePaint.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextPaint codePaint = mCodeEt.getPaint();
        mCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    codePaint.setFakeBoldText(false);
                } else {
                    codePaint.setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies each field's prompt string as its hint through EditTextHintSize.
        eths.editHintSize(getResources().getString(R.string.please_enter_phone), mPhoneEt);
        eths.editHintSize(getResources().getString(R.string.please_enter_pwd), mPwdEt);
        eths.editHintSize(getResources().getString(R.string.please_enter_newphone), mNewPhoneEt);
        eths.editHintSize(getResources().getString(R.string.please_enter_code), mCodeEt);
        presenter.attachView(this);
    }


    @OnClick({R.id.ap_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ap_btn:
                // Fields are checked in screen order, and only the first empty one gets a toast
                // before the method stops.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_phone), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mPwdEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_pwd), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mNewPhoneEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_newphone), Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mCodeEt.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_code), Toast.LENGTH_LONG).show();
                } else {
                    // Sends both the stored phone and the typed current phone, along with the
                    // stored session values, the password, the new phone and the SMS code.
                    presenter.authTelephone((String) SPUtils.getParam(this, "userid", ""),
                            (String) SPUtils.getParam(this, "phone", ""),
                            (String) SPUtils.getParam(this, "wzldb", ""),
                            mPhoneEt.getText().toString(), mPwdEt.getText().toString(), mNewPhoneEt.getText().toString(),
                            mCodeEt.getText().toString());
                }
                break;
        }
    }

    /**
     * 认证手机成功
     */
    @Override
    public void authTelephoneSuccess() {
        // Removes the alias set under the stored "sequence" value (0 if none is stored), then sets
        // the new phone as alias under a fresh sequence from createID.
        JPushInterface.deleteAlias(this, (Integer) SPUtils.getParam(AuthenticationPhoneActivity.this, "sequence", 0));
        JPushInterface.setAlias(this, createID(), mNewPhoneEt.getText().toString());
        Toast.makeText(this, getResources().getString(R.string.certified_success), Toast.LENGTH_LONG).show();
        // Updates the stored phone so later requests and the prefill in initView use the new
        // number.
        SPUtils.setParam(this, "phone", mNewPhoneEt.getText().toString());
        finish();
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, getResources().getString(R.string.code_send_success), Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendCodeFail() {
        // Stops the running countdown so the user can ask for a code again straight away.
        mCdb.removeCountDown();
    }

    /**
     * 获取验证码图片成功
     */
    @Override
    public void getCodeImageSuccess(VerifyImgBean bean) {
        //解析验证码图片
        String imgStr = bean.getBase64image().split(",")[1];
        byte[] byteArray = Base64.decode(imgStr, Base64.DEFAULT);
        // BitmapFactory returns null for undecodable bytes, which leaves the image view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        mCodeIv.setImageBitmap(bitmap);
        key = bean.getKey();
        // Shows the dialog only on the first load; a refresh from tapping the image only swaps the
        // bitmap and key.
        if (!baseDialog.isShowing()) {
            baseDialog.show();
        }
    }

    //生成id，用于设置alias
    private int createID() {
        // Builds an int from day, hour, minute and second. For example, the 5th at 09:30:45 gives
        // "05093045", which parses as 5093045. The largest value is 31235959, which fits in an
        // int, and Locale.US keeps the digits ASCII for parseInt.
        Date date = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss",
                Locale.US).format(date));
        return id;
    }
}
