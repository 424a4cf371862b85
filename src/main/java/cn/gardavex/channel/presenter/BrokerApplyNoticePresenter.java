/*
 * Loads broker application notice data and checks a user's password for the broker-apply screen,
 * reporting success to the attached view. Both calls run on RxJava's io scheduler, with results
 * observed on the Android main thread through BaseObserver. Only the success callbacks have
 * bodies, so failures and errors never reach the view. The callbacks read the view set by
 * attachView, so it must be attached first.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.BrokerApplyNoticeBean;
import cn.gardavex.channel.contract.BrokerApplyNoticeContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BrokerApplyNoticePresenter implements BrokerApplyNoticeContract.Presenter{

    private BrokerApplyNoticeContract.View view;
    private Context context;

    public BrokerApplyNoticePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void brokerApplyNotice(String authKey, String userId, String deviceType, String signature) {
        // The request goes to the userInfoShow endpoint. Gson parses its success string into
        // BrokerApplyNoticeBean before it is handed to the view, and malformed JSON makes fromJson
        // throw inside onSuccees.
        RequestUtil.getInstence().API()
                .userInfoShow(authKey,userId,deviceType,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        BrokerApplyNoticeBean brokerApplyNoticeBean = MGson.newGson().fromJson(result,BrokerApplyNoticeBean.class);
                        view.brokerApplyNoticeSuccess(brokerApplyNoticeBean);
                    }

                    @Override
                    protected void onFail(int code) {

                    }

                    @Override
                    protected void onErr(Throwable e) {

                    }

                    @Override
                    protected void onComp() {

                    }
                });
    }

    @Override
    public void checkUser(String authKey, String userId, String deviceType, String uftype, String password, String signature) {
        // The password and uftype are forwarded unchanged. The result string is ignored, and the
        // view only learns that the check succeeded.
        RequestUtil.getInstence().API()
                .checkUser(authKey, userId, deviceType, uftype, password, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        view.checkUserSuccess();
                    }

                    @Override
                    protected void onFail(int code) {

                    }

                    @Override
                    protected void onErr(Throwable e) {

                    }

                    @Override
                    protected void onComp() {

                    }
                });
    }

    @Override
    public void attachView(@NonNull BrokerApplyNoticeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
