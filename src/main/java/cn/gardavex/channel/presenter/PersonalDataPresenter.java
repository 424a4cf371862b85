/*
 * Loads the user's profile, uploads an avatar image, and submits profile edits, reporting each
 * success to the attached view. userInfo and editInfo use BaseObserver, which receives the result
 * string. uploadImage instead subscribes a plain Observer to the raw ResponseBody and parses it
 * into UploadAvatarBean itself. Every request runs on RxJava's io scheduler and is observed on the
 * Android main thread. The presenter passes no data from one call to another; the caller supplies
 * every argument.
 */
package cn.gardavex.channel.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.gardavex.channel.bean.PersonalDataBean;
import cn.gardavex.channel.bean.UploadAvatarBean;
import cn.gardavex.channel.contract.PersonalDataContract;
import cn.gardavex.channel.retrofit.BaseObserver;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.retrofit.RequestUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class PersonalDataPresenter implements PersonalDataContract.Presenter{

    private PersonalDataContract.View view;
    private Context context;

    public PersonalDataPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void userInfo(String authKey, String userId, String deviceType) {
        // Only success reaches the view; a failed profile load gives no callback.
        RequestUtil.getInstence().API()
                .userInfo(authKey,userId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        PersonalDataBean bean = MGson.newGson().fromJson(result,PersonalDataBean.class);
                        view.userInfoSuccess(bean);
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
    public void uploadImage(List<MultipartBody.Part> parts) {
        // The parts list is sent as it is; the presenter adds no fields of its own.
        RequestUtil.getInstence().API()
                .uploadimg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override public void onComplete() { }
                    // The empty onError means a failed upload produces no view callback, and the
                    // Disposable from onSubscribe is not kept.
                    @Override public void onError(Throwable e) { }
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        UploadAvatarBean bean = null;
                        try {
                            // string() reads the full body on the main thread, where observeOn
                            // delivers onNext. Gson then maps it to UploadAvatarBean and throws an
                            // unchecked exception on JSON that does not match.
                            bean = MGson.newGson().fromJson(responseBody.string(),UploadAvatarBean.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is only printed and the method returns, so that
                            // failure does not reach view.uploadImage.
                            return;
                        }
                        view.uploadImage(bean);
                    }
                });
    }

    @Override
    public void editInfo(String authKey, String userId, String deviceType, String uftype, String signature) {
        // The uftype value and signature are forwarded unchanged. The response string is ignored,
        // and only editInfoSuccess is signalled.
        RequestUtil.getInstence().API()
                .editinfo(authKey,userId,deviceType,uftype,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context,true) {
                    @Override
                    protected void onSuccees(String result) {
                        view.editInfoSuccess();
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
    public void attachView(@NonNull PersonalDataContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
