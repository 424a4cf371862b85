/*
 * Declares the text-code login round trip that LoginCodeFragment drives: getCodeImage yields a
 * VerifyImgBean carrying a key, sendCode passes phone, typed image code and that key and reports
 * success or fail, and yzmLogin returns a LoginBean.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.LoginBean;
import cn.gardavex.channel.bean.VerifyImgBean;

public class LoginCodeContract {

    public interface View extends BaseView {

        void getCodeImageSuccess(VerifyImgBean verifyImgBean);

        void sendCodeSuccess();

        void sendCodeFail();


        void yzmLoginSuccess(LoginBean loginBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getCodeImage();

        void sendCode(String phone,String code,String key);

        void yzmLogin(String phone,String yzm);
    }

}
