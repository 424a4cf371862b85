/*
 * Posts six values (uid, code, business_id, opinion, description, is_consistent) to one of two
 * endpoints, checkUser or checkMd, and tells the attached view when the server accepts them. Each
 * request runs on an IO thread, and its reply is delivered on the Android main thread to a
 * BaseObserver. That observer shows a loading dialog and calls onSuccees only when the reply's
 * code is 0. attachView must run before any reply arrives, because the success callbacks use the
 * view field directly.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.contract.ReasonsRejectionContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReasonsRejectionPresenter implements ReasonsRejectionContract.Presenter {
    private Context context;
    private ReasonsRejectionContract.View view;

    public ReasonsRejectionPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void checkUser(String uid, String code, String business_id, String opinion, String description, String is_consistent) {
        // subscribeOn puts the network call on the IO scheduler, and observeOn moves the callbacks
        // back to the main thread, where the view may be touched. The true argument makes
        // BaseObserver show its non-cancelable loading dialog from subscription until completion
        // or error.
        RequestUtil.getInstence().API()
                .checkUser(uid, code, business_id, opinion, description, is_consistent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {

                    @Override
                    protected void onSuccees(String result) {
                        // The reply body is ignored here. On a nonzero code, BaseObserver has
                        // already shown the server's msg as a toast before calling onFail.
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
    public void checkMd(String uid, String code, String business_id, String opinion, String description, String is_consistent) {
        // Same flow as checkUser, with the same six fields sent to the checkMd endpoint instead.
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
    public void attachView(@NonNull ReasonsRejectionContract.View view) {
        // Must be set before a request's success callback fires, or that callback dereferences a
        // null view.
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
