/*
 * Shows a paged list of settlement records, either already unfrozen or still waiting to unfreeze
 * depending on the "flag" extra, together with the summed amount and record count. Every load goes
 * through getNet, which sends the current page and filter fields to API. The answer comes back
 * through onComplete, onhttpFailed or onError, and each of these first clears the loading state
 * and stops the refresh and load-more animations. Pull-to-refresh, a tap on the status page, a
 * filter result and event 20001 all restart at page 1, while loadMore moves page forward.
 * onComplete then replaces, appends, rolls back or shows the empty page according to page and
 * whether the list is empty.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.BalanceListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待解冻、解冻明细列表
 */
public class BalanceListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_transaction_money)
    TextView tv_transaction_money;
    @BindView(R.id.tv_transaction_count)
    TextView tv_transaction_count;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    @BindView(R.id.tv_transaction_title)
    TextView tv_transaction_title;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;


    /**
     * Rows are BalanceListBean.ListBean items. initRefreshLayout reaches into this adapter's
     * load-more module, so initAdapter has to run before it.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Page of the last request sent. Every fresh load resets it to 1, and it steps back by one
     * when a later page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared in all three response callbacks. A second load-more trigger
     * before the answer arrives is therefore ignored rather than skipping a page.
     */
    private boolean isLoadingMore;
    private int flag = 1; // 解冻明细 1  待解冻明细 2
    private int settle_type;// 0：待解冻 1：已解冻
    /**
     * Filter values stay null until a filter result arrives; only shop_id starts with a value,
     * taken from the intent. All of them are sent with every request.
     */
    private String phoneNumber, start_time, end_time, shop_id, shop_name;
    /**
     * Kept in step with the adapter rows: replaced on a first page, extended on later pages,
     * cleared when empty. Row clicks read adapter.getData(), not this list.
     */
    private List<BalanceListBean.ListBean> listBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 1, the unfrozen list.
        flag = getIntent().getIntExtra("flag", 1);
        shop_id = getIntent().getStringExtra("shop_id");
        // If flag is neither 1 nor 2, the titles keep their layout text and settle_type stays at
        // its default 0.
        if (flag == 1) {
            tvTitle.setText("解冻明细");
            tv_transaction_title.setText("解冻金额");
            // settle_type runs opposite to flag: flag 1 sends "1" and flag 2 sends "0", because
            // getNet appends it to an empty string.
            settle_type = 1;
        } else if (flag == 2) {
            tvTitle.setText("待解冻明细");
            tv_transaction_title.setText("待解冻金额");
            settle_type = 0;
        }
        // initAdapter must come before initRefreshLayout, which calls
        // mAdapter.getLoadMoreModule().
        initAdapter();
        initRefreshLayout();
        // The first load runs without the loading dialog. Only the status-page tap shows it, and
        // every callback dismisses it.
        getNet();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Tapping the status page retries from page 1 whatever mode it is showing.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_transaction_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // The adapter only ever receives lists from BalanceListBean.getList, so this cast
                // matches what is set.
                BalanceListBean.ListBean bean = (BalanceListBean.ListBean) item;
                ImageView imageView = helper.getView(R.id.iv_order_item_im);
                // The same head image is used as placeholder and as error image.
                ImageUtils.loadImage(App.getInstance(), imageView, bean.getAvatar(), R.mipmap.my_head_top, R.mipmap.my_head_top);
                helper.setText(R.id.tv_shop_title, "门店名称：");
                helper.setText(R.id.tv_name, bean.getNickname());
                helper.setText(R.id.tv_phone, bean.getPhone());
                helper.setText(R.id.tv_order_money, bean.getAmount_label());
                helper.setText(R.id.tv_shop_name, bean.getShop_name());
                helper.setText(R.id.tv_order_time, bean.getCreated_at());
                helper.setText(R.id.tv_order_num, bean.getOut_trade_no());
                helper.setText(R.id.tv_order_pay, bean.getS_type());
            }
        }).setAnimationEnable(true);
        // A GridLayoutManager with span count 1 lays the rows out as a single column.
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);
        // The row is found by position in the adapter's own data. Its out_trade_no goes to
        // MerchantOrderDetailActivity under Constant.ORDER_SN, with "flag" and "from" both fixed
        // at 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> listBean = adapter.getData();
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MerchantOrderDetailActivity.class);
            intent.putExtra("flag", 1);
            intent.putExtra("from", 1);
            intent.putExtra(Constant.ORDER_SN, ((BalanceListBean.ListBean) listBean.get(position)).getOut_trade_no());
            goActivity(intent);
        });
    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onComplete replace the list instead of appending.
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
        // Load-more can come from the refresh footer or from the adapter's module, and both paths
        // go through loadMore, which ignores a call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires on its own near the list end, but not while the first page does not fill
        // the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 接口
     */
    private void getNet() {
        // Before any filter result, dates, phone and shop name go out as null. Responses to this
        // call are the ones onComplete handles as type 101008.
        new API(this).getSettleDetailsList(page, start_time, end_time, shop_id, settle_type + "", phoneNumber, flag);
    }

    /**
     * Example: with page 1, the first trigger sets the guard and sends page 2. A second trigger
     * before the answer returns at once, so page stays 2.
     */
    private void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        getNet();
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:
                // The current filter and flag are passed in so the filter screen receives the
                // values last used. Request code 10001 is matched in onActivityResult.
                Intent intent = new Intent(App.getInstance(), TransactionFilterActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("shop_name", shop_name);
                goActivityForResult(intent, 10001);
                break;
            default:
        }
    }

    /**
     * activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the fields and the list unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The key read here is "phone_number", while the filter screen is opened with
            // "phoneNumber". If there are no extras, the old filter stays but the list still
            // reloads from page 1.
            if (bundle != null) {
                phoneNumber = bundle.getString("phone_number");
                start_time = bundle.getString("start_time");
                end_time = bundle.getString("end_time");
                shop_id = bundle.getString("shop_id");
                shop_name = bundle.getString("shop_name");
            }
            page = 1;
            getNet();
        }
    }

    @Override
    public void onComplete(String response, String msg, int type) {
        super.onComplete(response, msg, type);
        // Loading state is cleared before the type check, so an answer of any type ends the dialog
        // and the animations.
        loadingDialog.dismiss();
        isLoadingMore = false;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        if (type == 101008) {
            BalanceListBean balanceListBean = JSON.parseObject(response, BalanceListBean.class);
            if (balanceListBean != null) {
                // The total and the count are updated from every page's answer, not only the
                // first.
                tv_transaction_money.setText(balanceListBean.getSearch_amount_sum());
                tv_transaction_count.setText("共计：" + balanceListBean.getCount() + "笔");
                // Example: page 1 with rows replaces the list. Page 3 with no rows shows a toast
                // and steps back to 2, so the next load-more asks for 3 again. Page 2 with rows
                // appends them. What is left, page 1 with no rows, empties the adapter and shows
                // the status page.
                if (page == 1 && !balanceListBean.getList().isEmpty()) {
                    listBean = balanceListBean.getList();
                    mAdapter.setList(balanceListBean.getList());
                    refresh_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                } else if (page != 1 && balanceListBean.getList().isEmpty()) {
                    showToast("已经没有更多数据了");
                    page--;
                    refresh_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                } else if (page > 1 && !balanceListBean.getList().isEmpty()) {
                    listBean.addAll(balanceListBean.getList());
                    mAdapter.addData(balanceListBean.getList());
                    statusPage.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);
                } else if (balanceListBean.getList().isEmpty()) {
                    mAdapter.setList(null);
                    listBean.clear();
                    statusPage.setVisibility(View.VISIBLE);
                    refresh_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int type) {
        super.onhttpFailed(errorCode, msg, type);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Constant.NOT_LOGGED hides the list behind status mode 3. Any other error code keeps the
        // list on screen and only shows the message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        // Undoes the page++ of a failed load-more. If page 2 fails, page goes back to 1 and the
        // next loadMore asks for 2 again.
        if (type == 101008 && page > 1) {
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Puts the adapter's load-more module in its failed state; the load-more guard was already
        // cleared above.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onError(Exception e, int type) {
        super.onError(e, type);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // The same page rollback as in onhttpFailed.
        if (type == 101008 && page > 1) {
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        mAdapter.getLoadMoreModule().loadMoreFail();
        // Unlike onhttpFailed, any exception hides the list, even rows loaded earlier, and shows
        // status mode 4.
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        // Code 20001 reloads from page 1. @Subscribe delivers it on the main thread, so it is safe
        // to touch views here.
        if (event.getCode() == 20001) {
            page = 1;
            getNet();
        }
    }

}
