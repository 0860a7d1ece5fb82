/*
 * Shows a paged list of fund transactions with a total amount and a count, filtered by shop, date
 * range, phone number and fund status. initView reads shop_id from the launching intent, builds
 * the adapter, wires pull-to-refresh and load-more, and requests page 1. Each request passes page
 * and the filter fields to API.getFinancialDetailsList. onComplete either replaces or appends
 * listBean depending on page, while onhttpFailed and onError roll back a failed page increment.
 * The filter screen opens with the current filters, and on RESULT_OK it returns new ones that
 * restart paging at page 1.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.TransactionListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

public class TransactionListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;

    @BindView(R.id.tv_transaction_money)
    TextView tv_transaction_money;

    @BindView(R.id.tv_transaction_count)
    TextView tv_transaction_count;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Next page to request. It starts at 1, is raised by loadMore, and is wound back by the
     * failure paths and by empty-page handling, so it never drops below 1.
     */
    private int page = 1;
    /**
     * True from loadMore until any callback returns, so another load-more trigger is ignored in
     * between. Pull-to-refresh does not check it.
     */
    private boolean isLoadingMore;

    /**
     * Passed unchanged to the filter screen; nothing in this class changes it.
     */
    private int flag = 4;

    private String phoneNumber;

    private String start_time;

    private String end_time;

    private String shop_id;

    private String shop_name;

    private String order_status;

    /**
     * The same list is handed to mAdapter.setList. The item click indexes it by adapter position,
     * so it has to match what the adapter shows.
     */
    private List<TransactionListBean.ListBean> listBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_list;
    }

    @Override
    protected void initView() {

        tvTitle.setText("资金明细");

        // Initial shop filter, which a filter result can later replace.
        shop_id = getIntent().getStringExtra("shop_id");

        // initAdapter has to run before initRefreshLayout, because initRefreshLayout calls
        // mAdapter.getLoadMoreModule() and would hit a null mAdapter otherwise.
        initAdapter();
        initRefreshLayout();
        getNet();

        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int viewStatus) {
                // A retry from the status page restarts at page 1 under the loading dialog, which
                // each callback dismisses.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when opening the filter screen. A cancelled filter screen
        // leaves both the filters and the list untouched.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // fund_status from the result lands in order_status, the field sent as the status
            // filter.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                phoneNumber = bundle.getString("phone_number");
                start_time = bundle.getString("start_time");
                end_time = bundle.getString("end_time");
                shop_id = bundle.getString("shop_id");
                shop_name = bundle.getString("shop_name");
                order_status  = bundle.getString("fund_status");
            }
            // Runs even when the bundle is missing. In that case the current filters are simply
            // reloaded from page 1.
            page = 1;
            getNet();
        }
    }

    @OnClick({R.id.left_LL,R.id.right_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:

                // Sends the current filter values along, so the result handled in onActivityResult
                // can replace them.
                Intent intent = new Intent(App.getInstance(), TransactionFilterActivity.class);

                intent.putExtra("flag", flag);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("fund_status", order_status);

                goActivityForResult(intent, 10001);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {

        (mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_transaction_list) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // Items are cast to TransactionListBean.ListBean, so only that type may be put
                // into this adapter.
                TransactionListBean.ListBean bean = (TransactionListBean.ListBean) item;
                ImageView imageView = helper.getView(R.id.iv_order_item_im);
                // my_head_top serves as the image both while loading and when the avatar fails to
                // load.
                ImageUtils.loadImage(App.getInstance(), imageView, bean.getAvatar(), R.mipmap.my_head_top, R.mipmap.my_head_top);
                helper.setText(R.id.tv_shop_title,"门店名称：");
                helper.setText(R.id.tv_name,bean.getNickname());
                helper.setText(R.id.tv_phone,bean.getPhone());
                helper.setText(R.id.tv_order_money, bean.getAmount_label());
                helper.setText(R.id.tv_shop_name,bean.getShop_name());
                helper.setText(R.id.tv_order_time,bean.getCreated_at());
                helper.setText(R.id.tv_order_num,bean.getOut_trade_no());
                helper.setText(R.id.tv_order_pay,bean.getS_type());
            }

        }).setAnimationEnable(true);

        // A GridLayoutManager with a single span lays the items out as a one-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        order_recycler.setLayoutManager(gridLayoutManager);
        order_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent();
            intent.setClass(App.getInstance(), TransactionDetailsActivity.class);
            // Both trade numbers of the tapped row go to the detail screen, read from listBean at
            // the clicked position.
            intent.putExtra("out_trade_no",listBean.get(position).getOut_trade_no());
            intent.putExtra("biz_trade_no",listBean.get(position).getBiz_trade_no());
            goActivity(intent);

        });

    }

    private void initRefreshLayout() {
        // 刷新
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 without checking isLoadingMore.
                page = 1;
                getNet();
            }
        });

        // 加载更多
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        // Load-more can start from the refresh footer or from the adapter's module. Both go
        // through loadMore, which ignores a call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load-more fires near the end of the list. With not-full-page loading turned off, a
        // short first page that doesn't fill the screen does not trigger it.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    private void getNet() {

        // Returns nothing. The list and totals change only when one of the callbacks below runs.
        new API(this).getFinancialDetailsList(page,start_time,end_time,shop_id,order_status,phoneNumber);
    }

    private void loadMore() {
        // Returns early, without touching page, while an earlier load-more is still in flight.
        if (isLoadingMore) return;
        isLoadingMore = true;
        // page is raised before the request so onComplete can tell a later page from page 1. For
        // example, page 2 becomes 3, and if that request fails, onhttpFailed or onError bring it
        // back to 2.
        page++;
        getNet();
    }


    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        loadingDialog.dismiss();
        // Cleared on every completion so the next load-more trigger is accepted.
        isLoadingMore = false;

        // Both finish calls run whatever started the request, so neither the header nor the footer
        // keeps spinning.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        // Only responses with this whichAPI are parsed as the transaction list. Others get just
        // the dismiss and finish calls above.
        if (whichAPI == 101007) {
            TransactionListBean bean = JSON.parseObject(result, TransactionListBean.class);
            if (bean != null) {

                // Total and count are refreshed from each parsed response, including later pages.
                // A count of 12 reads "共计：12笔".
                tv_transaction_money.setText(bean.getSearch_amount_sum());
                tv_transaction_count.setText("共计：" + bean.getCount() + "笔");

                // Page 1 with rows replaces the whole list. This path covers first load, refresh,
                // retry and new filters.
                if (page == 1 && !bean.getList().isEmpty()) {

                    listBean = bean.getList();
                    mAdapter.setList(listBean);
                    refresh_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);

                } else if (page != 1 && bean.getList().isEmpty()) {

                    // Reached on a later page with no rows, and page is stepped back. From page 3,
                    // an empty reply returns page to 2, so the next load-more asks for 3 again.
                    showToast("已经没有更多数据了");
                    page--;
                    refresh_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);

                } else if (page > 1 && !bean.getList().isEmpty()) {

                    // A later page with rows is appended to listBean, and the whole list is handed
                    // back to the adapter.
                    listBean.addAll(bean.getList());
                    mAdapter.setList(listBean);
                    statusPage.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);

                } else if (bean.getList().isEmpty()){

                    // Only page 1 with no rows gets here, since every later page is handled above.
                    // The list is cleared and the status page takes its place.
                    listBean = new ArrayList<>();
                    mAdapter.setList(listBean);
                    statusPage.setVisibility(View.VISIBLE);
                    refresh_layout.setVisibility(View.GONE);

                }

            }
        }

    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Only loadMore raises page above 1, so this undoes the step of a failed load-more. A
        // failed page-1 request leaves page at 1.
        if (page > 1) {
            page--;
        }
        // Not logged in swaps the list for status mode 3. Other failures keep the list visible and
        // show the failure text from msg.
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
    public void onError(Exception e, int whichAPI) {
        // Unlike onhttpFailed, an exception hides the list and shows status mode 4 even when it
        // came from a load-more. page is rolled back the same way.
        super.onError(e, whichAPI);
        isLoadingMore = false;
        if (page > 1) {
            page--;
        }
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

}
