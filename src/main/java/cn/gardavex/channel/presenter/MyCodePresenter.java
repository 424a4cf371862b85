/*
 * Requests the user's QR code data and passes the parsed MyCodeBean to the attached view. The call
 * runs on the io scheduler and is observed on the main thread via BaseObserver. Only the success
 * path does anything; failure and error give the view no signal.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.MyCodeBean;
import cn.gardavex.channel.contract.MyCodeContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCodePresenter implements MyCodeContract.Presenter{

    /**
     * Null until attachView runs.
     */
    private MyCodeContract.View view;
    private Context context;

    public MyCodePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getQrCode(String authKey, String userId, String deviceType) {
        RequestUtil.getInstence().API()
                .getQrCode(authKey,userId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        // Parsing happens inside onSuccees, so an unparsable result throws there
                        // and getQrCodeSuccess is skipped.
                        MyCodeBean bean = MGson.newGson().fromJson(result,MyCodeBean.class);
                        view.getQrCodeSuccess(bean);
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
    public void attachView(@NonNull MyCodeContract.View view) {
        // Attach before the getQrCode response arrives; the callback uses view without a null
        // check.
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
