/*
 * Shows the refund records for one order. initView reads the "sn" extra, sets up the list and
 * refresh layout, then asks API for the records of that sn. onComplete stops the loading dialog
 * and both refresh indicators, and for whichAPI 101001 parses the JSON array into RefundRecordBean
 * items for the adapter; the failure callbacks only stop the indicators. Pull-to-refresh and
 * pull-up both repeat the same single request for sn, so the list is never paged. Tapping a row
 * opens RefundDetailsActivity with that row's refund number.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.RefundRecordBean;
import com.rentario.guikejia.merchant.net.API;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Order number from the launching intent, stored null if the extra is absent. Every request
     * this screen sends reuses it.
     */
    private String sn="";
    /**
     * Last list parsed in onComplete and handed to the adapter; the row click looks its item up
     * here by position.
     */
    private List<RefundRecordBean> datas=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("查看退款记录");
        // sn has to be read before the first request below, because that request and both refresh
        // listeners pass it on.
        sn=getIntent().getStringExtra("sn");
        initAdapter();
        initRefreshLayout();
        new API(this).refundRecord(sn);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_refund_list) {

            @Override
            protected void convert(BaseViewHolder helper, final Object item) {
                super.convert(helper, item);
                RefundRecordBean bean = (RefundRecordBean) item;
                helper.setText(R.id.tv_status, bean.getRefund_status_label());
                helper.setText(R.id.tv_order_number,"退款编号：" + bean.getOut_refund_no());
                helper.setText(R.id.tv_time, "申请时间："+bean.getApply_time());

                TextView tv_num=helper.getView(R.id.tv_num);
                // The quantity line shows only when is_apply_num is exactly 1. Any other value
                // sets it GONE, so a recycled row never keeps a quantity from an earlier item.
                if (bean.getIs_apply_num()==1){
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("申请退款数量："+bean.getProject_num());
                }else {
                    tv_num.setVisibility(View.GONE);
                }

                TextView tv_reason=helper.getView(R.id.tv_reason);
                // A null or empty audit_result hides the reason line; any other value is shown
                // after the fixed prefix, in both cases resetting what a recycled row held.
                if (TextUtils.isEmpty(bean.getAudit_result())){
                    tv_reason.setVisibility(View.GONE);
                }else {
                    tv_reason.setVisibility(View.VISIBLE);
                    tv_reason.setText("拒绝原因："+bean.getAudit_result());
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The details screen gets the row's out_refund_no under Constant.ORDER_SN, not the sn
            // this screen was opened with.
            intent.putExtra(Constant.ORDER_SN, datas.get(position).getOut_refund_no());
            intent.setClass(App.getInstance(), RefundDetailsActivity.class);
            goActivity(intent);
        });
    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more send the same request for sn, and its result replaces the
                // whole list in onComplete rather than adding to it.
                new API(RefundListActivity.this).refundRecord(sn);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new API(RefundListActivity.this).refundRecord(sn);
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @OnClick({R.id.left_LL})
    public void onClickedView(View v){
            if (v.getId()==R.id.left_LL){
                finishAnim();
            }
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        super.onComplete(result, message, whichAPI);
        // The dialog and both refresh indicators are stopped on every completion, whatever the
        // whichAPI, so none keeps spinning.
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI ==101001){
            datas=JSON.parseArray(result, RefundRecordBean.class);
            // An empty array clears the adapter with setList(null) instead of leaving the previous
            // rows on screen.
            if (!datas.isEmpty()){
                mAdapter.setList(datas);
            }else {
                mAdapter.setList(null);
            }
        }

    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        // On failure only the indicators stop; the rows from the last successful load stay
        // visible.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }
}
