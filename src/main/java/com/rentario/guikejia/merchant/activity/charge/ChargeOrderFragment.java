/*
 * Lists the merchant's charging orders page by page in a pull-to-refresh RecyclerView and opens
 * the order detail screen when an item is tapped. initView builds the adapter, sends the first
 * page request and then wires refresh and load-more through initRefreshLayout. Every request goes
 * through API.chargeOrderList with the shared page counter. onComplete, onhttpFailed and onError
 * all read that counter to decide whether to replace the list, append to it or roll the counter
 * back. The isLoadingMore flag stops loadMore from stacking requests and is cleared by each of the
 * three callbacks.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChargeOrderListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeOrderFragment extends BaseFragment {
    private Context context;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    private BaseLoadMoreAdapter moreAdapter;
    /**
     * Empty list handed to the adapter at setup, so the list starts blank until the first page
     * arrives.
     */
    private List<ChargeOrderListBean> carNumberBeanList = new ArrayList<>();
    /**
     * 1-based number of the page last requested. loadMore raises it before sending, and a failure
     * or an empty later page lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by every response or failure callback, so loadMore sends no
     * second page request while one is pending.
     */
    private boolean isLoadingMore;


    public static ChargeOrderFragment newInstance() {
        ChargeOrderFragment fragment = new ChargeOrderFragment();
        Bundle bundle = new Bundle();
        // The arguments bundle carries "from" set to 1.
        bundle.putInt("from", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_order;
    }

    @Override
    protected void initView() {
        context = getActivity();
        tvTitle.setText("订单列表");
        // Tapping the status page restarts from page 1 behind the loading dialog, which is the way
        // back from the empty or error view.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                page = 1;
                initData(true);
            }
        });
        (moreAdapter = new BaseLoadMoreAdapter(R.layout.item_charge_order_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                ChargeOrderListBean item = (ChargeOrderListBean) o;
                holder.setText(R.id.name_tv, item.getStationName());
                TextView statusTextView = holder.getView(R.id.status_tv);
                if (item.getBillStatus() == 2) {
                    statusTextView.setVisibility(View.VISIBLE);
                    statusTextView.setText("已开票");
                    statusTextView.setTextColor(ChargeOrderFragment.this.getResources().getColor(R.color.color_F03D38));
                } else if (item.getBillStatus() == 1) {
                    statusTextView.setVisibility(View.VISIBLE);
                    statusTextView.setText("开票中");
                    statusTextView.setTextColor(ChargeOrderFragment.this.getResources().getColor(R.color.color_1CBC84));
                } else {
                    statusTextView.setVisibility(View.GONE);
                }
                holder.setText(R.id.num_tv, "电量：" + item.getQuantityOfElectricity() + "度");
                holder.setText(R.id.count_time_tv, "时长：" + item.getChargeTimeLength());
                holder.setText(R.id.time_tv, "结算时间：" + item.getDoneTime());
                holder.setText(R.id.price_tv, "实付金额：¥" + item.getAmount());

            }
        }).setList(carNumberBeanList);
        moreAdapter.setAnimationEnable(true);
        // Looks up the tapped order in the adapter's current data, which holds whatever setList or
        // addData last stored, and passes its order number to the detail screen under the extra
        // "orderno".
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                Intent intent = new Intent(context, ChargeOderDetailActivity.class);
                intent.putExtra("orderno",((ChargeOrderListBean)data.get(position)).getOrderNo());
                goActivity(intent);
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(moreAdapter);
        // The first page is requested with the dialog. initRefreshLayout has to come after the
        // adapter is assigned because it configures moreAdapter's load-more module.
        initData(true);
        initRefreshLayout();
    }

    /**
     * Sends a request for the current page, optionally behind the loading dialog; callers reset
     * page to 1 first when they want a fresh list.
     */
    public void initData(boolean isShowProgress) {
        if (isShowProgress) loadingDialog.show();
        new API(this).chargeOrderList(page);
    }

    @Override
    public void onComplete(String data, String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        // Before the response is examined, every outcome dismisses the dialog, clears the
        // load-more guard and stops both refresh animations, so neither animation keeps running
        // after any response.
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only the order-list response is parsed, and the branches choose by page and emptiness.
        // Page 1 with rows replaces the list. Page 3 empty shows a toast, winds page back to 2 and
        // tells the module no more data remains. Page 3 with rows appends and marks the load done.
        // Page 1 empty hides the list behind the status page and clears the adapter.
        if (requestCode == 100082) {
            List<ChargeOrderListBean> mList = JSON.parseArray(data, ChargeOrderListBean.class);
            if (page == 1 && !mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                moreAdapter.setList(mList);
            } else if (page != 1 && mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // Rolled back so the next load-more asks for this same page number again instead
                // of moving past it.
                page--;
                moreAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                moreAdapter.addData(mList);
                statusPage.setVisibility(View.GONE);
                moreAdapter.getLoadMoreModule().loadMoreComplete();
            } else if (mList.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                moreAdapter.setList(null);
            }

        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (page > 1) page--;
        // The not-logged-in code swaps the list for the status page in mode 3. Any other code
        // keeps the current list and only shows the server message.
        if (Constant.NOT_LOGGED.equals(code)) {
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
    public void onError(Exception ex, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (page > 1) page--;
        super.onError(ex, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }


    //设置刷新加载
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                new API(ChargeOrderFragment.this).chargeOrderList(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The header shows the time of the last refresh; both header and footer are built with the
        // application context.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Both the refresh footer and the adapter's load-more module call loadMore. A call while
        // a page is still loading is ignored.
        moreAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The module calls loadMore by itself when the list scrolls to its end, but not while the
        // rows don't fill the screen.
        moreAdapter.getLoadMoreModule().setAutoLoadMore(true);
        moreAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Raises page before the request so the response callbacks see the page that was asked for; an
     * ignored call leaves page unchanged.
     */
    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        new API(ChargeOrderFragment.this).chargeOrderList(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        // Code 1001 reloads page 1 directly, and 11111 and 11112 do the same through initData
        // without the dialog; other codes are ignored.
        switch (msg.getCode()) {
            case 1001:
                page = 1;
                new API(ChargeOrderFragment.this).chargeOrderList(page);
                break;
            case 11111:
            case 11112:
                page = 1;
                initData(false);

                break;
        }
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                getActivity().finish();
                break;
        }
    }
}
