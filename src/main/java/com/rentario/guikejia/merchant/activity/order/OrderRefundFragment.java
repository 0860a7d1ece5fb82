/*
 * Shows one status tab of merchant refund orders as a paged list with pull-to-refresh and
 * load-more. The tab key from the arguments is mapped to a request status, and every load goes
 * through getNet with the shared page counter and search text. Results arrive in the inherited
 * onComplete, onhttpFailed and onError callbacks, which reset the load-more flag and decide among
 * replacing, appending or emptying the list. They also roll page back on failure. Search events
 * change the query only while the fragment is visible, and tapping a row opens the order detail
 * screen.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRefundFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Status code sent with every list request; it stays 0 unless initData maps the tab key to
     * another value.
     */
    private int requsetStatu = 0;
    /**
     * Page of the next or current request, 1-based. A refresh resets it to 1, loadMore increments
     * it before requesting, and empty or failed load-more responses step it back.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by all three response callbacks, so the next load-more can only
     * start once a response has arrived.
     */
    private boolean isLoadingMore;
    private String status;
    private boolean isVisible = false;
    /**
     * Search text passed with each request. It is null until the first search event and then kept
     * for every later refresh and load-more.
     */
    private String search;


    /**
     * Stores the tab key under "param", which initView reads back; the fragment must be created
     * this way or getArguments returns null.
     */
    public static OrderRefundFragment newInstance(String status) {
        OrderRefundFragment fragment = new OrderRefundFragment();
        Bundle args = new Bundle();
        args.putString("param", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // Reads the tab key first, because initData maps it to requsetStatu, and the first getNet
        // call sends that value.
        status = getArguments().getString("param");
        initData();
        // The adapter is created before initRefreshLayout, because that method configures
        // mAdapter's load-more module.
        initAdapter();
        initRefreshLayout();
        getNet();
    }

    /**
     * Maps tab keys to request statuses: "0" gives 0, "1" gives 1, "2" gives 5 and "3" gives 8.
     * Any other key, or null, leaves the default of 0.
     */
    private void initData() {
        if ("0".equals(status)) {
            requsetStatu = 0;
        } else if ("1".equals(status)) {
            requsetStatu = 1;
        } else if ("2".equals(status)) {
            requsetStatu = 5;
        } else if ("3".equals(status)) {
            requsetStatu = 8;
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_invoice_refund_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                MerchantOrderListV2Model.ListDTO mItem = (MerchantOrderListV2Model.ListDTO) item;
                // For every row, the invoice block is hidden and the refund number is shown in its
                // place, followed by phone, apply time, refund type label and audit name.
                helper.getView(R.id.ll_invoice).setVisibility(View.GONE);
                TextView tv_refund_order = helper.getView(R.id.tv_refund_order);
                tv_refund_order.setVisibility(View.VISIBLE);
                tv_refund_order.setText("退款编号：" + mItem.getOut_refund_no());
                helper.setText(R.id.tv_phone_number, mItem.getMobile());
                helper.setText(R.id.tv_order_time, mItem.getRefund_apply_time());
                helper.setText(R.id.tv_order_num, mItem.getRefund_type_label());
                helper.setText(R.id.tv_order_pay, mItem.getRefundAuditName());
            }
        };
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with one span lays rows out as a single-column list.
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            MerchantOrderListV2Model.ListDTO item = (MerchantOrderListV2Model.ListDTO) data.get(position);
            Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
            intent.putExtra("flag", 0);
            // An empty or null refund number is passed as "" so the extra is never null. The order
            // number goes under Constant.ORDER_SN, and flag is always 0 from this list.
            intent.putExtra("out_refund_no", TextUtils.isEmpty(item.getOut_refund_no()) ? "" : item.getOut_refund_no());
            intent.putExtra(Constant.ORDER_SN, item.getOrderNo());
            goActivity(intent);
        });
    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh always restarts at page 1 and keeps the current search text.
                page = 1;
                getNet();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));


        // Both the pull-up footer and the adapter's auto load-more call loadMore, which ignores a
        // call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load-more fires as the list nears its end, but not when the first page does not
        // fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void getNet() {
        // The three empty strings are fixed arguments. The result comes back asynchronously
        // through onComplete or the failure callbacks with request type 100050.
        new API(this).getMerchantRefundOrderListV4(page, requsetStatu, "", "", "", search);

    }

    private void loadMore() {
        // Ignores the call while a load-more is pending, so page advances only once per request;
        // for example, with page 2 loaded, a double trigger still requests page 3 once.
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        getNet();
    }


    @Override
    public void onComplete(String result, String message, int requestType) {
        super.onComplete(result, message, requestType);
        // These resets run for every response, whatever its request type, so the load-more flag
        // and both refresh indicators are always released.
        loadingDialog.dismiss();
        isLoadingMore = false;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        // response of the refund order list request
        if (requestType == 100050) {
            MerchantOrderListV2Model model = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = model.getList();
            // First page with data replaces the whole list, so a refresh or a new search drops
            // earlier pages.
            if (page == 1 && !list.isEmpty()) {
                mAdapter.setList(list);
                statusPage.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            } else if (page != 1 && list.isEmpty()) {
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
                statusPage.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            } else if (page > 1 && !list.isEmpty()) {
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }


    @Override
    public void onhttpFailed(String errorCode, String errorMsg, int requestCode) {
        super.onhttpFailed(errorCode, errorMsg, requestCode);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Undoes the increment from loadMore so the next attempt requests the same page; for
        // example, a failed page 3 sets page back to 2, and the next load asks for 3 again.
        if (requestCode == 100050 && page > 1) {
            page--;
        }
        // A not-logged-in error hides the list and shows status mode 3. Any other error keeps the
        // current list and shows the server message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(errorMsg);
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(Exception exception, int requestType) {
        super.onError(exception, requestType);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Same page rollback as onhttpFailed.
        if (requestType == 100050 && page > 1) {
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Any exception, including one during load-more, hides the list and shows status mode 4.
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isVisible is true from onStart or onResume until onPause. Search events arriving outside that window
        // are ignored.
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        switch (event.getCode()) {
            case 10087:
                // A search event is handled only by a visible fragment, and it restarts at page 1
                // with the new text.
                if (isVisible) {
                    page = 1;
                    search = event.getMsg();
                    getNet();
                }
                break;
            case 20001:
                // This code reloads page 1 whether or not the fragment is visible, keeping the
                // last search text.
                page = 1;
                getNet();
                break;
        }
    }

}
