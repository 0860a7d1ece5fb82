/*
 * Shows one tab of the merchant's order list, page by page, with the tab chosen by the status
 * argument, and opens an order's detail screen on tap. initData maps the status to a request
 * status and sends the list request for the current page. initView, setMenuVisibility,
 * pull-to-refresh, the retry tap and four event codes reset the page to 1 and call initData, while
 * loadMore raises the page first. Results for 100050 reach onComplete, which replaces or appends
 * rows or shows the status page, and the failure callbacks clear the loading flag.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MerchantHomeListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    private BaseLoadMoreAdapter mAdapter;
    private String status;
    private String mParam2;
    /**
     * Request status sent with each request, derived from status in initData: "0" gives 0, "1"
     * gives 3 and "2" gives 4.
     */
    private int requsetStatu = 0;
    /**
     * Read from shared preferences under "ORDERTYPE" in onCreate, so a later change to that
     * preference reaches this fragment only when it is created again.
     */
    private int order_type=1;
    private int page = 1;
    /**
     * Set by loadMore and cleared by onComplete, onhttpFailed and onError, so loadMore starts no
     * second request until one of those callbacks runs.
     */
    private boolean isLoadingMore;


    public MerchantHomeListFragment() {
        // Required empty public constructor
    }


    public static MerchantHomeListFragment newInstance(String param1, String param2) {
        MerchantHomeListFragment fragment = new MerchantHomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
         order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    /**
     * Any other status value, including null, sends no request.
     */
    public void  initData() {
        if("0".equals(status)){
            requsetStatu=0;
            new API(this).getMerchantOrderListV2(page,requsetStatu,order_type,-1,"");
        }else if("1".equals(status)){
            requsetStatu=3;
            new API(this).getMerchantOrderListV2(page,requsetStatu,order_type,-1,"");
        }else if("2".equals(status)){
            requsetStatu=4;
            new API(this).getMerchantOrderListV2(page,requsetStatu,order_type,-1,"");
        }

    }

    @Override
    protected void initView() {
        // onComplete writes into mAdapter, which initAdapter assigns just after this first request
        // is sent.
        initData();
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                // Unlike the other reload paths, a retry from the status page shows the loading
                // dialog, which the result callbacks dismiss.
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
        // Requests the first page on every visibility change, whether the fragment is being
        // shown or hidden. The page is reset to 1 here.
        page = 1;
        initData();

    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_order_item_layout) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Object item) {
                MerchantOrderListV2Model.ListDTO listDTO = (MerchantOrderListV2Model.ListDTO) item;
                ImageView order_list_im = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), order_list_im, listDTO.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                // The amount is shown after a fullwidth yen sign, exactly as the model returns it
                // and with no formatting.
                holder.setText(R.id.amount_tv, "￥" + listDTO.getAmount());
                holder.setText(R.id.nick_name_tv, listDTO.getUserNickname());
                holder.setText(R.id.time_tv, listDTO.getCreatedAt());
                TextView shop_name_tv = holder.getView(R.id.shop_name_tv);
                holder.setText(R.id.shop_name_tv, listDTO.getShopName());
                TextView status_tv = holder.getView(R.id.status_tv);
                holder.setText(R.id.status_tv, listDTO.getStatusName());
                TextView refund_status_tv = holder.getView(R.id.refund_status_tv);
                LinearLayout shop_name_ll = holder.getView(R.id.shop_name_ll);
                // A refund status of 0 hides the refund label; any other value shows the model's
                // refund status name.
                if (listDTO.getRefundStatus() != 0) {
                    refund_status_tv.setVisibility(View.VISIBLE);
                    holder.setText(R.id.refund_status_tv, "" + listDTO.getRefundStatusName());
                } else {
                    refund_status_tv.setVisibility(View.GONE);
                }
                // the shop name row is shown only for shop type 1
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");
                // The shop type is read from preferences on every bind, so rows bound after the
                // preference changes follow the new value.
                if (shopType == 1) {
                    shop_name_ll.setVisibility(View.VISIBLE);
                } else {
                    shop_name_ll.setVisibility(View.GONE);
                }


            }
        }).setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0XFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The detail screen gets flag 1 and the tapped row's order number under
                // Constant.ORDER_SN.
                List<?> surveyList = adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra(Constant.ORDER_SN, ((MerchantOrderListV2Model.ListDTO) surveyList.get(position)).getOrderNo());
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The refresh footer and the adapter's load-more module both route to loadMore, which
        // ignores a trigger while a load-more request is in flight.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        // Auto load-more asks for the next page as the list nears its end, but not when the first
        // page does not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * For example, with page 2 showing, a trigger raises page to 3 and requests it, and a second
     * trigger before the result arrives is dropped by the flag check.
     */
    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        initData();
    }

    /**
     * The loading flag is cleared and both refresh animations are stopped before the request code
     * is checked, so every result ends a pending load-more.
     */
    @Override
    public void onComplete(@Nullable String data, @NotNull String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestCode == 100050) {
            MerchantOrderListV2Model merchantOrderListV2Model = JSON.parseObject(data, MerchantOrderListV2Model.class);
            // A null model or a null list is treated as an empty list, so the branches below test
            // only for emptiness.
            List<MerchantOrderListV2Model.ListDTO> orderList = merchantOrderListV2Model == null ? null : merchantOrderListV2Model.getList();
            if (orderList == null) {
                orderList = Collections.emptyList();
            }
            // Page 1 with rows replaces the list. A later page with no rows toasts that there is
            // no more data, steps the page back and ends load-more, so an empty page 3 leaves page
            // at 2. A later page with rows is appended and load-more completes. Page 1 with no
            // rows clears the adapter and shows the status page without changing its mode.
            if (page == 1 && !orderList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(orderList);

            } else if (page != 1 && orderList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page -= 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();

            } else if (page > 1 && !orderList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(orderList);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (orderList.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }

        }
    }

    /**
     * Handles the failure without calling the base handler. A non-login failure of 100050 past
     * page 1 steps the page back, from 3 to 2 for example, so the next load-more asks for page 3
     * again. A not-logged-in failure leaves the page unchanged.
     */
    @Override
    public void onhttpFailed(@NonNull String code, @NonNull String msg, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        // A not-logged-in failure replaces the list with status mode 3. Other failures keep the
        // list and toast the message.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (requestCode == 100050 && page > 1) {
                page -= 1;
            }
            showToast(msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Every error, whatever the request code, hides the list and shows the status page in mode 4.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage eventMessage) {
        // Codes not listed below fall through the switch and are ignored.
        int code = eventMessage.getCode();
        switch (code) {
            // These events re-request the list from page 1.
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                page = 1;
                initData();
                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }
}
