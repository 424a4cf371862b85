/*
 * Declares the home data request: getHomeInfo sends token, user id and yhlx, and the view receives
 * a HomeInfoBean and a finishRefresh call.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.HomeInfoBean;

public class MainContract {

    public interface View extends BaseView {

        void getHomeInfoSuccess(HomeInfoBean homeInfoBean);
        void finishRefresh();

    }

    public interface Presenter extends BasePresenter<View> {

        void getHomeInfo(String token,String userId,String yhlx);
    }

}
