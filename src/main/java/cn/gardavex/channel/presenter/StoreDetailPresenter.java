/*
 * Fetches details for one business_id and type from the mdDetail endpoint and hands them to the
 * view as a StoreDetailBean. The request runs on an IO thread, and the reply is parsed and
 * delivered on the main thread through BaseObserver, which shows a loading dialog. The view is
 * called only for reply code 0, so attachView must precede the reply.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.StoreDetailBean;
import cn.gardavex.channel.contract.StoreDetailContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreDetailPresenter implements StoreDetailContract.Presenter {
    private Context context;
    private StoreDetailContract.View view;

    public StoreDetailPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void getStoreDetail(String uid, String code, String business_id, String type) {
        // The presenter method is getStoreDetail, but the endpoint it calls is mdDetail.
        RequestUtil.getInstence().API()
                .mdDetail(uid, code, business_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {

                    @Override
                    protected void onSuccees(String result) {
                        // The complete reply, not a nested part of it, is parsed, so
                        // StoreDetailBean's fields correspond to the reply's top-level keys.
                        StoreDetailBean storeDetailBean = MGson.newGson().fromJson(result, StoreDetailBean.class);
                        view.getStoreDetailSuccess(storeDetailBean);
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
    public void attachView(@NonNull StoreDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
