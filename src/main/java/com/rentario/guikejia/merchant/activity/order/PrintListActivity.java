/*
 * Shows the printable records of one order as a single-column list and sends a reprint request for
 * the one record the user picks. initView reads the order number, builds the adapter and asks for
 * the record list. onComplete flattens the check, refund, pay and book groups of the response into
 * listBeans, tagging each row with its group type, header flag and the group's print type. The row
 * click handler keeps at most one row checked and mirrors it in no and print_type, and the print
 * button needs both before it calls sendPrint. A finished or failed print (request code 101020)
 * clears the selection again.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.PrintListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 补打界面
 */
public class PrintListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    /**
     * Adapter over listBeans; rows are bound by the anonymous convert in initAdapter.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Order number read from the launching intent; it is sent with both the list request and the
     * print request.
     */
    private String out_trade_no;
    private PrintListBean printListBean = new PrintListBean();
    /**
     * Flattened rows from all record groups, in the order check, refund, pay, book. Rows are only
     * appended, in onComplete, and their checked flags are the selection state the adapter draws.
     */
    private List<PrintListBean.ListBean> listBeans = new ArrayList<>();
    //单据编号
    private String no = "";
    /**
     * Print type of the selected row, or -1 when nothing is selected; together with an empty no it
     * blocks the print button.
     */
    private int print_type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("打印");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        initAdapter();
        initRefreshLayout();
        // Adapter and load-more setup come first so there is an adapter ready to fill; the rows
        // are built in onComplete's 101019 branch.
        new API(PrintListActivity.this).getPrintList(out_trade_no);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_print_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                super.convert(helper, o);
                PrintListBean.ListBean bean = (PrintListBean.ListBean) o;

                RelativeLayout rlPrintView = helper.getView(R.id.rl_print_view);
                TextView tvTitleItem = helper.getView(R.id.tv_title);
                // Hide the group header by default; only the first row of each group turns it back
                // on below, so a recycled view that once headed a group does not keep its header.
                tvTitleItem.setVisibility(View.GONE);
                helper.setText(R.id.tv_code, bean.getNo());
                helper.setText(R.id.tv_time, bean.getS_time());
                ImageView ivSelect = helper.getView(R.id.iv_print_select);

                if (bean.isChecked()) {
                    ivSelect.setImageResource(R.mipmap.select_success);
                } else {
                    ivSelect.setImageResource(R.mipmap.select_fail);
                }

                // Single-choice toggle. Tapping the checked row clears the selection. Tapping
                // another row unchecks every row in listBeans, checks this one and copies its
                // number and the group's print type into the fields read by the print button.
                rlPrintView.setOnClickListener(v -> {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                        ivSelect.setImageResource(R.mipmap.select_fail);
                        no = "";
                        print_type = -1;
                    } else {
                        for (PrintListBean.ListBean bean1 : listBeans) {
                            bean1.setChecked(false);
                        }
                        bean.setChecked(true);
                        ivSelect.setImageResource(R.mipmap.select_success);
                        no = bean.getNo();
                        print_type = bean.getPrint_type();
                    }
                    // A full refresh is needed so the icon of the previously checked row, which
                    // may sit in another view, is redrawn as unchecked.
                    mAdapter.notifyDataSetChanged();
                });

                // The type was set in onComplete to one of these four group names; it picks the
                // group header text and the captions of the number and time rows.
                switch (bean.getType()) {
                    case "book_record":
                        if (bean.isShowTitle()) {
                            tvTitleItem.setVisibility(View.VISIBLE);
                            tvTitleItem.setText("预定记录");
                        }
                        helper.setText(R.id.tv_code_title, "预定编号");
                        helper.setText(R.id.tv_time_title, "申请时间");
                        break;
                    case "check_record":
                        if (bean.isShowTitle()) {
                            tvTitleItem.setVisibility(View.VISIBLE);
                            tvTitleItem.setText("核销记录");
                        }
                        helper.setText(R.id.tv_code_title, "核销编号");
                        helper.setText(R.id.tv_time_title, "核销时间");
                        break;
                    case "refund_record":
                        if (bean.isShowTitle()) {
                            tvTitleItem.setVisibility(View.VISIBLE);
                            tvTitleItem.setText("退款记录");
                        }
                        helper.setText(R.id.tv_code_title, "退款编号");
                        helper.setText(R.id.tv_time_title, "申请时间");
                        break;
                    case "pay_record":
                        if (bean.isShowTitle()) {
                            tvTitleItem.setVisibility(View.VISIBLE);
                            tvTitleItem.setText("支付记录");
                        }
                        helper.setText(R.id.tv_code_title, "订单编号");
                        helper.setText(R.id.tv_time_title, "支付时间");
                        break;

                }
            }
        };

        mAdapter.setAnimationEnable(true);
        //设置布局显示
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        //设置适配器
        order_recycler.setAdapter(mAdapter);
    }

    /**
     * 加载更多设置
     */
    private void initRefreshLayout() {
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一页时，是否继续执行自动加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        // The loading dialog is dismissed for every request code before dispatching.
        loadingDialog.dismiss();
        switch (requestCode) {
            case 101019:
                // All four groups are handled alike. The first row of a group gets showTitle true
                // and the rest false, and each row gets the group's type name, starts unchecked
                // and inherits the group's print type. The group's rows are then appended to
                // listBeans, and a null group is skipped. Example: two check rows and one pay row
                // give [check (header), check, pay (header)].
                printListBean = JSON.parseObject(result, PrintListBean.class);
                if (printListBean != null) {
                    if (printListBean.getCheck_record() != null) {
                        int i = 0;
                        for (PrintListBean.ListBean bean : printListBean.getCheck_record().getList()) {
                            if (i == 0) {
                                bean.setShowTitle(true);
                            } else {
                                bean.setShowTitle(false);
                            }
                            i++;
                            bean.setType("check_record");
                            bean.setChecked(false);
                            bean.setPrint_type(printListBean.getCheck_record().getPrint_type());
                        }
                        listBeans.addAll(printListBean.getCheck_record().getList());
                    }

                    if (printListBean.getRefund_record() != null) {
                        int i = 0;
                        for (PrintListBean.ListBean bean : printListBean.getRefund_record().getList()) {
                            if (i == 0) {
                                bean.setShowTitle(true);
                            } else {
                                bean.setShowTitle(false);
                            }
                            i++;
                            bean.setType("refund_record");
                            bean.setChecked(false);
                            bean.setPrint_type(printListBean.getRefund_record().getPrint_type());
                        }
                        listBeans.addAll(printListBean.getRefund_record().getList());
                    }
                    if (printListBean.getPay_record() != null) {
                        int i = 0;
                        for (PrintListBean.ListBean bean : printListBean.getPay_record().getList()) {
                            if (i == 0) {
                                bean.setShowTitle(true);
                            } else {
                                bean.setShowTitle(false);
                            }
                            i++;
                            bean.setType("pay_record");
                            bean.setChecked(false);
                            bean.setPrint_type(printListBean.getPay_record().getPrint_type());
                        }
                        listBeans.addAll(printListBean.getPay_record().getList());
                    }
                    if (printListBean.getBook_record() != null) {
                        int i = 0;
                        for (PrintListBean.ListBean bean : printListBean.getBook_record().getList()) {
                            if (i == 0) {
                                bean.setShowTitle(true);
                            } else {
                                bean.setShowTitle(false);
                            }
                            i++;
                            bean.setType("book_record");
                            bean.setChecked(false);
                            bean.setPrint_type(printListBean.getBook_record().getPrint_type());
                        }
                        listBeans.addAll(printListBean.getBook_record().getList());
                    }
                }
                // With no rows the adapter is given null, which empties its data so the list shows
                // nothing.
                if (!listBeans.isEmpty()) {
                    mAdapter.setList(listBeans);
                } else {
                    mAdapter.setList(null);
                }
                break;
            // After a successful print the selection is cleared in both the fields and the row
            // flags, and the list is reset so every icon redraws unchecked.
            case 101020:
                showToast("补打成功，正在打印中...");
                no = "";
                print_type = -1;
                for (PrintListBean.ListBean bean : listBeans) {
                    bean.setChecked(false);
                }
                mAdapter.setList(listBeans);

                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        super.onhttpFailed(code, message, requestCode);
        // Only a failed print request resets the selection, so the user must pick a row again;
        // other failures get no handling here beyond the base class.
        if (requestCode == 101020) {
            no = "";
            print_type = -1;
            for (PrintListBean.ListBean bean : listBeans) {
                bean.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.left_LL, R.id.tv_print})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_print:
                // Both checks guard the request; selecting a row sets no and print_type together,
                // so either one missing means nothing is selected.
                if (TextUtils.isEmpty(no) || print_type == -1) {
                    ToastUtil.showToast("请选择要打印的小票");
                    return;
                }
                // The selection stays in place until one of the 101020 branches above resets it.
                new API(PrintListActivity.this).sendPrint(out_trade_no, no, print_type);
                break;
            default:
                break;
        }
    }
}
