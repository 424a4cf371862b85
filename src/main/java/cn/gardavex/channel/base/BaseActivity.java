/*
 * Base for activities. onCreate sets the layout from setView, binds ButterKnife fields and clicks,
 * and then calls initView, so subclasses can use bound views inside initView. setTitleWithBack
 * fills the shared title bar and makes its back icon finish the activity.
 */
package cn.gardavex.channel.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.gardavex.channel.R;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setView());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int setView();

    protected abstract void initView();

    protected void setTitleWithBack(int titleRes, int x) {
        setTitleWithBack(getResources().getString(titleRes), x);
    }

    /**
     * The layout must contain tv_common_title and iv_common_back, or findViewById returns null and
     * this call throws.
     */
    protected void setTitleWithBack(String title, int x) {
        ((TextView) findViewById(R.id.tv_common_title)).setText(title);
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
