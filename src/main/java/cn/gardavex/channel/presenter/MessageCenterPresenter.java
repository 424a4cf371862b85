/*
 * Fetches system notices for the message center and passes the parsed SystemNoticeBean to the
 * view. The request runs on RxJava's io scheduler and is observed on the main thread via
 * BaseObserver. Both the error and completion callbacks call finishRefresh.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.SystemNoticeBean;
import cn.gardavex.channel.contract.MessageCenterContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageCenterPresenter implements MessageCenterContract.Presenter{

    private MessageCenterContract.View view;
    private Context context;

    public MessageCenterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void systemNotices(String authKey, String userId, String deviceType, String signature) {
        // authKey, userId, deviceType and signature are forwarded unchanged; the presenter
        // computes none of them.
        RequestUtil.getInstence().API().systemNotice(authKey, userId, deviceType, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        SystemNoticeBean bean = MGson.newGson().fromJson(result,SystemNoticeBean.class);
                        view.systemNoticesSuccess(bean);
                    }

                    // onFail is empty, so a server-reported failure neither shows data nor ends
                    // the refresh from this class.
                    @Override
                    protected void onFail(int code) {

                    }

                    @Override
                    protected void onErr(Throwable e) {
                        view.finishRefresh();
                    }

                    @Override
                    protected void onComp() {
                        view.finishRefresh();
                    }
                });
    }

    @Override
    public void attachView(@NonNull MessageCenterContract.View view) {
        // Must run before the systemNotices response arrives, since every callback reads view
        // without a check.
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
