/*
 * Logs in with an account and password and passes the Gson-parsed LoginBean to the attached view.
 * The request runs on the io scheduler and is observed on the main thread through BaseObserver.
 * Only its success path reaches the view; the failure, error and completion callbacks do nothing.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.LoginBean;
import cn.gardavex.channel.contract.LoginPwdContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPwdPresenter implements LoginPwdContract.Presenter{

    private LoginPwdContract.View view;
    private Context context;

    public LoginPwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void login(String account, String password) {
        // The second argument is the fixed string "3"; the account and password are forwarded
        // unchanged.
        RequestUtil.getInstence().API()
                .login(account,"3",password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        LoginBean bean = MGson.newGson().fromJson(result,LoginBean.class);
                        view.loginSuccess(bean);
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
    public void attachView(@NonNull LoginPwdContract.View view) {
        // The success callback uses this stored view, so attach it before calling login.
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
