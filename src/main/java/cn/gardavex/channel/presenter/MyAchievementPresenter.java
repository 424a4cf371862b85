/*
 * Loads a page of achievement data and hands the parsed MyAchievementBean to the view; screen,
 * pageSize and pageNo are passed as strings. It follows the same pattern as ChannelPresenter: io
 * scheduler, main-thread observation, a BaseObserver built with false, and finishRefresh on both
 * error and completion.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.MyAchievementBean;
import cn.gardavex.channel.contract.MyAchievementContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyAchievementPresenter implements MyAchievementContract.Presenter {

    private MyAchievementContract.View view;
    private Context context;

    public MyAchievementPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getMyAchievementInfo(String authKey, String userId, String deviceType, String screen
            , String pageSize, String pageNo, String signature) {
        RequestUtil.getInstence().API()
                .achievement(authKey, userId, deviceType, screen,pageSize, pageNo,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,false) {
                    @Override
                    protected void onSuccees(String result) {
                        // The result is parsed with Gson; a string that does not fit
                        // MyAchievementBean throws, and the view gets no data callback.
                        MyAchievementBean bean = MGson.newGson().fromJson(result,MyAchievementBean.class);
                        view.getMyAchievementInfoSuccess(bean);
                    }

                    @Override
                    protected void onFail(int code) {

                    }

                    // onErr and onComp both end the refresh, so the view's loading state clears on
                    // either callback. onFail does not call finishRefresh.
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
    public void attachView(@NonNull MyAchievementContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
