/*
 * Declares one request: getQrCode sends token, user id and status, and the view receives the
 * result as a MyCodeBean.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.MyCodeBean;

public class MyCodeContract {

    public interface View extends BaseView {

        void getQrCodeSuccess(MyCodeBean myCodeBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getQrCode(String token,String userId,String status);

    }

}
