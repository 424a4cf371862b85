/*
 * Declares one request: getStoreDetail sends token, mdid, uid and type, and the view receives a
 * StoreDetailBean through getStoreDetailSuccess.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.StoreDetailBean;

public class StoreDetailContract {

    public interface View extends BaseView {

        void getStoreDetailSuccess(StoreDetailBean storeDetailBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getStoreDetail(String token,String mdid,String uid,String type);
    }

}
