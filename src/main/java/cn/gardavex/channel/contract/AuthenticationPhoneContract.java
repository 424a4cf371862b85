/*
 * Declares the screen callbacks and presenter requests for confirming a phone number: getCodeImage
 * answers through getCodeImageSuccess, sendCode takes the phone, the typed image code and its key,
 * and authTelephone submits the number with bank and name details.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.VerifyImgBean;

public class AuthenticationPhoneContract {

    public interface View extends BaseView {

        void sendCodeSuccess();
        void sendCodeFail();


        void authTelephoneSuccess();
        void getCodeImageSuccess(VerifyImgBean verifyImgBean);
    }

    public interface Presenter extends BasePresenter<View> {

       void sendCode(String phone,String code,String key);

       void authTelephone(String token,String telephone,String code,String bankAccount,String bankName,String name,String branch);

       void getCodeImage();

    }

}
