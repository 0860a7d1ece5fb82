/*
 * Shows a merchant's after-sales bills as a paged, pull-to-refresh list, one tab per status string
 * passed in the fragment arguments. initData sends the current page to getBillList, and the reply
 * arrives in onComplete under key 100058 as a JSON array, which replaces or extends the list or
 * brings up the empty status page. The fields page and isLoadingMore connect loadMore to the
 * network callbacks, and the callbacks roll the page back when a later page is empty or fails. The
 * second argument picks which detail screen a tapped row opens, and several EventBus codes reload
 * the list from page 1.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.charge.MerchantChargeBillDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后列表
 * <p>
 * Use the {@link MerchantSalesAfterListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class MerchantSalesAfterListFragment extends BaseFragment {
    /**
     * Bundle keys used by newInstance and onCreate; param1 is the tab status and param2 chooses
     * the detail screen on tap.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String status;
    private String mParam2;
    /**
     * Holds the status number last sent by initData; it matches the tab string ("0"→0, "1"→1,
     * "2"→2).
     */
    private int requsetStatu = 0;
    /**
     * 1-based page for getBillList; it is reset on reloads, raised by loadMore, and lowered when a
     * later page is empty or fails.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by each of the three network callbacks, so that only one
     * load-more request is in flight at a time.
     */
    private boolean isLoadingMore;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;

    public static MerchantSalesAfterListFragment newInstance(String param1, String param2) {
        MerchantSalesAfterListFragment fragment = new MerchantSalesAfterListFragment();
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
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Requests the current page of the bill list for the tab status "0".."2".
     */
    public void initData() {
        // Any status other than "0", "1" or "2" sends nothing, so the list is never filled and no
        // callback runs; the last argument is always 1.
        if ("0".equals(status)) {
            requsetStatu = 0;
            new API(this).getBillList(page, requsetStatu ,1);
        } else if ("1".equals(status)) {
            requsetStatu = 1;
            new API(this).getBillList(page, requsetStatu ,1);
        } else if ("2".equals(status)) {
            requsetStatu = 2;
            new API(this).getBillList(page, requsetStatu ,1);
        }
    }

    @Override
    protected void initView() {
        // The first request is sent before the adapter exists; initAdapter must still run before
        // initRefreshLayout, which uses mAdapter's load-more module.
        initData();
        initAdapter();
        initRefreshLayout();
        // Tapping the status page shows the loading dialog and reloads page 1; each network
        // callback dismisses the dialog.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                page = 1;
                initData();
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


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // This requests the first page every time menu visibility changes, whether the fragment
        // is being shown or hidden.
        page = 1;
        initData();
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                // The adapter holds MerchantOrderListModel items, as parsed in onComplete; each
                // row shows the amount from getAmountAddCoin, labelled as the amount paid.
                MerchantOrderListModel listDTO = (MerchantOrderListModel) o;
                View user_list_im = baseViewHolder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), (ImageView) user_list_im, listDTO.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                baseViewHolder.setText(R.id.refund_apply_time_tv, listDTO.getCreatedAt() + "");
                baseViewHolder.setText(R.id.price_tv, "￥" + listDTO.getAmountAddCoin());
                baseViewHolder.setText(R.id.shop_name_tv, "（" + listDTO.getShopName() + "）");
                baseViewHolder.setText(R.id.mobile_tv, listDTO.getMobile() + "");

                // Read for each row; when it is 1, the shop name follows the nickname in
                // full-width brackets, since shop_name_tv is hidden below.
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");

                baseViewHolder.setText(R.id.name_tv, listDTO.getNickname() + (shopType == 1 ? "（" + listDTO.getShopName() + "）" : ""));
                baseViewHolder.setText(R.id.price_type_tv, "实付金额:");

                TextView status = (TextView) baseViewHolder.getView(R.id.statu_tv);
                status.setText(listDTO.getStatusName());
                TextView shop_name_tv = (TextView) baseViewHolder.getView(R.id.shop_name_tv);
                shop_name_tv.setVisibility(View.GONE);
            }
        };
        mAdapter.setAnimationEnable(true);

        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));

        orderRecycler.setAdapter(mAdapter);

        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The row's id is turned into a string for the "id" extra; a param2 of "charge"
                // opens the charge bill detail, and any other value opens the regular bill detail.
                List<MerchantOrderListModel> data = (List<MerchantOrderListModel>) baseQuickAdapter.getData();
                // The charge after-sales screen hands "charge": its invoices have their own review.
                Intent intent = new Intent(App.getInstance(), "charge".equals(mParam2) ? MerchantChargeBillDetailActivity.class : MerchantBillDetailActivity.class);
                intent.putExtra("id", data.get(position).getId() + "");
                goActivity(intent);
            }
        });

    }

    public void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and posts code 20022, which this fragment's eventMsg
                // does not react to.
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(20022));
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

        // Both the refresh footer and the adapter's load-more module call loadMore, which ignores a
        // call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Example: from page 1 a call requests page 2; if page 2 is empty or fails, page returns to 1
     * so the next call asks for page 2 again.
     */
    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        ++page;
        initData();
    }

    @Override
    public void onComplete(String result, String msg, int key) {
        super.onComplete(result, msg, key);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (key == 100058) {

            // The reply for key 100058 is a bare JSON array of bills rather than an object
            // wrapping a list.
            List<MerchantOrderListModel> list = JSON.parseArray(result, MerchantOrderListModel.class);

            // Page 1 with rows replaces the list; a later empty page rolls back and ends
            // load-more; a later page with rows is appended; an empty page 1 shows the status page
            // and clears the adapter.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // Moving back one page means the next loadMore requests the same page number
                // again.
                --page;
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
    public void onhttpFailed(String error, String message, int key) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onhttpFailed(error, message, key);
        // Undoes the loadMore increment for this key so the failed page is retried.
        if (key == 100058 && page > 1) --page;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();//加载完成
    }


    @Override
    public void onError(Exception ex, int key) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onError(ex, key);
        if (key == 100058 && page > 1) --page;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // Any of these event codes reloads this tab from page 1; 20001 follows an issued invoice.
        if (code == 1001
                ||code == 10101
                ||code == 1003
                ||code == 1004
                ||code == 20001) {
            page = 1;
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

}
