/*
 * Runs login by text-message code. Tapping the countdown button with a phone entered fetches an
 * image code, which getCodeImageSuccess decodes into a dialog while keeping its key; confirming
 * the dialog greys the button, starts the countdown and requests the text code with phone, typed
 * image code and key. PhoneCode stores the finished code in authCode, and the login button sends
 * phone and authCode to yzmLogin. On success user data is saved through SPUtils, a JPush alias is
 * set, and MainActivity takes over.
 */
package cn.gardavex.channel.fragment;

import android.content.Intent;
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
import cn.gardavex.channel.MainActivity;
import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.base.BaseFragment;
import cn.gardavex.channel.bean.LoginBean;
import cn.gardavex.channel.bean.VerifyImgBean;
import cn.gardavex.channel.contract.LoginCodeContract;
import cn.gardavex.channel.presenter.LoginCodePresenter;
import cn.gardavex.channel.utils.EditTextHintSize;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.ScreenUtils;
import cn.gardavex.channel.view.CountDownButton;
import cn.gardavex.channel.view.PhoneCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 短信登录
 */
public class LoginCodeFragment extends BaseFragment implements LoginCodeContract.View{

    @BindView(R.id.cd_btn)
    public CountDownButton mCdb;
    @BindView(R.id.phoneCode)
    public PhoneCode phoneCode;
    //    手机号输入框
    @BindView(R.id.login_et_phone)
    public EditText mPhoneEt;
    /**
     * Found by hand in the dialog view rather than bound, because it lives outside the fragment
     * layout.
     */
    private EditText mCodeEt;
    /**
     * Filled only when PhoneCode reports a finished entry; while it stays empty the login button
     * shows a prompt instead of logging in.
     */
    private String authCode = "";
    private EditTextHintSize eths;
    /**
     * Built once in initView and reused for every image code; getCodeImageSuccess opens it only
     * when it is not already showing.
     */
    private BaseDialog baseDialog;
    private View dialogView;
    private ImageView mCodeIv;
    private int sequence = 0;
    private LoginCodePresenter presenter = null;
    /**
     * Key of the image currently shown; sendCode pairs it with the typed image code, and it stays
     * empty until an image arrives.
     */
    private String key ="";


    @Override
    protected int setView() {
        return R.layout.frag_logincode;
    }

    @Override
    protected void initView(View view) {

        eths = new EditTextHintSize();
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.verification_dialog_layout,null);
        mCodeIv = dialogView.findViewById(R.id.code_img);
        mCodeEt = dialogView.findViewById(R.id.code_et);
        // Width is the screen width less 160, so 920 on a 1080-wide screen; height is a fixed 600.
        baseDialog = new BaseDialog.Builder(getActivity())
                //设置dialog布局
                .setContentView(dialogView)
                //设置dialog宽度
                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 160)
                //设置dialog高度
                .setHeight(600)
                //设置dialog中id的点击事件
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // An empty image code only shows a prompt and leaves the dialog open, so
                        // nothing is sent.
                        if(TextUtils.isEmpty(mCodeEt.getText().toString())){
                            Toast.makeText(getContext(),getResources().getString(R.string.please_enter_imgcode),Toast.LENGTH_LONG).show();
                        }else{
                            // The countdown starts before the request so that sendCodeFail has a
                            // running countdown to remove.
                            mCdb.setTextColor(getResources().getColor(R.color.text_unselecct));
                            mCdb.startCD();
                            presenter.sendCode(mPhoneEt.getText().toString(),mCodeEt.getText().toString(),key);
                            dialog.dismiss();
                        }
                    }
                }).create();

        mCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picture fetches a new one; the dialog is already up, so only image
                // and key change.
                presenter.getCodeImage();
            }
        });

        mCdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mPhoneEt.getText().toString())){
                    Toast.makeText(getContext(),getResources().getString(R.string.please_enter_phone),Toast.LENGTH_LONG).show();
                }else{
                    presenter.getCodeImage();
                }
            }
        });

        mCdb.setOnTimeFinishListener(new CountDownButton.OnTimeFinishListener() {
            @Override
            public void onFinish() {
                // Restores the normal colour when the countdown ends, undoing the grey set when
                // the code was requested.
                mCdb.setTextColor(getResources().getColor(R.color.text_color1));
            }
        });


        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            //当输入结束后，PhoneCode.OnInputListener的回调方法 onSucess 会被调用，传递一个字符串 code
            @Override
            public void onSucess(String code) {
                authCode = code;
            }

            @Override
            public void onInput() {

            }
        });

        eths.editHintSize(getResources().getString(R.string.please_enter_phone),mPhoneEt);

        // Fake bold on the field's own paint makes typed text bold and returns to normal weight
        // once the field is cleared.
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

        // Created and attached last; the listeners above read this field only when clicked, by
        // which time it is set.
        presenter = new LoginCodePresenter(getContext());
        presenter.attachView(this);

    }


    @OnClick({R.id.login_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.login_btn) {
            // Checks the phone first, then authCode; the first empty one shows its prompt and
            // nothing is sent.
            if(TextUtils.isEmpty(mPhoneEt.getText().toString())){
                Toast.makeText(getContext(),getResources().getString(R.string.please_enter_phone),Toast.LENGTH_LONG).show();
            }else if(TextUtils.isEmpty(authCode)){
                Toast.makeText(getContext(),getResources().getString(R.string.please_enter_code),Toast.LENGTH_LONG).show();
            }else{
                presenter.yzmLogin(mPhoneEt.getText().toString(),authCode);
            }
        }
    }

    @Override
    public void yzmLoginSuccess(LoginBean loginBean) {
        // A new id is made at each login, used for the alias call and saved, so the stored
        // sequence matches the latest alias.
        sequence = createID();
        JPushInterface.setAlias(getContext(),sequence,loginBean.getData().getDianhua());
        SPUtils.setParam(getContext(),"userid",loginBean.getData().getId());
        SPUtils.setParam(getContext(),"phone",loginBean.getData().getDianhua());
        SPUtils.setParam(getContext(),"wzldb",loginBean.getData().getWzldb());
        SPUtils.setParam(getContext(),"name",loginBean.getData().getYgmingcheng());
        SPUtils.setParam(getContext(),"sequence",sequence);
        startActivity(new Intent(getContext(), MainActivity.class));
        getActivity().finish();
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(getContext(),getResources().getString(R.string.code_send_success),Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendCodeFail() {
        // Removes the countdown started by the dialog's confirm button, since the text code was
        // not sent.
        mCdb.removeCountDown();
    }

    /**
     * The image string is split on commas and the text between the first and second comma is
     * decoded, so it needs a prefix such as 'data:image/png;base64,' before the data; text with no
     * comma throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void getCodeImageSuccess(VerifyImgBean verifyImgBean) {
        //将base64转换成bitmap类型，然后使用imageview加载
        byte[] decode = Base64.decode(verifyImgBean.getBase64image().split(",")[1],Base64.DEFAULT);
        // If the bytes are not a decodable image, decodeByteArray returns null and the ImageView
        // is left empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        mCodeIv.setImageBitmap(bitmap);
        key = verifyImgBean.getKey();
        if(!baseDialog.isShowing()){
            baseDialog.show();
        }
    }

    /**
     * Formats the current time as ddHHmmss and parses it: the 7th at 09:05:03 gives '07090503',
     * read as 7090503, and the largest value, 31235959, fits in an int.
     */
    private int createID() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        return Integer.parseInt(sdf.format(date));
    }


}
