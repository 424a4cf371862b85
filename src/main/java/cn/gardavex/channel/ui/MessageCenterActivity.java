/*
 * Shows a paged list of system notices with pull-to-refresh and load-more. The page number lives
 * in currIndex, which the refresh, load-more and onResume paths each set before asking the
 * presenter for that page. The presenter answers through systemNoticesSuccess and finishRefresh,
 * which read currIndex at that moment to decide whether to replace or extend the list and which
 * loading indicator to close. Every request sends the user id, phone and wzldb values read through
 * SPUtils with an empty-string default.
 */
package cn.gardavex.channel.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gardavex.channel.R;
import cn.gardavex.channel.adapter.MessageCenterAdapter;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.bean.SystemNoticeBean;
import cn.gardavex.channel.contract.MessageCenterContract;
import cn.gardavex.channel.presenter.MessageCenterPresenter;
import cn.gardavex.channel.utils.SPUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MessageCenterActivity extends BaseActivity implements MessageCenterContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;

    /**
     * One-based page number shared by all request paths and both callbacks; page 1 means a fresh
     * list.
     */
    private int currIndex = 1;
    private MessageCenterAdapter adapter;
    private MessageCenterPresenter presenter = new MessageCenterPresenter(this);


    @Override
    protected void initView() {
        setTitleWithBack(R.string.message_center,0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new MessageCenterAdapter(this);
        mRv.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so the success callback clears the old
                // rows.
                currIndex = 1;
                presenter.systemNotices((String) SPUtils.getParam(MessageCenterActivity.this,"userid",""),
                        (String) SPUtils.getParam(MessageCenterActivity.this,"phone",""),
                        (String) SPUtils.getParam(MessageCenterActivity.this,"wzldb",""),
                        currIndex+"");
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, so the callback sees the page just asked for.
                currIndex++;
                presenter.systemNotices((String) SPUtils.getParam(MessageCenterActivity.this,"userid",""),
                        (String) SPUtils.getParam(MessageCenterActivity.this,"phone",""),
                        (String) SPUtils.getParam(MessageCenterActivity.this,"wzldb",""),
                        currIndex+"");
            }
        });
        // Only attaches the presenter; the first load is left to onResume.
        presenter.attachView(this);
    }

    @Override
    public void systemNoticesSuccess(SystemNoticeBean bean) {
        if (currIndex == 1){
            adapter.clearList();
        }
        // Pages past the server's page count add nothing: with pagecount 3, a fourth load-more
        // sets currIndex to 4 and the list stays as it was.
        if (currIndex <= bean.getData().getPagecount()){
            adapter.addList(bean.getData().getList());
        }
    }

    @Override
    public void finishRefresh() {
        // A page-1 answer ends the pull-to-refresh spinner, any later page ends the load-more
        // footer.
        if (currIndex == 1){
            mRefresh.finishRefresh();
        }else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, replacing whatever pages were loaded
        // before.
        currIndex = 1;
        presenter.systemNotices((String) SPUtils.getParam(MessageCenterActivity.this,"userid",""),
                (String) SPUtils.getParam(MessageCenterActivity.this,"phone",""),
                (String) SPUtils.getParam(MessageCenterActivity.this,"wzldb",""),
                currIndex+"");
    }

    @Override
    protected int setView() {
        return R.layout.activity_messagecenter;
    }
}
