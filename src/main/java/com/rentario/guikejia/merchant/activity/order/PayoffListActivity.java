/*
 * initView reads out_trade_no from the intent, sets up the adapter and the pull gestures, then
 * requests page 1 through API.getSettleRecord. Results arrive later through onComplete,
 * onhttpFailed or onError, and the page field links request to response. Refresh sets it to 1,
 * loading more adds one before the request, and the reply handlers use it to decide whether to
 * replace, append or roll back. Every reply closes both the refresh and the load-more indicators.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.SettleRecordBean;
import com.rentario.guikejia.merchant.net.API;

/**
 * Paged list of settlement records for the out_trade_no passed in the intent. Pull to refresh
 * reloads from page 1; pulling up loads the next page.
 */
public class PayoffListActivity extends BaseActivity {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based page of the request in flight; onComplete reads it to choose between replacing and
     * appending rows.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Overwritten in initView. getStringExtra yields null when the extra is absent, and that value
     * is passed to the API unchanged.
     */
    private String out_trade_no = "";


    @Override
    protected void initView() {
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        tvTitle.setText("结算记录");
        initAdapter();
        initRefreshLayout();
        getNet();
    }

    /**
     * Each item is cast to SettleRecordBean.ListBean, so the list may hold only that type.
     */
    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_payoff_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                SettleRecordBean.ListBean bean = (SettleRecordBean.ListBean) item;
                holder.setText(R.id.tv_payoff_or, bean.getRequest_no());
                holder.setText(R.id.tv_payoff_time, bean.getExec_time());
                holder.setText(R.id.tv_receive_name, bean.getReceiver_name());
                holder.setText(R.id.tv_receive_money, bean.getAmount_label());
                holder.setText(R.id.tv_receive_remark, bean.getRemark());
                holder.setText(R.id.tv_receive_status, bean.getStatus_label());
                holder.setText(R.id.tv_receive_time, bean.getFinished_time());
            }
        }).setAnimationEnable(true);
        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(App.getInstance(), 1);
        order_recycler.setLayoutManager(layoutManager);
        order_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page back to 1 before requesting makes onComplete replace the list
                // instead of appending to it.
                page = 1;
                getNet();
            }
        });
        // Pull-up goes through loadMore, which advances page first.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // The header shows the time of the last refresh.
        ClassicsHeader header = new ClassicsHeader(App.getInstance());
        refresh_layout.setRefreshHeader(header.setEnableLastTime(true));
    }

    private void getNet() {
        new API(this).getSettleRecord(page, out_trade_no);
    }

    /**
     * The page is advanced before the request. It is stepped back if the page comes back
     * empty or the request fails.
     */
    private void loadMore() {
        page++;
        getNet();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payoff_list;
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        // The indicators are finished whatever whichAPI is, so a reply for another request also
        // stops a pending refresh or load-more animation.
        super.onComplete(result, message, whichAPI);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Only whichAPI 101009 updates the list. Any other leaves the current rows untouched.
        if (whichAPI == 101009) {
            // A null parse result leaves the list and page unchanged.
            SettleRecordBean data = JSON.parseObject(result, SettleRecordBean.class);
            if (data != null) {
                // Trace: page 1 with 5 rows replaces the list; page 3 with 0 rows shows a toast
                // and sets page to 2; page 2 with 4 rows appends them.
                if (page == 1 && !data.getList().isEmpty()) {
                    mAdapter.setList(data.getList());
                } else if (page != 1 && data.getList().isEmpty()) {
                    showToast("已经没有更多数据了");
                    page--;
                } else if (page > 1 && !data.getList().isEmpty()) {//表示为加载更多网络请求.并且加载的数据有数据,追加到adapter
                    mAdapter.addData(data.getList());
                } else if (data.getList().isEmpty()) {
                    mAdapter.setList(null);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Rollback applies only above page 1, so a failed refresh keeps page at 1. Example: a
        // load-more from 2 to 3 fails, page returns to 2, and the next pull-up asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Same rollback as onhttpFailed, for requests that end with an exception instead of an
        // error reply.
        if (page > 1) {
            page--;
        }
    }
}
