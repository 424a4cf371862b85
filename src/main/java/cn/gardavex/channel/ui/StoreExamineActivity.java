/*
 * Screen that only inflates activity_storeexamine through setView and leaves initView empty.
 */
package cn.gardavex.channel.ui;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;

/**
 * 门店审核
 */
public class StoreExamineActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected int setView() {
        return R.layout.activity_storeexamine;
    }
}
