/*
 * Text view that counts down from 60 on the main thread. startCD saves the current text, disables
 * the view and runs tick, which shows 60s, then 59s and so on down to 1s, one second apart. Once
 * count reaches 0, removeCountDown restores the saved text, re-enables the view and calls the
 * listener.
 */
package cn.gardavex.channel.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时按钮：startCD() 开始60秒倒计时，期间不可点击
 */
public class CountDownButton extends TextView {

    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int count;
    private OnTimeFinishListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reached one second after 1s is shown, so 60 values appear in all.
            if (count <= 0) {
                removeCountDown();
                return;
            }
            setText(count + "s");
            count--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTimeFinishListener {
        void onFinish();
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    public void startCD() {
        originalText = getText();
        count = SECONDS;
        setEnabled(false);
        // Runs the first tick now, so 60s shows at once rather than after a second.
        tick.run();
    }

    /**
     * 停止倒计时并恢复原来的文字
     */
    public void removeCountDown() {
        handler.removeCallbacks(tick);
        // The isEnabled check keeps a call with no countdown running from overwriting the text or
        // firing onFinish.
        if (!isEnabled()) {
            setText(originalText);
            setEnabled(true);
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops further ticks once the view leaves the window.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
