/*
 * Lists per-shop payment and refund figures for one tab of AllStoreActivity. The tab index passed
 * to newInstance becomes a request status, getNet sends it through API, and onComplete parses the
 * ShopStatisticsBean reply into the adapter. initView reads the argument, maps it, builds the
 * adapter and only then sends the request, so the adapter exists before any reply arrives.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.ShopStatisticsBean;
import com.rentario.guikejia.merchant.net.API;

/**
 * 根据不同状态显示的fragment
 */
public class AllStoreFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;

    /**
     * The status sent with the statistics request; it stays "" when the argument is not "0", "1"
     * or "2".
     */
    private String requsetStatu = "";

    private BaseLoadMoreAdapter mAdapter;

    private int page = 1;

    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_store;
    }

    //携带着 type 的 fragment
    public static AllStoreFragment newInstance(String content) {
        //给Fragment传递参数，设置内容
        AllStoreFragment fragment = new AllStoreFragment();
        // Arguments go in a Bundle so they are kept when the framework re-creates the fragment
        // with its no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString("param1", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // getArguments is null for a fragment not created through newInstance, so that path is
        // required here.
        status = getArguments().getString("param1");
        initData();
        // The adapter is created before getNet so onComplete always has a list to fill.
        initAdapter();
        getNet();
    }

    private void initData() {
        // For example, tab 1 passes "1" and the request uses "1"; any other text leaves
        // requsetStatu at "".
        if ("0".equals(status)) {
            requsetStatu = "0";
        } else if ("1".equals(status)) {
            requsetStatu = "1";
        } else if ("2".equals(status)) {
            requsetStatu = "2";
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_all_store) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // Rows are cast to ShopStatisticsBean.ListBean, so the adapter must only hold that
                // type.
                ShopStatisticsBean.ListBean listBean = (ShopStatisticsBean.ListBean) item;
                helper.setText(R.id.tv_title, listBean.getShop_name());
                helper.setText(R.id.tv_count, listBean.getPay_num());
                helper.setText(R.id.tv_money, listBean.getPay_amount_label());

                helper.setText(R.id.tv_refund_count, listBean.getRefund_num());
                helper.setText(R.id.tv_refund_money, listBean.getRefund_amount_label());

            }
        };
        mAdapter.setAnimationEnable(true);
        //设置布局管理器（线性布局）
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);
    }

    /**
     * 获取数据
     */
    private void getNet() {
        // Only the status is sent; the reply is handled in onComplete below.
        new API(this).getShopStatistics(requsetStatu);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        page++;
        getNet();
    }

    @Override
    public void onComplete(String data, String message, int whichAPI) {
        super.onComplete(data, message, whichAPI);
        // The loading dialog is dismissed for every response, before whichAPI is checked.
        loadingDialog.dismiss();
        switch (whichAPI) {
            // Only responses with this whichAPI update the list; any other is ignored after the
            // dialog closes.
            case 101016:
                ShopStatisticsBean shopStatisticsBean = JSON.parseObject(data, ShopStatisticsBean.class);
                // A null parse result, or an empty list, leaves the adapter's current rows in
                // place instead of clearing them.
                if (shopStatisticsBean != null) {
                    if (!shopStatisticsBean.getList().isEmpty()) {
                        // setList replaces all existing rows with the new list.
                        mAdapter.setList(shopStatisticsBean.getList());
                    }
                }
                break;
        }
    }
}
