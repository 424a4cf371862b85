/*
 * Fetches one record by uid, code, id and type through mdInfoShow and posts six fields through
 * checkMd. mdInfoShow parses the reply into a StoreApplyNoticeBean with MGson and hands it to the
 * view. checkMd reports a bare success with no data. Both run the request on an IO thread and
 * deliver on the main thread through a BaseObserver, which shows a loading dialog and calls back
 * only when the reply code is 0. attachView therefore has to come before either reply.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.StoreApplyNoticeBean;
import cn.gardavex.channel.contract.StoreApplyNoticeContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreApplyNoticePresenter implements StoreApplyNoticeContract.Presenter {
    private Context context;
    private StoreApplyNoticeContract.View view;

    public StoreApplyNoticePresenter(Context context) {
        this.context = context;
    }


    @Override
    public void mdInfoShow(String uid, String code, String id, String type) {
        RequestUtil.getInstence().API()
                .mdInfoShow(uid, code, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {

                    @Override
                    protected void onSuccees(String result) {
                        // The whole reply text, code field included, is parsed, so the bean's
                        // fields are matched against the reply's top-level keys. Parsing runs on
                        // the main thread, after observeOn.
                        StoreApplyNoticeBean storeApplyNoticeBean = MGson.newGson().fromJson(result, StoreApplyNoticeBean.class);
                        view.mdInfoShowSuccess(storeApplyNoticeBean);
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
    public void checkMd(String uid, String code, String business_id, String opinion, String description, String is_consistent) {
        // Sends the same request as ReasonsRejectionPresenter.checkMd. On code 0, the view only
        // receives checkMdSuccess.
        RequestUtil.getInstence().API()
                .checkMd(uid, code, business_id, opinion, description, is_consistent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {

                    @Override
                    protected void onSuccees(String result) {
                        view.checkMdSuccess();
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
    public void attachView(@NonNull StoreApplyNoticeContract.View view) {
        // Needed before any success callback runs, since both callbacks call the view without a
        // null check.
        this.view =view;
    }

    @Override
    public void detachView() {

    }
}
