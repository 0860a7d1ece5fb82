/*
 * Shows one tab of the merchant order list as a paged list. The argument given to newInstance is
 * mapped to a request status, and getNet asks the API for one page using that status, the current
 * page number and the filter held in filterCompleteBean. Replies come back through onComplete,
 * onhttpFailed and onError. Each of these ends the refresh or load-more animation and decides
 * whether the list or the CommonStatusView is shown. Pull-to-refresh, load-more, the status-page
 * retry and event bus messages all share page and isLoadingMore: each resets or advances page
 * before calling getNet, and the callbacks step it back when a later page fails or comes back
 * empty.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.rentario.guikejia.merchant.model.FilterCompleteBean;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Status code sent with every list request. initData sets it once from the tab argument, and
     * it stays 0 unless that argument is one of "0" to "4".
     */
    private Integer requsetStatu = 0;
    /**
     * Page number of the current request, starting at 1. Refresh, retry and event messages reset
     * it to 1, and loadMore increments it. It is decremented again when a later page fails or
     * returns no rows, so it keeps naming the last page that loaded.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared in every response callback whatever its tag, so a reply to any
     * request from this fragment reopens load-more.
     */
    private boolean isLoadingMore;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    private String status;//传过来的参数

    public OrderListFragment() {
    }

    /**
     * Stores the tab key under "param". initView reads it back from the arguments, so the fragment
     * relies on being built through this method.
     */
    public static OrderListFragment newInstance(String param) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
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
        // initData must run before getNet so that requsetStatu holds the mapped status.
        // initAdapter must run before initRefreshLayout, because the latter registers a listener
        // on the adapter's load-more module.
        initData();
        initAdapter();
        initRefreshLayout();
        getNet();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int position) {
                // Tapping the status page restarts from the first page with the loading dialog
                // shown; every response callback dismisses the dialog.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
    }

    /**
     * Maps the tab key to the status sent to the server. The mapping is not the identity: key "1"
     * sends 2, "2" sends 1, "3" sends 4 and "4" sends 3, while "0" or any other value keeps 0.
     */
    private void initData() {
        if ("0".equals(status)) {
            requsetStatu = 0;
        } else if ("1".equals(status)) {
            requsetStatu = 2;
        } else if ("2".equals(status)) {
            requsetStatu = 1;
        } else if ("3".equals(status)) {
            requsetStatu = 4;
        } else if ("4".equals(status)) {
            requsetStatu = 3;
        }
    }


    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_order_list) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Object o) {
                super.convert(holder, o);
                // The cast assumes the adapter only holds items from
                // MerchantOrderListV2Model.getList(), which is what onComplete passes to setList
                // and addData.
                MerchantOrderListV2Model.ListDTO item = (MerchantOrderListV2Model.ListDTO) o;
                ImageView im=holder.getView(R.id.iv_order_item_im);
                ImageUtils.loadImage(
                        App.getInstance(),
                        im,
                        item.getAvatar(),
                        R.mipmap.my_head_top,
                        R.mipmap.my_head_top);
                holder.setText(R.id.tv_name,item.getUserNickname());
                holder.setText(R.id.tv_phone,item.getMobile());
                holder.setText(R.id.tv_order_money,item.getTotal_amount_label());
                holder.setText(R.id.tv_shop_name,item.getShopName());
                holder.setText(R.id.tv_order_pay,item.getStatusName());
                TextView tv=holder.getView(R.id.tv_order_status);
                // Visibility is set in both branches because recycled rows would otherwise keep
                // the previous item's refund label state.
                if (TextUtils.isEmpty(item.getRefundStatusName())){
                    tv.setVisibility(View.GONE);
                }else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(item.getRefundStatusName());
                }
                holder.setText(R.id.tv_order_time,item.getCreatedAt());
                holder.setText(R.id.tv_order_num,item.getOrderNo());
            }
        };
        mAdapter.setAnimationEnable(true);
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);

        // Opens the detail screen for the tapped row, passing flag 1 and the row's order number
        // under Constant.ORDER_SN.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MerchantOrderDetailActivity.class);
            intent.putExtra("flag", 1);
            intent.putExtra(Constant.ORDER_SN, ((MerchantOrderListV2Model.ListDTO) data.get(position)).getOrderNo());
            goActivity(intent);
        });
    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1, and onComplete then replaces the whole list
                // through setList.
                page = 1;
                getNet();
            }
        });
        // Both the refresh layout's footer and the adapter's load-more module call loadMore, which
        // ignores a call while a load-more request is in flight.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(App.getInstance()).setEnableLastTime(true);
        refresh_layout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(App.getInstance());
        refresh_layout.setRefreshFooter(classicsFooter);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires automatically as the list end is reached, but not while the rows do not
        // fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    /**
     * Sends the request for the current page and status. Empty or null filter fields are passed as
     * empty strings rather than null.
     */
    private void getNet() {
        new API(this).getMerchantOrderListV4(page,requsetStatu,
                TextUtils.isEmpty(filterCompleteBean.getStart_time())?"":filterCompleteBean.getStart_time(),
                TextUtils.isEmpty(filterCompleteBean.getEnd_time())?"":filterCompleteBean.getEnd_time(),
                !TextUtils.isEmpty(filterCompleteBean.getPhoneNumber())?filterCompleteBean.getPhoneNumber():"");
    }

    /**
     * Advances page before the request. If the request fails or returns nothing, the callbacks
     * step it back, so the same page is asked for again next time.
     */
    private void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        getNet();
    }


    @Override
    public void onComplete(String Result, String extra, int url_tag) {
        super.onComplete(Result, extra, url_tag);
        loadingDialog.dismiss();
        // Cleared before the tag check, so any reply ends a pending load-more.
        isLoadingMore = false;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (url_tag == 100050) {
            MerchantOrderListV2Model merchantOrderListModel = JSON.parseObject(Result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = merchantOrderListModel.getList();
            // Picks one of four outcomes from page and list size. The first page with rows
            // replaces the list. A later page with no rows shows a toast, steps page back and ends
            // load-more. A later page with rows is appended. A first page with no rows clears the
            // list and shows the status page instead. For example, after pages 1 and 2 have
            // loaded, a third request that returns nothing leaves page at 2.
            if (page == 1 && !list.isEmpty()) {
                mAdapter.setList(list);
                refresh_layout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
            } else if (page != 1 && list.isEmpty()) {
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
                refresh_layout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
            } else if (page > 1 && !list.isEmpty()) {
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
    public void onhttpFailed(String code, String extra, int url_tag) {
        super.onhttpFailed(code, extra, url_tag);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Only failures of the list request at a later page step page back; a failure on the first
        // page keeps page at 1.
        if (url_tag == 100050 && page > 1) {
            page--;
        }
        // A NOT_LOGGED code swaps the list for status mode 3. Any other code keeps the list
        // visible and shows the message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(extra);
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int url_tag) {
        super.onError(e, url_tag);
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (url_tag == 100050 && page > 1) {
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Unlike onhttpFailed, an exception hides the list and shows status mode 4 even after
        // earlier pages have loaded.
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    /**
     * Filter values read by getNet. Code 10086 event messages replace the whole object; nothing
     * here edits its fields.
     */
    FilterCompleteBean filterCompleteBean=new FilterCompleteBean();

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Code 10086 installs a new filter and 20001 just reloads; both restart from page 1. Any
        // other code is ignored.
        switch (msg.getCode()) {
            case 10086:
                filterCompleteBean= (FilterCompleteBean) msg.getObject();
                page=1;
                getNet();
            break;
            case 20001:
                page = 1;
                getNet();
                break;
        }
    }


}
