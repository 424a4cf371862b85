/*
 * Shows a paged, pull-to-refresh list of channel entries of one of two types, fetched through
 * ChannelPresenter with the stored userid, phone and wzldb values. The page number currIndex and
 * the type are shared state. The initial load, pull-to-refresh and a radio switch all request page
 * 1, and load-more increments the page before requesting it. The presenter's callbacks
 * getChannelInfoSuccess and finishRefresh read currIndex to decide whether to replace or extend
 * the list and which spinner to stop. The search row opens SearchChannelActivity with the current
 * type.
 */
package cn.gardavex.channel.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.ChannelAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.bean.ChannelBean;
import cn.gardavex.channel.contract.ChannelContract;
import cn.gardavex.channel.presenter.ChannelPresenter;
import cn.gardavex.channel.utils.SPUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressWarnings("all")
public class ChannelActivity extends BaseActivity implements ChannelContract.View {

    @BindView(R.id.channel_rv)
    public RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.channel_tv_num)
    public TextView mNumTv;
    @BindView(R.id.channel_rg)
    public RadioGroup mRg;
    @BindView(R.id.channel_tv_search)
    public TextView mSearchTv;
    private ChannelAdapter adapter;
    /**
     * 1-based number of the page last requested, sent as a string and read again in the callbacks.
     */
    private int currIndex = 1;
    /**
     * Either "1" or "2", set by the radio group; it is sent with each request and passed to the
     * adapter with each page.
     */
    private String type = "1";
    /**
     * Created with this at construction; initView also attaches the view before the first request.
     */
    private ChannelPresenter presenter=new ChannelPresenter(this);

    @Override
    protected int setView() {
        return R.layout.activity_channel;
    }

    @Override
    protected void initView() {
        setTitleWithBack(R.string.channel,0);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter=new ChannelAdapter(this);
        mRv.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the list and finishRefresh
                // stop the refresh header.
                currIndex=1;
                // Arguments are the stored userid, phone and wzldb (empty string when absent), the
                // page as a string, page size "10", an empty string and the type.
                presenter.getChannelInfo((String) SPUtils.getParam(ChannelActivity.this,"userid",""),
                        (String) SPUtils.getParam(ChannelActivity.this,"phone",""),
                        (String) SPUtils.getParam(ChannelActivity.this,"wzldb",""),
                       currIndex+"","10","",type);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currIndex++;
                presenter.getChannelInfo((String) SPUtils.getParam(ChannelActivity.this,"userid",""),
                        (String) SPUtils.getParam(ChannelActivity.this,"phone",""),
                        (String) SPUtils.getParam(ChannelActivity.this,"wzldb",""),
                        currIndex+"","10","",type);
            }
        });
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known buttons trigger a reload; each one restarts at page 1 of its
                // type.
                switch (i){
                    case R.id.channel_rbtn_one:
                        type="1";
                        currIndex=1;
                        presenter.getChannelInfo((String) SPUtils.getParam(ChannelActivity.this,"userid",""),
                                (String) SPUtils.getParam(ChannelActivity.this,"phone",""),
                                (String) SPUtils.getParam(ChannelActivity.this,"wzldb",""),
                                currIndex+"","10","",type);
                        mSearchTv.setText(getResources().getString(R.string.qd_gs_desc));
                        break;
                    case R.id.channel_rbtn_two:
                        type="2";
                        currIndex=1;
                        presenter.getChannelInfo((String) SPUtils.getParam(ChannelActivity.this,"userid",""),
                                (String) SPUtils.getParam(ChannelActivity.this,"phone",""),
                                (String) SPUtils.getParam(ChannelActivity.this,"wzldb",""),
                                currIndex+"","10","",type);
                        mSearchTv.setText(getResources().getString(R.string.qd_md_desc));
                        break;
                }
            }
        });
        // Attaching must come before the first request so the presenter has a view to call back.
        presenter.attachView(this);
        presenter.getChannelInfo((String) SPUtils.getParam(this,"userid",""),
                (String) SPUtils.getParam(this,"phone",""),
                (String) SPUtils.getParam(this,"wzldb",""),
                currIndex+"","10","",type);
    }

    @OnClick(R.id.channel_ll_search)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.channel_ll_search:
                Intent intent=new Intent(this,SearchChannelActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void getChannelInfoSuccess(ChannelBean bean) {
        // The total is shown on every response, whatever the page.
        mNumTv.setText(String.format(getResources().getString(R.string.num),bean.getData().getTotal()));
        // Page 1 replaces the list; later pages append to it.
        if(currIndex==1){
            adapter.clearList();
        }
        // Pages past pagecount add nothing; with pagecount 3, loading page 4 leaves the list as it
        // was.
        if(currIndex<=bean.getData().getPagecount()) {
            adapter.addList(bean.getData().getList(),type);
        }
    }
    @Override
    public void finishRefresh(){
        // Page 1 stops the refresh header, and any other page stops the load-more footer.
        if(currIndex==1) {
            mRefresh.finishRefresh();
        }else{
            mRefresh.finishLoadMore();
        }
    }
}
