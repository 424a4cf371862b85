/*
 * Declares the callbacks a screen implements and the requests its presenter serves:
 * brokerApplyNotice passes a user id, shzt and shlyInfo and answers with a BrokerApplyNoticeBean,
 * while checkUser answers through checkUserSuccess with no data.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.BrokerApplyNoticeBean;

public class BrokerApplyNoticeContract {

    public interface View extends BaseView {

        void brokerApplyNoticeSuccess(BrokerApplyNoticeBean brokerApplyNoticeBean);

        void checkUserSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void brokerApplyNotice(String token,String userId,String shzt,String shlyInfo);


        void checkUser(String token,String uid,String account,String pwd,String code,String ygmingcheng);

    }

}
