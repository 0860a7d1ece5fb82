/*
 * Shows a merchant's refund orders as a paged, pull-to-refresh list, one tab per status string
 * passed in the fragment arguments. initData sends the current page to getMerchantOrderListV4, and
 * the reply arrives in onComplete under key 100050, where the rows replace the list, are appended
 * to it, or give way to the empty status page. The fields page and isLoadingMore tie loadMore to
 * the three network callbacks: loadMore sets the flag and advances the page, and every callback
 * clears the flag, while an empty or failed later page moves the page number back. initAdapter
 * must run before initRefreshLayout, because the latter reaches into mAdapter's load-more module.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款列表
 */

public class MerchantRefundListFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; param1 carries the tab status that initData
     * switches on.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String status;
    private String mParam2;
    private String requsetStatu = "REFUND";
    /**
     * 1-based page number sent with every request; it is reset to 1 on each reload, raised by
     * loadMore, and lowered again when a later page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Stays true from loadMore until onComplete, onhttpFailed or onError clears it, so only one
     * load-more request runs at a time.
     */
    private boolean isLoadingMore;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Read from shared preferences in onCreate and sent as the third argument of every list
     * request.
     */
    private int order_type = 1;

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Puts both strings into the arguments Bundle rather than into fields, so onCreate can read
     * them back whenever the fragment is created.
     */
    public static MerchantRefundListFragment newInstance(String param1, String param2) {
        MerchantRefundListFragment fragment = new MerchantRefundListFragment();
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
        // Re-read on every onCreate, so a changed preference takes effect the next time the
        // fragment is created.
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");

    }

    /**
     * Requests the current page for the tab status "0".."3".
     */
    public void initData() {
        // Maps each tab to the fourth request argument: "0"→0, "1"→1, "2"→5, "3"→8, with the
        // second argument fixed at 4; any other status sends no request, so no callback runs and
        // the list stays as it is.
        if ("0".equals(status)) {
            new API(this).getMerchantOrderListV4(page, 4, order_type, 0, "");
        } else if ("1".equals(status)) {
            new API(this).getMerchantOrderListV4(page, 4, order_type, 1, "");
        } else if ("2".equals(status)) {
            new API(this).getMerchantOrderListV4(page, 4, order_type, 5, "");
        } else if ("3".equals(status)) {
            new API(this).getMerchantOrderListV4(page, 4, order_type, 8, "");
        }
    }

    @Override
    protected void initView() {
        // The first request goes out before the adapter exists, and initAdapter has to come before
        // initRefreshLayout, which calls mAdapter.getLoadMoreModule().
        initData();
        initAdapter();
        initRefreshLayout();
        // Tapping the status page retries from page 1 behind the loading dialog, which each of the
        // three network callbacks dismisses.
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
        // When the fragment is shown, this reloads the list from page 1.
        if (menuVisible) {
            page = 1;
            initData();
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                // The adapter's data must hold only ListDTO items; onComplete fills it solely from
                // MerchantOrderListV2Model.getList().
                MerchantOrderListV2Model.ListDTO listDTO = (MerchantOrderListV2Model.ListDTO) o;
                View user_list_im = baseViewHolder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), (ImageView) user_list_im, listDTO.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                // Appending "" turns the value into text, so a null field shows as the word
                // "null".
                baseViewHolder.setText(R.id.refund_apply_time_tv, listDTO.getCreatedAt() + "");
                baseViewHolder.setText(R.id.price_tv, "￥" + listDTO.getRefund_fee());
                baseViewHolder.setText(R.id.mobile_tv, listDTO.getMobile() + "");

                // Read for each row bound; when it equals 1, the shop name goes in full-width
                // brackets after the nickname, because the separate shop_name_tv is hidden below.
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");
                baseViewHolder.setText(R.id.shop_name_tv, "（" + listDTO.getShopName() + "）");


                baseViewHolder.setText(R.id.name_tv, listDTO.getUserNickname() + (shopType == 1 ? "（" + listDTO.getShopName() + "）" : ""));
                baseViewHolder.setText(R.id.price_type_tv, "退款金额:");

                TextView status = (TextView) baseViewHolder.getView(R.id.statu_tv);
                status.setText(listDTO.getRefundAuditName());
                TextView shop_name_tv = (TextView) baseViewHolder.getView(R.id.shop_name_tv);
                shop_name_tv.setVisibility(View.GONE);
            }
        };
        mAdapter.setAnimationEnable(true);

        // A one-column grid, which lays the rows out as a plain vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));

        orderRecycler.setAdapter(mAdapter);

        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Looks up the tapped row by its adapter position, then opens the order detail
                // with flag 0, the refund number, and the order number under Constant.ORDER_SN.
                List<MerchantOrderListV2Model.ListDTO> data = (List<MerchantOrderListV2Model.ListDTO>) baseQuickAdapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);

                intent.putExtra("flag", 0);

                // TextUtils.isEmpty is true for both null and "", so the extra is always a
                // non-null string.
                intent.putExtra("out_refund_no", TextUtils.isEmpty(data.get(position).getOut_refund_no()) ? "" : data.get(position).getOut_refund_no());

                intent.putExtra(Constant.ORDER_SN, data.get(position).getOrderNo());
                goActivity(intent);
            }
        });

    }

    public void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1.
                page = 1;
                initData();
                // Broadcasts code 20022 to other subscribers; eventMsg here reacts only to 20001,
                // so the post does not trigger a reload of this list.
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
        // With this false, the adapter does not ask for another page while the first page does not
        // fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Example: on page 3 a call sends page 4; a second call before any reply returns at once, and
     * a failed reply puts page back to 3.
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
        // Only the order-list reply, key 100050, changes the list.
        if (key == 100050) {
            MerchantOrderListV2Model orderListModel = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = orderListModel.getList();

            // First page with rows: the new rows replace whatever was shown.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                // A later page came back empty: page drops back (e.g. 2 to 1) so the next loadMore
                // asks for the same page again, and the module is told there is no more data.
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                --page;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                // A later page with rows is appended after the rows already shown.
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                // Reached only when page 1 is empty: the status page replaces the list, and the
                // adapter is cleared.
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
        // Undoes the page increment from loadMore so that the failed page is requested again.
        if (key == 100050 && page > 1) --page;
        // When the error is NOT_LOGGED, the list is hidden behind status mode 3; any other failure
        // keeps the list visible and shows the message as a toast.
        if (Constant.NOT_LOGGED.equals(error)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(message);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();//加载完成
    }

    @Override
    public void onError(Exception ex, int key) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onError(ex, key);
        if (key == 100050 && page > 1) --page;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Shows status mode 4 without hiding the refresh layout.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Code 20001 reloads this list from page 1; all other codes are ignored.
        if (eventMessage.getCode() == 20001) {
            page = 1;
            initData();
        }

    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as MerchantSalesAfterListFragment, and the bound ids come from it.
        return R.layout.fragment_shop_bill_list;
    }

}
