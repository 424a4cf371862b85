/*
 * Declares a paged notice list: systemNotices sends token, page, page size and uid, and the view
 * receives a SystemNoticeBean and a finishRefresh call.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.SystemNoticeBean;

public class MessageCenterContract {

    public interface View extends BaseView {

        void systemNoticesSuccess(SystemNoticeBean systemNoticeBean);
        void finishRefresh();

    }

    public interface Presenter extends BasePresenter<View> {

        void systemNotices(String token,String page,String pageSize,String uid);

    }

}
