/*
 * Shows the user's achievement records in a paged list with a total count, split into two kinds
 * chosen by a radio group. The type field and the one-based page number currIndex are shared
 * state: the first load, pull-to-refresh, load-more and tab switches each set them and then call
 * getMyAchievementInfo. The presenter's getMyAchievementInfoSuccess and finishRefresh read them
 * back to decide whether to clear or extend the list and which indicator to close. The search row
 * opens SearchAchievementActivity with the current type.
 */
package cn.gardavex.channel.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.MyAchievementAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.bean.MyAchievementBean;
import cn.gardavex.channel.contract.MyAchievementContract;
import cn.gardavex.channel.presenter.MyAchievementPresenter;
import cn.gardavex.channel.utils.SPUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyAchievementActivity extends BaseActivity implements MyAchievementContract.View {
    @BindView(R.id.myachievement_rv)
    public RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.myachievement_tv_num)
    public TextView mNumTv;
    @BindView(R.id.ma_rg)
    public RadioGroup mRg;
    @BindView(R.id.ma_rbtn_one)
    public RadioButton mRbtnOne;
    @BindView(R.id.ma_rbtn_two)
    public RadioButton mRbtnTwo;
    @BindView(R.id.ma_tv_search)
    public TextView mSearchTv;

    private int currIndex = 1;
    /**
     * Record kind sent with every request and handed to the adapter; it starts as "1" and is
     * replaced from the intent extra in initView.
     */
    private String type = "1";
    private MyAchievementAdapter adapter;
    private MyAchievementPresenter presenter = new MyAchievementPresenter(this);

    @Override
    protected void initView() {
        setTitleWithBack(R.string.my_achievement,0);
        // The launching screen may pick the starting tab through the "type" extra.
        type = getIntent().getStringExtra("type");
        // The buttons are set here, before the checked-change listener is attached below, so this
        // does not fire an extra request; any non-empty value other than "1" selects the second
        // tab but keeps its own value as type.
        if (!TextUtils.isEmpty(type)){
            if ("1".equals(type)){
                mRbtnOne.setChecked(true);
                mRbtnTwo.setChecked(false);
            }else {
                mRbtnOne.setChecked(false);
                mRbtnTwo.setChecked(true);
                mSearchTv.setText(getResources().getString(R.string.yj_jjr_desc));
            }
        }else {
            // No extra: fall back to the first kind; the buttons are left untouched.
            type = "1";
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new MyAchievementAdapter(this);
        mRv.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currIndex = 1;
                // Every request sends the user id, phone and wzldb values from SPUtils, the page,
                // a fixed "10", an empty string and the current type.
                presenter.getMyAchievementInfo((String) SPUtils.getParam(MyAchievementActivity.this,"userid",""),
                        (String) SPUtils.getParam(MyAchievementActivity.this,"phone",""),
                        (String) SPUtils.getParam(MyAchievementActivity.this,"wzldb",""),
                        currIndex+"","10","",type);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currIndex++;
                presenter.getMyAchievementInfo((String) SPUtils.getParam(MyAchievementActivity.this,"userid",""),
                        (String) SPUtils.getParam(MyAchievementActivity.this,"phone",""),
                        (String) SPUtils.getParam(MyAchievementActivity.this,"wzldb",""),
                        currIndex+"","10","",type);
            }
        });
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tab sets the new type and restarts from page 1, so the success
                // callback clears the other kind's rows; the search row's text is swapped to
                // match.
                switch (checkedId){
                    case R.id.ma_rbtn_one:
                        type = "1";
                        currIndex = 1;
                        presenter.getMyAchievementInfo((String) SPUtils.getParam(MyAchievementActivity.this,"userid",""),
                                (String) SPUtils.getParam(MyAchievementActivity.this,"phone",""),
                                (String) SPUtils.getParam(MyAchievementActivity.this,"wzldb",""),
                                currIndex+"","10","",type);
                        mSearchTv.setText(getResources().getString(R.string.yj_md_desc));
                        break;
                    case R.id.ma_rbtn_two:
                        type = "2";
                        currIndex = 1;
                        presenter.getMyAchievementInfo((String) SPUtils.getParam(MyAchievementActivity.this,"userid",""),
                                (String) SPUtils.getParam(MyAchievementActivity.this,"phone",""),
                                (String) SPUtils.getParam(MyAchievementActivity.this,"wzldb",""),
                                currIndex+"","10","",type);
                        mSearchTv.setText(getResources().getString(R.string.yj_jjr_desc));
                        break;
                }
            }
        });
        presenter.attachView(this);
        // First load, with page 1 and the type resolved above.
        presenter.getMyAchievementInfo((String) SPUtils.getParam(this,"userid",""),
                (String) SPUtils.getParam(this,"phone",""),
                (String) SPUtils.getParam(this,"wzldb",""),
                currIndex+"","10","",type);
    }

    @OnClick({R.id.ma_ll_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ma_ll_search:
                Intent intent = new Intent(this,SearchAchievementActivity.class);
                // The search screen gets the tab that is selected now.
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getMyAchievementInfoSuccess(MyAchievementBean bean) {
        // The total is shown on every answer, including pages past the end.
        mNumTv.setText(String.format(getResources().getString(R.string.num),bean.getData().getTotal()));
        if (currIndex == 1){
            adapter.clearList();
        }
        // With pagecount 2, a third load-more leaves the list as is; the type goes along so rows
        // are drawn for the selected kind.
        if (currIndex <= bean.getData().getPagecount()){
            adapter.addList(bean.getData().getList(),type);
        }
    }

    @Override
    public void finishRefresh() {
        // Page 1 answers close the pull-to-refresh indicator, later pages close the load-more
        // footer.
        if (currIndex == 1){
            mRefresh.finishRefresh();
        }else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected int setView() {
        return R.layout.activity_myachievement;
    }
}
