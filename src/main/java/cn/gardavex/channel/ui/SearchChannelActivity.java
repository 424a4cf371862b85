/*
 * Searches channels by keyword and type, 10 rows per page. Tapping search stores the keyword,
 * resets to page 1, enables load-more and sends the request; each load-more moves to the next page
 * and requests again with the same keyword. The success callback updates the count and either
 * clears or appends to the adapter, and finishRefresh stops the indicator for the current page.
 */
package cn.gardavex.channel.ui;

import android.view.View;
import android.widget.EditText;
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

/**
 * 搜索渠道
 */
public class SearchChannelActivity extends BaseActivity implements ChannelContract.View {

    @BindView(R.id.sc_et_search)
    public EditText mSearchEt;
    @BindView(R.id.sc_rv)
    public RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.sc_tv_num)
    public TextView mNumTv;
    private ChannelAdapter adapter;
    /**
     * 1-based page number; 1 marks a fresh search.
     */
    private int currIndex = 1;
    /**
     * Replaced in initView by the "type" extra, which is null if the intent lacks it.
     */
    private String type = "1";
    private String keyword = "";
    private ChannelPresenter presenter = new ChannelPresenter(this);

    @Override
    protected int setView() {
        return R.layout.activity_searchchannel;
    }

    @Override
    protected void initView() {
        setTitleWithBack(R.string.channel, 0);
        type = getIntent().getStringExtra("type");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelAdapter(this);
        mRv.setAdapter(adapter);
        //搜索前不分页
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before search reads it, so the request asks for the next page.
                currIndex++;
                search();
            }
        });
        presenter.attachView(this);
    }

    @OnClick({R.id.sc_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sc_tv_search:
                keyword = mSearchEt.getText().toString();
                currIndex = 1;
                // Load-more stays off until the first search has run.
                mRefresh.setEnableLoadMore(true);
                search();
                break;
        }
    }

    private void search() {
        // The page goes out as a string; for example, the second page sends "2" with page size
        // "10".
        presenter.getChannelInfo((String) SPUtils.getParam(this, "userid", ""),
                (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""),
                currIndex + "", "10", keyword, type);
    }

    @Override
    public void getChannelInfoSuccess(ChannelBean bean) {
        mNumTv.setText(String.format(getResources().getString(R.string.num), bean.getData().getTotal()));
        // Page 1 clears old rows first, so a new keyword does not append to the previous search's
        // results.
        if (currIndex == 1) {
            adapter.clearList();
        }
        // Rows are appended only while the page is within pagecount; with pagecount 3, a load-more
        // reaching page 4 adds nothing.
        if (currIndex <= bean.getData().getPagecount()) {
            adapter.addList(bean.getData().getList(), type);
        }
    }

    @Override
    public void finishRefresh() {
        // Page 1 comes from the search button because pull-to-refresh is disabled, so this branch
        // only ends any refresh state.
        if (currIndex == 1) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
    }
}
