/*
 * Shows a paged, refreshable list of audit items for one status value, with optional search text,
 * and opens a bill detail screen for a tapped item. initView reads the status argument, builds the
 * adapter and refresh handlers, and calls getNet, which sends the current page, status and search
 * to getAuditList. Pull-to-refresh, the status view and the search or reload events reset page to
 * 1, while load-more advances it. onComplete, onhttpFailed and onError share page and
 * isLoadingMore to choose between replacing, appending or rolling back, and to swap between the
 * list and the status view.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * Filter sent with every list request, fixed per instance from the argument set by
     * newInstance.
     */
    private String status;
    /**
     * Search text from the last 10087 event received while the fragment was visible. It is null
     * until then, and once set it also applies to later refreshes and load-mores.
     */
    private String search;
    /**
     * 1-based. It is stepped back when a later page comes back empty or fails, so the next load
     * asks for the same page again.
     */
    private int page = 1;

    /**
     * True while a load-more request is in flight.
     */
    private boolean isLoadingMore = false;

    /**
     * True from onStart or onResume until onPause. Only a visible instance applies incoming search text.
     */
    private boolean isVisible = false;

    /**
     * Stores status under "param", the key initView reads, so instances should be built through
     * this method.
     */
    public static InvoiceFragment newInstance(String status) {
        InvoiceFragment fragment = new InvoiceFragment();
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
        status = getArguments().getString("param");

        initAdapter();
        initRefreshLayout();
        getNet();
        // Tapping the status view shows the loading dialog and reloads the first page. Each of the
        // three result callbacks dismisses that dialog.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
    }


    private void initAdapter() {
        // Each row shows the shop name, the status name (hidden when empty), the mobile number,
        // the creation time and the amount prefixed with ￥. The refund view in the row layout is
        // always hidden.
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_invoice_refund_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                MerchantOrderListModel modelBean = (MerchantOrderListModel) item;

                TextView tv_store_name = holder.getView(R.id.tv_store_name);
                tv_store_name.setVisibility(View.VISIBLE);
                tv_store_name.setText(modelBean.getShopName());
                TextView tv_invoice_pay = holder.getView(R.id.tv_invoice_pay);
                if (TextUtils.isEmpty(modelBean.getStatusName())){
                    tv_invoice_pay.setVisibility(View.GONE);
                }else{
                    tv_invoice_pay.setVisibility(View.VISIBLE);
                    tv_invoice_pay.setText(modelBean.getStatusName());
                }
                holder.setText(R.id.tv_num_title,"实付金额：");
                holder.setText(R.id.tv_phone_number, modelBean.getMobile());
                holder.setText(R.id.tv_order_time, modelBean.getCreatedAt());
                holder.setText(R.id.tv_order_num, "￥"+modelBean.getAmountAddCoin());
                holder.getView(R.id.tv_refund_order).setVisibility(View.GONE);

            }
        };
        mAdapter.setAnimationEnable(true);
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);

        // Passes the tapped item's id as a string extra; for example, id 42 becomes "42".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            Intent intent = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
            intent.putExtra("id", ""+((MerchantOrderListModel) list.get(position)).getId());
            goActivity(intent);
        });

    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Both the refresh footer and the adapter's own load-more module call loadMore, which
        // ignores a call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load-more is on, but not for a list shorter than the screen, so a short first page
        // does not immediately request page 2.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * page, status and search are read when this is called, so callers set them first.
     */
    private void getNet() {
        API api = new API(this);
        api.getAuditList(page, status,search);
    }

    /**
     * Advances page before sending the request. If that page comes back empty or the request
     * fails, the callbacks step page back.
     */
    private void loadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        page = page + 1;
        getNet();
    }

    @Override
    public void onComplete(String result, String memo, int requestType) {
        super.onComplete(result, memo, requestType);
        // Spinners and the in-flight flag are reset for every response, before the request type is
        // checked.
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        isLoadingMore = false;
        // Four cases. Page 1 with rows replaces the list. A later page that is empty keeps the
        // list, shows a toast, steps page back and ends load-more. A later page with rows is
        // appended. Page 1 with no rows clears the list and shows the status view. For example, if
        // page 3 returns an empty list, page goes back to 2 and the next load asks for 3 again.
        if (requestType == 101014) {
            List list = JSON.parseArray(result, MerchantOrderListModel.class);
            if (page == 1 && (!list.isEmpty())) {
                mAdapter.setList(list);
                refresh_layout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
            } else if (page != 1 && list.isEmpty()) {
                refresh_layout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page = page - 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && (!list.isEmpty())) {
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);

            } else if (list.isEmpty()) {
                mAdapter.setList(null);
                statusPage.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String memo, int requestType) {
        super.onhttpFailed(errorCode, memo, requestType);
        loadingDialog.dismiss();

        // A not-logged-in code hides the list and shows status mode 3. Any other failure keeps the
        // list visible and shows the server's message as a toast.
        if(Constant.NOT_LOGGED.equals(errorCode)){
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        }else{
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(memo);
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Only a failed load-more steps page back, and never below 1; a failed refresh leaves page
        // at 1.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (page > 1) page = page - 1;
        }

    }

    @Override
    public void onError(Exception error, int requestType) {
        super.onError(error, requestType);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (isLoadingMore) {
            isLoadingMore = false;
            if (page > 1) page = page - 1;
        }
        // Unlike onhttpFailed, an error always replaces the list with status mode 4, even when the
        // error came from a load-more.
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void eventMsg(EventMessage eventMessage) {
        // Code 10087 carries new search text and reloads page 1 only in a visible instance, so
        // hidden instances keep their old search. Code 20001 reloads page 1 in every instance and
        // keeps the current search.
        switch (eventMessage.getCode()){
            case 10087:
                if (isVisible){
                    page = 1;
                    search = eventMessage.getMsg();
                    getNet();

                }

                break;
            case 20001:
                page = 1;
                getNet();
                break;
        }
    }
}
