/*
 * Shows the refund history for one order as a vertical timeline list. initView reads the order
 * number from the "sn" intent extra, builds the adapter, then requests the records through
 * API.refundRecord. The result arrives later in onComplete, which parses the JSON array into datas
 * and either hands it to the adapter or switches to the status page. Tapping a row opens
 * MerRefundDetailActivity for that refund, and tapping the status page sends the request again.
 * Failures and errors show the status page in different modes.
 */
package com.rentario.guikejia.merchant.activity.merrefund;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.RefundRecordBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

public class MerRefundHisListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Rows currently shown. Each successful response replaces this list entirely; convert reads it
     * for a row's timeline position, and the click handler reads it for the refund number.
     */
    private List<RefundRecordBean> datas = new ArrayList<>();
    /**
     * Order number from the launching intent. getStringExtra returns null if the extra is absent,
     * and that value then goes to refundRecord unchanged.
     */
    private String              sn = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_his_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("查看退款记录");
        sn = getIntent().getStringExtra("sn");
        // The adapter is set up before the request, so onComplete always finds mAdapter.
        initAdapter();
        initData();
        // The status page doubles as a retry button: a tap in any mode requests the records again.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                initData();
            }
        });
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            default:
                break;
        }
    }

    public void initData() {
        API api = new API(this);
        api.refundRecord(sn);
    }


    private void initAdapter() {
        // Each row fills its texts, chooses which amount rows to show, and then sets its timeline
        // connectors from the row's index in datas.
        mAdapter = (BaseLoadMoreAdapter) new BaseLoadMoreAdapter(R.layout.item_mer_refund_his_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                RefundRecordBean obj = (RefundRecordBean) item;
                // The position comes from datas rather than from the holder, so the connector
                // logic depends on datas holding the rows in adapter order.
                int index = datas.indexOf(obj);
                View topFlag = helper.getView(R.id.top_falg);
                View bottomFlag = helper.getView(R.id.bottom_flag);

                helper.setText(R.id.status_tv, obj.getRefund_status_label());
                helper.setText(R.id.sn_tv, "退款编号：" + obj.getOut_refund_no());
                helper.setText(R.id.time_tv, "申请时间：" + obj.getApply_time());

                LinearLayout applyPriceLl = helper.getView(R.id.apply_price_ll);
                LinearLayout originalAmountLl = helper.getView(R.id.original_amount_ll);
                LinearLayout excludeAmountLl = helper.getView(R.id.exclude_amount_ll);

                // Amount layout: type 1 shows only the single apply row, filled with the original
                // amount. Type 2 uses the same row with the excluded amount. Any other value hides
                // that row and shows both the original and the excluded rows.
                if (obj.getApply_amount_type() == 1) {
                    applyPriceLl.setVisibility(View.VISIBLE);
                    originalAmountLl.setVisibility(View.GONE);
                    excludeAmountLl.setVisibility(View.GONE);
                    helper.setText(R.id.apply_price_tv, "￥" + obj.getOriginal_amount_label());
                } else if (obj.getApply_amount_type() == 2) {
                    applyPriceLl.setVisibility(View.VISIBLE);
                    originalAmountLl.setVisibility(View.GONE);
                    excludeAmountLl.setVisibility(View.GONE);
                    helper.setText(R.id.apply_price_tv, "￥" + obj.getExclude_amount_label());
                } else {
                    applyPriceLl.setVisibility(View.GONE);
                    originalAmountLl.setVisibility(View.VISIBLE);
                    excludeAmountLl.setVisibility(View.VISIBLE);
                    helper.setText(R.id.original_amount_tv, "￥" + obj.getOriginal_amount_label());
                    helper.setText(R.id.exclude_amount_tv, "￥" + obj.getExclude_amount_label());
                }

                TextView reasonTv = helper.getView(R.id.reason_tv);
                // The rejection-reason row appears only when audit_result is non-empty.
                if (StringUtils.isEmpty(obj.getAudit_result())) {
                    reasonTv.setVisibility(View.GONE);
                } else {
                    reasonTv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.reason_tv, "驳回原因：" + obj.getAudit_result());
                }
                //申请份数
                LinearLayout applyNumLl = helper.getView(R.id.apply_num_ll);
                // This block runs after the amount block. When is_apply_num is 1, it hides every
                // amount row that block just made visible, so the row shows only the count.
                if (obj.getIs_apply_num() == 1) {
                    applyNumLl.setVisibility(View.VISIBLE);
                    helper.setText(R.id.apply_num_tv, obj.getProject_num() + "");
                    applyPriceLl.setVisibility(View.GONE);
                    originalAmountLl.setVisibility(View.GONE);
                    excludeAmountLl.setVisibility(View.GONE);
                } else {
                    applyNumLl.setVisibility(View.GONE);
                }


                // Timeline connectors: with three rows, row 0 hides its top line, row 1 shows both
                // lines and row 2 hides its bottom line. A single row hides both. INVISIBLE rather
                // than GONE keeps the connector's space in the layout.
                if (index == 0) {
                    //第一条数据
                    topFlag.setVisibility(View.INVISIBLE);
                    if (datas.size() == 1) {
                        bottomFlag.setVisibility(View.INVISIBLE);
                    } else {
                        bottomFlag.setVisibility(View.VISIBLE);
                    }
                } else if (index == datas.size() - 1) {
                    //最后一条数据
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.INVISIBLE);
                } else {
                    //中间数据
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.VISIBLE);
                }

            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid behaves as a vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转到详情
                Intent intent = new Intent(App.getInstance(),MerRefundDetailActivity.class);
                // The detail screen receives the refund number (out_refund_no) under
                // Constant.ORDER_SN, not the order's sn.
                intent.putExtra(Constant.ORDER_SN,datas.get(position).getOut_refund_no());
                goActivity(intent);
            }
        });
    }

    @Override
    public void onComplete(String json, String message, int cmd) {
        super.onComplete(json, message, cmd);
        loadingDialog.dismiss();
        switch (cmd) {
            case 101001:
                //退款记录
                 datas = JSON.parseArray(json, RefundRecordBean.class);
                // An empty array hides the list and shows the status page. setList(null) clears
                // any rows left from an earlier load.
                if (datas.size() > 0) {
                    statusPage.setVisibility(View.GONE);
                    orderRecycler.setVisibility(View.VISIBLE);
                    mAdapter.setList(datas);
                } else {
                    statusPage.setVisibility(View.VISIBLE);
                    orderRecycler.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int cmd) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        // A not-logged-in code selects mode 3 and every other failure code selects mode 2. The
        // list itself is left as it was.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.showMode(3);
        } else {
            statusPage.showMode(2);
        }
    }

    @Override
    public void onError(Exception e, int cmd) {
        loadingDialog.dismiss();
        // Any exception shows mode 4 after the base class has handled it.
        super.onError(e, cmd);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }
}
