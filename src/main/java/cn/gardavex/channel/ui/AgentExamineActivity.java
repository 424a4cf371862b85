/*
 * Screen that only inflates the activity_agentexamine layout through BaseActivity; its view setup
 * does nothing further.
 */
package cn.gardavex.channel.ui;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;

/**
 * 经纪人审核
 */
public class AgentExamineActivity extends BaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_agentexamine;
    }

    @Override
    protected void initView() {

    }
}
