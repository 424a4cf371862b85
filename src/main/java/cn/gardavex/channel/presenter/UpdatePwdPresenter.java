/*
 * Sends a password change for an id through the modpassword endpoint on an IO thread. It tells the
 * attached view on the main thread when the reply code is 0. The old, new and repeated new
 * passwords are all sent unchanged, with no comparison made here.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.contract.UpdatePwdContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePwdPresenter implements UpdatePwdContract.Presenter {
    private Context context;
    private UpdatePwdContract.View view;

    public UpdatePwdPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void updatePwd(String uid, String code, String id, String oldpass, String newpass, String renewpass) {
        RequestUtil.getInstence().API()
                .modpassword(uid, code, id, oldpass, newpass, renewpass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {

                    @Override
                    protected void onSuccees(String result) {
                        // Reached only for code 0. When the server rejects the change with a
                        // nonzero code, BaseObserver shows the server's msg as a toast instead.
                        view.updatePwdSuccess();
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
    public void attachView(@NonNull UpdatePwdContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
