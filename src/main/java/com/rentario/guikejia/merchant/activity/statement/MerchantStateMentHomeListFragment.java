/*
 * Shows a paged list of monthly statement rows, with the status argument ("0" or "1") choosing
 * both the request filter and which action views each row shows. initData, pull-to-refresh, the
 * status-page tap and event 50002 reset page to 1; loadMore moves to the next page. Each of these
 * then calls getNet, which sends the request with this fragment as the callback target. The shared
 * page and isLoadingMore fields tie a request to its reply. onComplete replaces, appends or ends
 * the list by page and result size. onhttpFailed and onError undo the page step so the same page
 * is asked for again.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.FinanceOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantStateMentHomeListFragment extends BaseFragment {

    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Integer form of status sent with the request; getNet sets it to 0 or 1 before each call.
     */
    private Integer requsetStatu = 0;
    /**
     * Bundle key for the status string that onCreate reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based page number; loadMore raises it before the request, and an empty later page or a
     * failed request lowers it again.
     */
    private int page = 1;
    /**
     * Set while a load-more request is outstanding; onComplete, onhttpFailed and onError each
     * clear it, whatever the reply code.
     */
    private boolean isLoadingMore;
    private int order_type = 1;
    /**
     * Stays "" until onCreate reads the arguments; only "0" and "1" send a request or set row
     * visibility, so any other value shows nothing.
     */
    private String status = "";

    /**
     * param1 becomes status in onCreate; param2 is stored under the second key.
     */
    public static MerchantStateMentHomeListFragment newInstance(String param1, String param2) {
        MerchantStateMentHomeListFragment fragment = new MerchantStateMentHomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, status becomes null; the "0".equals / "1".equals checks
            // tolerate that, and no request is sent.
            status = getArguments().getString(ARG_PARAM1);
        }
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    public void initData() {
        page = 1;
        getNet();
    }

    /**
     * The reply comes back through this fragment's onComplete, which parses it only when what is
     * 100401; the page sent is whatever page holds at this moment.
     */
    public void getNet() {
        if ("0".equals(status)) {
            requsetStatu = 0;
            new API(this).getMerchantFinanceOrderList(page, requsetStatu);
        } else if ("1".equals(status)) {
            requsetStatu = 1;
            new API(this).getMerchantFinanceOrderList(page, requsetStatu);
        }
    }

    @Override
    protected void initView() {
        // The request is sent before initAdapter creates mAdapter, which onComplete uses, so the
        // reply must arrive after initView has finished.
        initData();
        initAdapter();
        initRefreshLayout();
        // Tapping the empty/error page shows the loading dialog and restarts from page 1.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int viewStatus) {
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each change in menu visibility reloads from page 1. If this runs before onCreate has read the
     * arguments, status is still "" and no request is sent.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        initData();

    }

    /**
     * Binds each FinanceOrderListModel.ListDTO row: the title is accountDate plus a fixed suffix,
     * and confirmStatus "1" and "2" pick two fixed labels while any other value, null included,
     * picks a third.
     */
    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_statement_home_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                FinanceOrderListModel.ListDTO orderList = (FinanceOrderListModel.ListDTO) o;
                baseViewHolder.setText(R.id.month_tv, orderList.getAccountDate() + "对账单");
                if ("1".equals(orderList.getConfirmStatus())) {
                    baseViewHolder.setText(R.id.status_tv, "已核对");
                } else if ("2".equals(orderList.getConfirmStatus())) {
                    baseViewHolder.setText(R.id.status_tv, "已打回");
                } else {
                    baseViewHolder.setText(R.id.status_tv, "待核对");
                }
                baseViewHolder.setText(R.id.last_price_tv, "上次结转余额：\u00a5" + orderList.getLastBalanceLabel());
                baseViewHolder.setText(R.id.now_price_tv, "本期余额：\u00a5" + orderList.getCurrentBalanceLabel());
                TextView down_tv = baseViewHolder.getView(R.id.down_tv);

                TextView down_tv2 = baseViewHolder.getView(R.id.down_tv2);
                // Both download views open StatementDownActivity with the row under "entity";
                // auth_ll opens StatementCheckActivity with the same row under "order".
                down_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(App.getInstance(), StatementDownActivity.class);
                        intent.putExtra("entity", orderList);
                        goActivity(intent);
                    }
                });
                down_tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(App.getInstance(), StatementDownActivity.class);
                        intent.putExtra("entity", orderList);
                        goActivity(intent);
                    }
                });
                LinearLayout auth_ll = baseViewHolder.getView(R.id.auth_ll);
                auth_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(App.getInstance(), StatementCheckActivity.class);
                        intent.putExtra("order", orderList);
                        goActivity(intent);
                    }
                });


                // Status "0" shows down_tv and auth_ll and hides down_tv2; status "1" is the
                // reverse. Other values leave the visibility the layout or a recycled holder
                // already has.
                if ("0".equals(status)) {
                    down_tv.setVisibility(View.VISIBLE);
                    down_tv2.setVisibility(View.GONE);
                    auth_ll.setVisibility(View.VISIBLE);
                } else if ("1".equals(status)) {
                    down_tv.setVisibility(View.GONE);
                    down_tv2.setVisibility(View.VISIBLE);
                    auth_ll.setVisibility(View.GONE);
                }


            }
        }).setAnimationEnable(true);
        // A GridLayoutManager with span count 1 lays items out as a single-column list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
    }

    /**
     * Load-more can start from either the refresh footer or the adapter's load-more module; both
     * call loadMore, which ignores a call while a load-more request is in flight.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The adapter asks for more when the last item scrolls into view, but not when the first
        // page does not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The flag stops a second trigger from raising page twice before the first reply; the
     * callbacks clear it again.
     */
    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        getNet();
    }

    /**
     * Dialog, flag and both refresh animations are reset for every reply code; only code 100401
     * then changes the list.
     */
    @Override
    public void onComplete(String responseText, String msg, int what) {
        super.onComplete(responseText, msg, what);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (what == 100401) {
            List<FinanceOrderListModel.ListDTO> list = JSON.parseObject(responseText, FinanceOrderListModel.class).getList();
            // The branches, in order: page 1 with rows replaces the list; a later page with none
            // undoes the step and ends load-more; a later page with rows appends; page 1 with none
            // clears the list and shows the status page. For example, page 3 returning nothing
            // sets page back to 2, so the next loadMore asks for page 3 again.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int what) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (page > 1) {
            page--;
        }
        // A not-logged-in code hides the list and puts the status page in mode 3. Any other code
        // keeps the list visible and only toasts the message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int what) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (page > 1) {
            page--;
        }
        super.onError(e, what);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Other event codes are ignored.
        switch (eventMessage.getCode()) {
            // Event 50002 reloads from page 1.
            case 50002:
                initData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

}
