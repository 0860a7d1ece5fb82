/*
 * Shows a store data board: on every resume, pull-to-refresh, period tab click, or return from the
 * store picker with extras, requestDataBoard shows the loading dialog and sends API.storeDataBoard
 * with the current search_type. The reply comes back through the BaseActivity callbacks.
 * onComplete parses it into storeDataBoardModel when whichAPI is 102000 and calls updateUI.
 * updateUI shows or hides the business overview, finance and order sections by permission checks
 * and by co_type, then fills in their text. onViewClicked routes taps to other screens, passing
 * flags through intent extras or SPUtils.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.order.AllStoreActivity;
import com.rentario.guikejia.merchant.activity.order.BalanceListActivity;
import com.rentario.guikejia.merchant.activity.order.RemainingActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionListActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.StoreDataBoardModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeDateBoardActivity extends BaseActivity {

    /**
     * Copied from the model in each updateUI. A value of 2 selects the pending-settlement finance
     * layout; any other value selects the balance layout.
     */
    private int co_type;
    /**
     * Is both the value sent with the request and the index into search_type_view: 0 day, 1 week,
     * 2 month, as set by the tab clicks. It starts at 0, so the first load asks for the day view.
     * It must stay within 0..2 because setSearchTypeUI calls get(search_type).
     */
    private int search_type = 0;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.setting_btn)
    ImageView setting_btn;
    @BindView(R.id.message_btn)
    ImageView message_btn;

    @BindView(R.id.ll_select_store)
    LinearLayout ll_select_store;
    @BindView(R.id.iv_change_store)
    ImageView iv_change_store;

//    工作台
    @BindView(R.id.go_workbenches_home)
    TextView go_workbenches_home;


    @BindView(R.id.store_name_tv)
    TextView store_name_tv;

    /**
     * Holds the last parsed 102000 reply and stays null until one arrives. updateUI returns early
     * while it is null.
     */
    private StoreDataBoardModel storeDataBoardModel;

    @BindView(R.id.business_overview_layout)
    LinearLayout business_overview_layout;

    @BindView(R.id.search_type_day_tv)
    TextView search_type_day_tv;
    @BindView(R.id.search_type_week_tv)
    TextView search_type_week_tv;
    @BindView(R.id.search_type_month_tv)
    TextView search_type_month_tv;
    /**
     * Filled in initView in day, week, month order, so a list index equals the matching
     * search_type value.
     */
    private List<TextView> search_type_view;

    @BindView(R.id.pay_count_tv)
    TextView pay_count_tv;
    @BindView(R.id.pay_amount_label_tv)
    TextView pay_amount_label_tv;
    @BindView(R.id.refund_count_tv)
    TextView refund_count_tv;
    @BindView(R.id.refund_amount_label_tv)
    TextView refund_amount_label_tv;


    @BindView(R.id.tv_amount_list)
    TextView tv_amount_list;
    @BindView(R.id.ll_balance_details_list)
    LinearLayout ll_balance_details_list;
    @BindView(R.id.ll_inancial_list)
    LinearLayout ll_inancial_list;


    @BindView(R.id.statement_of_account_layout)
    LinearLayout statement_of_account_layout;
    @BindView(R.id.unsettle_amount_tv)
    TextView unsettle_amount_tv;
    @BindView(R.id.unsettle_amount_layout)
    LinearLayout unsettle_amount_layout;


    @BindView(R.id.ll_settlement_list)
    LinearLayout ll_settlement_list;


    @BindView(R.id.finance_info_balance_amount)
    TextView finance_info_balance_amount;
    @BindView(R.id.finance_info_balance_amount_layout)
    LinearLayout finance_info_balance_amount_layout;

    @BindView(R.id.statement_of_account_finance_layout)
    LinearLayout statement_of_account_finance_layout;

    @BindView(R.id.finance_layout)
    LinearLayout finance_layout;
    @BindView(R.id.ll_settlement)
    LinearLayout ll_settlement;

    @BindView(R.id.ll_settlement_2)
    LinearLayout ll_settlement_2;

    @BindView(R.id.ll_order_all)
    LinearLayout ll_order_all;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.ll_order_success)
    LinearLayout ll_order_success;
    @BindView(R.id.fininsh_tv)
    TextView fininsh_tv;
    @BindView(R.id.ll_order_touser)
    LinearLayout ll_order_touser;
    @BindView(R.id.unused_tv)
    TextView unused_tv;
    @BindView(R.id.ll_order_toconfirm)
    LinearLayout ll_order_toconfirm;
    @BindView(R.id.unconfirmed_tv)
    TextView unconfirmed_tv;
    @BindView(R.id.ll_order_refund)
    LinearLayout ll_order_refund;
    @BindView(R.id.refund_tv)
    TextView refund_tv;

    @BindView(R.id.orderInfo_layout)
    LinearLayout orderInfo_layout;

    @BindView(R.id.ll_shop_statistics)
    LinearLayout ll_shop_statistics;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_data_board;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        //搜索维度
        search_type_view = new ArrayList<>();
        search_type_view.add(search_type_day_tv);
        search_type_view.add(search_type_week_tv);
        search_type_view.add(search_type_month_tv);

        //是否隐藏切换门店按钮
        int shop_count = SPUtils.getInstance().getInt(Constant.STORE_COUNT);
        if (shop_count == 1) {
            ll_select_store.setVisibility(View.GONE);
        }

        // Load-more is disabled, so a pull-down is the only gesture that reaches requestDataBoard
        // through this listener.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDataBoard();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start after initView and on every return to this screen. After the store
        // picker returns with extras, onActivityResult has already sent a request, and this sends
        // another.
        requestDataBoard();
    }

    /**
     * Sends the request asynchronously; the outcome arrives in onComplete, onhttpFailed or
     * onError. The loading dialog is shown here but not dismissed anywhere in this class.
     */
    private void requestDataBoard() {
        loadingDialog.show();
        new API(this).storeDataBoard(search_type);
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        // The refresh header is stopped before the whichAPI check, for any value. A failed request
        // does not come here: onhttpFailed and onError stop it.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Only this whichAPI parses the payload. On any other the previous model and views stay
        // as they are.
        if (whichAPI == 102000) {
            storeDataBoardModel = JSON.parseObject(data, StoreDataBoardModel.class);
            updateUI();
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        // Only stops the refresh header. The previous model and views are left untouched.
        super.onhttpFailed(code, msg, whichAPI);
        refresh_layout.finishRefresh();
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        refresh_layout.finishRefresh();
    }

    /**
     * Greys all three tabs at normal weight, then darkens and bolds the one at search_type. For
     * example, search_type 1 gives a bold week tab in 0xFF333333 and day and month tabs in
     * 0xFF999999. It is called only from updateUI when the overview section is shown, so the
     * highlight changes when a reply arrives, not on the click itself.
     */
    private void setSearchTypeUI() {
        for (TextView textView : search_type_view) {
            textView.setTextColor(0xFF999999);
            textView.setTypeface(null, Typeface.NORMAL);
        }

        TextView selectTextView = search_type_view.get(search_type);
        selectTextView.setTextColor(0xFF333333);
        selectTextView.setTypeface(null, Typeface.BOLD);
    }

    private void updateUI() {
        // A missing board permission only raises a toast and rendering continues. Each section
        // below checks its own sub-permission.
        if (!PermissionHandleUtils.isHavePermission("data_board")) {
            ToastUtil.showToast("没有数据看板权限");
        }
        if (storeDataBoardModel == null) {
            return;
        }

        store_name_tv.setText(storeDataBoardModel.getStore_name());

        //经营概况
        StoreDataBoardModel.BusinessOverview business_overview = storeDataBoardModel.getBusiness_overview();
        // The section needs both reply data and the business_data permission; if either is missing
        // it is hidden and the tabs are not restyled.
        if (business_overview != null && PermissionHandleUtils.isHavePermission("data_board:business_data")) {
            business_overview_layout.setVisibility(View.VISIBLE);
            setSearchTypeUI();
            pay_count_tv.setText(business_overview.getPay_count());
            pay_amount_label_tv.setText(business_overview.getPay_amount_label());
            refund_count_tv.setText(business_overview.getRefund_count());
            refund_amount_label_tv.setText(business_overview.getRefund_amount_label());
        } else {
            business_overview_layout.setVisibility(View.GONE);
        }


        // Both labels fall back to "0" when finance_info is null or the label is empty. For
        // example, co_type 2 with an unsettle label of "12.50" hides the balance layout and puts
        // 12.50 in unsettle_amount_tv. In that case finance_layout shows only with the
        // financial_info permission, but the text is set either way. Any other co_type shows the
        // balance layout by permission and always hides finance_layout.
        co_type = storeDataBoardModel.getCo_type();
        String balanceValue = "0";//余额
        String unsettleValue = "0";//待结算
        StoreDataBoardModel.FinanceInfo financeInfo = storeDataBoardModel.getFinance_info();
        if (financeInfo != null && !TextUtils.isEmpty(financeInfo.getBalance_amount_label())) {
            balanceValue = financeInfo.getBalance_amount_label();
        }
        if (financeInfo != null && !TextUtils.isEmpty(financeInfo.getUnsettle_amount_label())) {
            unsettleValue = financeInfo.getUnsettle_amount_label();
        }
        if (co_type == 2) {
            finance_info_balance_amount_layout.setVisibility(View.GONE);
            if (PermissionHandleUtils.isHavePermission("data_board:financial_info")){
                finance_layout.setVisibility(View.VISIBLE);
            }else{
                finance_layout.setVisibility(View.GONE);
            }
            //待结算金额
            unsettle_amount_tv.setText(unsettleValue);
        } else {
            if (PermissionHandleUtils.isHavePermission("data_board:financial_info")){
                finance_info_balance_amount_layout.setVisibility(View.VISIBLE);
            }else{
                finance_info_balance_amount_layout.setVisibility(View.GONE);
            }
            finance_layout.setVisibility(View.GONE);
            //余额金额
            finance_info_balance_amount.setText(balanceValue);
        }


        //订单数据
        StoreDataBoardModel.OrderInfo order_info = storeDataBoardModel.getOrder_info();
        // Shown only when order data exists and the order_module permission is granted. Each count
        // is set from the model's getter as returned.
        if (order_info != null && PermissionHandleUtils.isHavePermission("data_board:order_module")) {
            orderInfo_layout.setVisibility(View.VISIBLE);
            all_tv.setText(order_info.getAll());
            unused_tv.setText(order_info.getUnused());
            unconfirmed_tv.setText(order_info.getUnconfirmed());
            refund_tv.setText(order_info.getRefund());
            fininsh_tv.setText(order_info.getFinish());
        } else {
            orderInfo_layout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a null intent is ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // 10001 is the request code used when opening SelectShopActivity. A reload happens
            // only if the returned intent has extras; no extra is read here, and the reload sends
            // only search_type.
            case 10001:
                if (data.getExtras() != null) {
                    requestDataBoard();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.go_workbenches_home,R.id.statement_of_account_layout,R.id.setting_btn, R.id.message_btn, R.id.search_type_day_tv, R.id.search_type_week_tv, R.id.search_type_month_tv, R.id.ll_select_store,
            R.id.ll_settlement , R.id.ll_settlement_2, R.id.ll_inancial_list, R.id.ll_balance_details_list, R.id.tv_amount_list, R.id.statement_of_account_finance_layout,R.id.ll_shop_statistics,
            R.id.ll_settlement_list, R.id.ll_amount_details_list, R.id.ll_order_all, R.id.ll_order_refund, R.id.ll_order_success, R.id.ll_order_touser})
    public void onViewClicked(View view) {
        // Ids listed in the annotation that have no case below fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.ll_settlement:
            case R.id.ll_settlement_2:
            case R.id.ll_settlement_list:
                // BalanceListActivity gets flag 1 from ll_settlement_list and flag 2 from either
                // ll_settlement view.
                Intent intent=new Intent(this, BalanceListActivity.class);
                if (view.getId() == R.id.ll_settlement_list) {
                    intent.putExtra("flag",1);
                }else {
                    intent.putExtra("flag",2);
                }
                goActivity(intent);
                break;
            case R.id.setting_btn:
                goActivity(SettingActivity.class);

                break;
            case R.id.ll_shop_statistics:
                goActivity(AllStoreActivity.class);
                break;
            case R.id.message_btn:
                // The message screen's type and origin are written to shared preferences rather
                // than to the intent, so they persist after this screen.
                SPUtils.getInstance().put("MSG_TYPE", 2);
                SPUtils.getInstance().put("MSG_FROM", 0);
                goActivity(MessageMainActivity.class);
                break;
            case R.id.search_type_day_tv:
                // Each tab click only sets the index and reloads. The tab styling follows once
                // updateUI runs with overview data.
                search_type = 0;
                requestDataBoard();
                break;
            case R.id.search_type_week_tv:
                search_type = 1;
                requestDataBoard();
                break;
            case R.id.search_type_month_tv:
                search_type = 2;
                requestDataBoard();
                break;
            case R.id.ll_select_store:
                Intent data = new Intent(this, SelectShopActivity.class);
                // The flag here is the string "1", unlike the int flags put for
                // BalanceListActivity.
                data.putExtra("flag", "1");
                goActivityForResult(data, 10001);

                break;
            case R.id.ll_inancial_list:
                goActivity(new Intent(this, TransactionListActivity.class));
                break;
            case R.id.ll_balance_details_list:
            case R.id.tv_amount_list:
                goActivity(new Intent(this, RemainingActivity.class));
                break;

            case R.id.go_workbenches_home:
                // This reads Constant.SHOP_COUNT, a different key from the STORE_COUNT read in
                // initView. A value of exactly 1 opens the workbench through the application
                // context; any other value opens the multi-store screen.
                if(SPUtils.getInstance().getInt(Constant.SHOP_COUNT)==1){
                    Intent intent1 = new Intent();
                    intent1.setClass(this.getApplicationContext(), WorkbenchesHomeActivity.class);
                    goActivity(intent1);
                }else{
                    //多门店，跳转到多门店管理
                    Intent intent2 = new Intent(this, ChangeStroeActivity.class);
                    goActivity(intent2);
                }

                break;

            // Both statement entries, the general one and the finance one, open the same
            // StatementActivity.
            case R.id.statement_of_account_layout:
            case R.id.statement_of_account_finance_layout:
                goActivity(StatementActivity.class);
                break;


        }
    }
}
