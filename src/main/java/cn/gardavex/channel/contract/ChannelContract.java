/*
 * Declares a paged, filtered query: getChannelInfo sends token, user id, page, pages, year, month
 * and key, and the view receives a ChannelBean plus a separate finishRefresh call.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.ChannelBean;

public class ChannelContract {

    public interface View extends BaseView {

        void getChannelInfoSuccess(ChannelBean channelBean);
        void finishRefresh();

    }

    public interface Presenter extends BasePresenter<View> {

        void getChannelInfo(String token,String userId,String page,String pages,String year,String month,String key);

    }

}
