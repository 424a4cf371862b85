/*
 * Loads home-page data for a user and passes the parsed HomeInfoBean to the view. It ends the
 * view's refresh when the request errors or completes. The call runs on the io scheduler and is
 * observed on the main thread through a BaseObserver constructed with true.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.HomeInfoBean;
import cn.gardavex.channel.contract.MainContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter implements MainContract.Presenter{

    private MainContract.View view;
    private Context context;

    public MainPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getHomeInfo(String authKey, String userId, String deviceType) {
        RequestUtil.getInstence().API()
                .channelHomeInfo(authKey,userId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        // Gson parses the result string; malformed JSON throws here and
                        // getHomeInfoSuccess is skipped.
                        HomeInfoBean bean = MGson.newGson().fromJson(result,HomeInfoBean.class);
                        view.getHomeInfoSuccess(bean);
                    }

                    @Override
                    protected void onFail(int code) {

                    }

                    @Override
                    protected void onErr(Throwable e) {
                        // finishRefresh is called from both onErr and onComp, so whichever of them
                        // arrives ends the refresh. onFail leaves it alone.
                        view.finishRefresh();
                    }

                    @Override
                    protected void onComp() {
                        view.finishRefresh();
                    }
                });
    }

    @Override
    public void attachView(@NonNull MainContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
