/*
 * Base RxJava observer for API calls returning a ResponseBody. It reads the body as text, checks
 * the JSON code field, and routes to one of four abstract callbacks that subclasses fill in. When
 * isShow is true, a non-cancelable loading dialog is shown on subscription and dismissed after
 * onError or onComplete. Stream errors and unparsable replies both end in onErr.
 */
package cn.gardavex.channel.retrofit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.gardavex.channel.base.BaseDialog;

import com.android.tu.loadingdialog.LoadingDailog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseObserver implements Observer<ResponseBody> {
    private Context mContext;
    private LoadingDailog dialog;
    private ImageView iv;
    private String result = "";
    private boolean isShow = true;
    private View baseView;
    private BaseDialog baseDialog;

    public BaseObserver(Context context, boolean isShow) {
        mContext = context;
        dialog = new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        this.isShow = isShow;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShow) {
            dialog.show();
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body can be read only once, so the text is kept and passed whole to onSuccees.
            // For example, {"code":0} goes to onSuccees, and {"code":2,"msg":"x"} shows toast x
            // and then calls onFail(2). A reply without code, or a failure without msg, throws
            // JSONException and goes to onErr.
            result = responseBody.string();
            JSONObject jsonObject = new JSONObject(result);

            int code = jsonObject.getInt("code");
            if (code == 0) {
                onSuccees(result);
            } else {
                String message = jsonObject.getString("msg");
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                onFail(code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onErr(e);
        } catch (IOException e) {
            e.printStackTrace();
            onErr(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The subclass hook runs first and the dialog closes after. RxJava delivers only one of
        // onError or onComplete, so the dialog is dismissed once.
        onErr(e);
        if (isShow) {
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        onComp();
        if (isShow) {
            dialog.dismiss();
        }
    }

    protected abstract void onSuccees(String result);

    protected abstract void onFail(int code);

    protected abstract void onErr(Throwable e);

    protected abstract void onComp();
}
