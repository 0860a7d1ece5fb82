/*
 * Shows one tab of a paged list of merchant bookings, filtered by the status argument given to
 * newInstance and by a search string. initView maps that argument to a request status, builds the
 * adapter and refresh layout, then fetches page 1 through API. The reply comes back in onComplete,
 * onhttpFailed or onError. Those callbacks share page and isLoadingMore with the refresh,
 * load-more and event paths: refresh and events set page to 1, loadMore raises it, and every
 * callback clears isLoadingMore and steps page back when a later page fails or comes back empty.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.rentario.guikejia.merchant.activity.hotel.MerHotelReviewDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantBookListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class ReserveFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    /**
     * Holds MerchantBookListModel.ListDTO items, which are cast back in convert and in the item
     * click handler.
     */
    private BaseLoadMoreAdapter mAdapter;
    private String status;//tab index: 0 全部   1 待确认   2 已同意   3 已拒绝
    /**
     * Status sent to the server; it stays 0 when the argument is not one of "0" to "3".
     */
    private Integer requsetStatu = 0;
    /**
     * 1-based page of the latest request; lowered again when a later page fails or returns no
     * rows.
     */
    private int page = 1;
    /**
     * Keeps the refresh footer and the adapter's load-more module from both advancing page for the
     * same scroll.
     */
    private boolean isLoadingMore;
    /**
     * Sent with every request; starts empty and changes only through event 10087.
     */
    private String search = "";
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * True from onStart or onResume until onPause. Search events that arrive outside that window are ignored.
     */
    private boolean isVisible = false;

    /**
     * Stores the tab index string under "param". initView reads it back through getArguments(), so
     * a fragment made without this argument has nothing to read.
     */
    public static ReserveFragment newInstance(String str) {
        ReserveFragment fragment = new ReserveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", str);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // Order matters: initData needs status, initRefreshLayout needs the mAdapter that
        // initAdapter creates, and getNet runs last, once both load-more listeners exist.
        status = getArguments().getString("param");
        initData();
        initAdapter();
        initRefreshLayout();
        getNet();
    }

    private void initData() {
        // For example, argument "2" gives requsetStatu 2, and any other string keeps the default
        // 0.
        if ("0".equals(status)) {
            requsetStatu = 0;
        } else if ("1".equals(status)) {
            requsetStatu = 1;
        } else if ("2".equals(status)) {
            requsetStatu = 2;
        }else if ("3".equals(status)){
            requsetStatu = 3;
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_order_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                MerchantBookListModel.ListDTO model = (MerchantBookListModel.ListDTO) item;
                //用户头像
                ImageView imageView = helper.getView(R.id.iv_order_item_im);
                ImageUtils.loadImage(App.getInstance(), imageView, model.getAvatar(), R.mipmap.my_head_top, R.mipmap.my_head_top);
                helper.setText(R.id.tv_name, model.getUserNickname());
                helper.setText(R.id.tv_phone, model.getMobile());
                helper.setText(R.id.tv_order_money, model.getTotal_amount_label());
                helper.setText(R.id.tv_shop_name, model.getProduct_name());
                helper.setText(R.id.tv_order_pay, model.getStatusName());
                helper.setText(R.id.tv_order_time, model.getCreatedAt());
                helper.setText(R.id.tv_order_num, model.getOrderNo());

                // Every bind hides the two money views and shows tv_order_end, so a recycled row
                // never keeps another state.
                helper.getView(R.id.tv_money_title).setVisibility(View.GONE);
                helper.getView(R.id.tv_money_part).setVisibility(View.GONE);
                helper.getView(R.id.tv_order_end).setVisibility(View.VISIBLE);
            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        order_recycler.setLayoutManager(gridLayoutManager);
        order_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the row from the adapter's current data, so position matches what is on
            // screen. Flag 1 and the order number go to the detail screen.
            List list = adapter.getData();
            Intent intent = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
            intent.putExtra("flag", 1);
            intent.putExtra(Constant.ORDER_SN, ((MerchantBookListModel.ListDTO) list.get(position)).getOrderNo());
            goActivity(intent);
        });

    }

    /**
     * Both the refresh footer and the adapter's load-more module call loadMore, which ignores a
     * call while a load-more request is in flight.
     */
    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current search and status, and
                // onComplete then replaces the list.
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
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires by itself as the list nears its end, but not when page 1 doesn't fill
        // the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void getNet() {
        // Sends page, status and search. The result arrives later through onComplete or a failure
        // callback, not as a return value.
        new API(this).getMerchantBookList(page,requsetStatu,search);
    }

    private void loadMore() {
        // For example, on page 2 a second trigger before the reply is dropped, so page moves to 3
        // once, not to 4.
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        getNet();
    }

    /**
     * Only whichAPI 100302 carries list data. Every response still ends the refresh and load spinners,
     * so pull-to-refresh never stays stuck.
     */
    @Override
    public void onComplete(String results, String msg, int whichAPI) {
        super.onComplete(results, msg, whichAPI);
        // Clears the in-flight flag and stops both spinners before any parsing, whatever whichAPI
        // is.
        loadingDialog.dismiss();
        isLoadingMore = false;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI == 100302) {
            List<MerchantBookListModel.ListDTO> list = JSON.parseObject(results, MerchantBookListModel.class).getList();
            // Picks a branch by page and emptiness. Page 1 with rows replaces the list. A later
            // empty page shows a toast, steps page back (3 to 2) and ends load-more. A later page
            // with rows is appended. An empty page 1 clears the list and shows the status page.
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
                // Only page 1 reaches here, because the branch above takes every later empty page.
                mAdapter.setList(null);
                statusPage.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Undoes the step made by loadMore, so the next scroll asks for the same page again. Page
        // 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // The NOT_LOGGED code swaps the list for status page mode 3. Any other code keeps the list
        // and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(msg);
        }

        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int whichAPI) {
        super.onError(ex, whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (page > 1) {
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Any exception, including one during load-more, hides the list and shows status page mode
        // 4.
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
    public void eventMsg(EventMessage message) {
        // Code 10087 carries search text posted by ReserveListActivity and is applied only while
        // isVisible is set. Code 20001 reloads page 1 with the current search, whatever isVisible
        // is.
        int code = message.getCode();
        switch (code){
            case 10087:
                if(isVisible){
                    // Resetting to page 1 makes the new search replace the list instead of being
                    // appended to it.
                    page = 1;
                    search = message.getMsg();
                    getNet();
                }
                break;
            case 20001:
                page = 1;
                getNet();
                break;
            default:
                break;
        }
    }
}
