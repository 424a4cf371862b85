/*
 * Loads company details for the current user and passes the Gson-parsed CompanyDetailBean to the
 * attached view. The request runs on RxJava's io scheduler, and BaseObserver receives its events
 * on the Android main thread. Only success is handled: the failure, error and completion callbacks
 * are empty, so the view gets no signal when the load fails.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.CompanyDetailBean;
import cn.gardavex.channel.contract.CompanyDetailContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompanyDetailPresenter implements CompanyDetailContract.Presenter{

    /**
     * Set by attachView and read only in the success callback.
     */
    private CompanyDetailContract.View view;
    private Context context;

    public CompanyDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getCompanyDetail(String authKey, String userId, String deviceType, String signature) {
        RequestUtil.getInstence().API()
                .companyDetail(authKey,userId,deviceType,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        // The result string is parsed here, so a body that does not fit
                        // CompanyDetailBean throws from fromJson and getCompanyDetailSuccess is
                        // not called.
                        CompanyDetailBean bean = MGson.newGson().fromJson(result,CompanyDetailBean.class);
                        view.getCompanyDetailSuccess(bean);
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
    public void attachView(@NonNull CompanyDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
