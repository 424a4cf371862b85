/*
 * Declares two review actions that report only success, checkMd and checkUser, whose parameter
 * lists match the same-named methods in StoreApplyNoticeContract and BrokerApplyNoticeContract.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;

public class ReasonsRejectionContract {

    public interface View extends BaseView {

        void checkMdSuccess();

        void checkUserSuccess();

    }

    public interface Presenter extends BasePresenter<View> {

        void checkMd(String token, String mdid, String jumapin, String shzt, String shlyInfo, String remark);

        void checkUser(String token,String uid,String account,String pwd,String code,String ygmingcheng);

    }

}
