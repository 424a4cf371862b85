/*
 * Runs the phone-authentication screen's network calls: it verifies a phone number with a code,
 * requests a code, and fetches an image code. Each method builds a request through RequestUtil's
 * API, runs it on RxJava's io scheduler, receives events on the Android main thread, and reports
 * outcomes to the view given to attachView. Every callback reads the shared view field, so
 * attachView must run before any response arrives. The context is passed only to the BaseObserver
 * instances.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.VerifyImgBean;
import cn.gardavex.channel.contract.AuthenticationPhoneContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AuthenticationPhonePresenter implements AuthenticationPhoneContract.Presenter{

    /**
     * Null until attachView runs; each result callback reads it without a null check.
     */
    private AuthenticationPhoneContract.View view;
    private Context context;

    public AuthenticationPhonePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void authTelephone(String authKey, String userId, String deviceType, String phone, String code, String type, String signature) {
        // Only success reaches the view here. The onFail, onErr and onComp bodies are empty, so a
        // failed authentication produces no view callback.
        RequestUtil.getInstence().API()
                .authTelephone(authKey,userId,deviceType,phone,code,type,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        view.authTelephoneSuccess();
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
    public void sendCode(String phone, String type, String signature) {
        // Unlike authTelephone, both onFail and onErr call sendCodeFail, so the view gets a
        // failure signal for server-reported failures and thrown errors alike.
        RequestUtil.getInstence().API()
                .sendCode(phone,type,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        view.sendCodeSuccess();
                    }

                    @Override
                    protected void onFail(int code) {
                        view.sendCodeFail();
                    }

                    @Override
                    protected void onErr(Throwable e) {
                        view.sendCodeFail();
                    }

                    @Override
                    protected void onComp() {

                    }
                });
    }

    //获取图形验证码
    @Override
    public void getCodeImage() {
        // This uses a plain Observer on the raw ResponseBody instead of BaseObserver, so the body
        // is parsed here. Its onError, onComplete and onSubscribe are empty, so a request error
        // produces no view callback and the Disposable is not kept.
        RequestUtil.getInstence().API()
                .verifyImg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onComplete() { }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody response) {
                        VerifyImgBean bean = null;
                        try {
                            // onNext runs on the main thread because of observeOn, so string()
                            // reads the whole body there and can throw IOException. JSON that does
                            // not fit VerifyImgBean makes Gson throw an unchecked exception, which
                            // this catch does not handle.
                            bean = MGson.newGson().fromJson(response.string(), VerifyImgBean.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The early return skips the view callback, so a body that cannot be
                            // read never reaches getCodeImageSuccess.
                            return;
                        }
                        view.getCodeImageSuccess(bean);

                    }
                });
    }

    @Override
    public void attachView(@NonNull AuthenticationPhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
