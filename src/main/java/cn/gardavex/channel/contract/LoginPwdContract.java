/*
 * Declares password login: login takes phone and password, and the view gets the resulting
 * LoginBean through loginSuccess, which LoginPwdFragment implements.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.LoginBean;

public class LoginPwdContract {

    public interface View extends BaseView {

        void loginSuccess(LoginBean loginBeanBean);
    }

    public interface Presenter extends BasePresenter<View> {


        void login(String phone,String password);


    }

}
