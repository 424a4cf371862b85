/*
 * Declares showing and reviewing one store entry: mdInfoShow sends user id, mdid and type and
 * returns a StoreApplyNoticeBean, and checkMd sends shzt and shlyInfo values with a remark.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.StoreApplyNoticeBean;

public class StoreApplyNoticeContract {

    public interface View extends BaseView {

        void mdInfoShowSuccess(StoreApplyNoticeBean storeApplyNoticeBean);

        void checkMdSuccess();

    }

    public interface Presenter extends BasePresenter<View> {

        void mdInfoShow(String token, String userId, String mdid,String type);

        void checkMd(String token, String mdid, String jumapin, String shzt, String shlyInfo, String remark);

    }

}
