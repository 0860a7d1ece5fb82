package com.rentario.guikejia.merchant.activity.charge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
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
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChargeOrderListBean;
import com.rentario.guikejia.merchant.model.MerchantHomeUnread;
import com.rentario.guikejia.merchant.model.MerchantInfo;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home of a charging merchant, opened from MerchantChooseActivity: the merchant name and amount
 * (100049), the invoice-review tile with its unread count (pay/bill/unread/charge, 100202, reply
 * {"total":n}) and the shop's charge orders (feed/shop/charge/order/list, 100085, reply a bare
 * array of charge order rows). A row opens ChargeOderDetailActivity with "id" = its order number.
 */
public class MerChargeHomeActivity extends BaseActivity {

    private static final int PAGE_SIZE = 15;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.bill_count_tv)
    TextView billCountTv;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_charge_home;
    }

    @Override
    protected void initView() {
        // The shared merchant lists (invoice lists, unread counts) send SP ORDERTYPE: 2 is charging,
        // as the can and hotel rows of MerchantChooseActivity store 1 and 3.
        SPUtils.getInstance().put("ORDERTYPE", 2);
        tvTitle.setText("充电");

        mAdapter = new BaseLoadMoreAdapter(R.layout.item_charge_order_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                ChargeOrderListBean item = (ChargeOrderListBean) o;
                holder.setText(R.id.name_tv, item.getStationName());
                TextView statusTv = holder.getView(R.id.status_tv);
                Integer billStatus = item.getBillStatus();
                if (billStatus != null && billStatus == 2) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("已开票");
                    statusTv.setTextColor(getResources().getColor(R.color.color_F03D38));
                } else if (billStatus != null && billStatus == 1) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("开票中");
                    statusTv.setTextColor(getResources().getColor(R.color.color_1CBC84));
                } else {
                    statusTv.setVisibility(View.GONE);
                }
                holder.setText(R.id.num_tv, "电量：" + item.getQuantityOfElectricity() + "度");
                holder.setText(R.id.count_time_tv, "时长：" + item.getChargeTimeLength());
                holder.setText(R.id.time_tv, "结算时间：" + item.getDoneTime());
                holder.setText(R.id.price_tv, "实付金额：¥" + item.getAmount());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChargeOrderListBean item = (ChargeOrderListBean) adapter.getData().get(position);
            Intent intent = new Intent(App.getInstance(), ChargeOderDetailActivity.class);
            intent.putExtra("id", item.getOrderNo());
            goActivity(intent);
        });
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(mAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                new API(MerChargeHomeActivity.this).shopChargeOrderList(page, PAGE_SIZE);
            }
        });
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                page = 1;
                initData();
            }
        });

        loadingDialog.show();
        initData();
    }

    /**
     * Header, badge and page `page` of the orders.
     */
    private void initData() {
        new API(this).merchantInfo();
        new API(this).chargeUnreadNum();
        new API(this).shopChargeOrderList(page, PAGE_SIZE);
    }

    @OnClick({R.id.left_LL, R.id.bill_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.bill_rl:
                goActivity(MerChargeSafesAfterActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        switch (whichAPI) {
            case 100049://商户信息
                MerchantInfo merchantInfo = JSON.parseObject(data, MerchantInfo.class);
                if (merchantInfo != null) {
                    tvTitle.setText(merchantInfo.getName());
                    priceTv.setText(merchantInfo.getAmount());
                }
                break;
            case 100202://发票未读数
                MerchantHomeUnread unread = JSON.parseObject(data, MerchantHomeUnread.class);
                if (unread == null || unread.getTotal() == 0) {
                    billCountTv.setVisibility(View.GONE);
                } else {
                    billCountTv.setVisibility(View.VISIBLE);
                    billCountTv.setText("" + unread.getTotal());
                }
                break;
            case 100085://充电订单
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<ChargeOrderListBean> list = JSON.parseArray(data, ChargeOrderListBean.class);
                boolean empty = list == null || list.isEmpty();
                // Page 1 replaces the rows, a later page appends, and an empty later page steps back.
                if (page == 1 && !empty) {
                    mAdapter.setList(list);
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                } else if (page != 1 && empty) {
                    showToast("已经没有更多数据了");
                    page--;
                } else if (page > 1) {
                    mAdapter.addData(list);
                } else {
                    mAdapter.setList(null);
                    refreshLayout.setVisibility(View.GONE);
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        if (whichAPI == 100085 && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The base class toasts other failures; not logged in replaces the list with mode 3.
        if (whichAPI == 100085 && Constant.NOT_LOGGED.equals(code)) {
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (whichAPI == 100085) {
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(4);
        }
    }

    /**
     * 20001 follows an issued invoice or another order change: the badge and the orders reload.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        if (message.getCode() == 20001) {
            page = 1;
            initData();
        }
    }

    @Override
    protected String pageName() {
        return "充电商户首页";
    }
}
