/*
 * Declares the same paged query shape as ChannelContract, filtered by year, month and key, but
 * answered with a MyAchievementBean through getMyAchievementInfoSuccess, plus finishRefresh.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.MyAchievementBean;

public class MyAchievementContract {

    public interface View extends BaseView {

        void getMyAchievementInfoSuccess(MyAchievementBean myAchievementBean);
        void finishRefresh();

    }

    public interface Presenter extends BasePresenter<View> {

        void getMyAchievementInfo(String token,String userId,String page,String pages,String year,String month,String key);

    }

}
