/*
 * Merchant workbench home screen: it fetches a store data board for the chosen period (day, week
 * or month), then shows or hides each menu block by the user's permission keys and fills in sales,
 * order and pending-review counts. The data is requested on every resume, on pull-to-refresh, on a
 * period tab tap and after the store switch screen returns a result. The response reaches
 * onComplete, is parsed into storeDataBoardModel and is drawn by updateUI. The period index
 * search_type is shared by the tab click handler, the request and the tab highlighting. Scanning a
 * voucher first asks for camera permission, then launches a scanner for a result, checks the
 * returned code and looks up its order before opening the write-off confirmation screen.
 */
package com.rentario.guikejia.merchant.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantCodeListAcitvity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantExportActivity;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.order.InvoiceListActivity;
import com.rentario.guikejia.merchant.activity.order.OrderListActivity;
import com.rentario.guikejia.merchant.activity.order.OrderRefunActivity;
import com.rentario.guikejia.merchant.activity.order.ReserveListActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.activity.statement.GoodsMakeListPriceActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.model.QRCodeHotelModel;
import com.rentario.guikejia.merchant.model.StoreDataBoardModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.SquareTextView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The data board request is built with this activity as its receiver, so its outcome arrives
 * through the onComplete, onhttpFailed and onError overrides below. The voucher lookup in
 * requestGetDetailByCode uses its own listener instead, so its response never passes through those
 * overrides.
 */
public class WorkbenchesHomeActivity extends BaseActivity {

    /**
     * Store switch button; initView hides it when the saved shop count is exactly 1, and tapping
     * it opens the store picker with request code 10001.
     */
    @BindView(R.id.iv_change_store)
    ImageView iv_change_store;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.store_name_tv)
    TextView store_name_tv;
    @BindView(R.id.setting_btn)
    ImageView setting_btn;
    @BindView(R.id.message_btn)
    ImageView message_btn;
    @BindView(R.id.order_export_layout)
    LinearLayout order_export_layout;
    @BindView(R.id.order_check_layout)
    LinearLayout order_check_layout;
    @BindView(R.id.go_data_board_layout)
    LinearLayout go_data_board_layout;
    @BindView(R.id.search_type_day_tv)
    TextView search_type_day_tv;
    @BindView(R.id.search_type_week_tv)
    TextView search_type_week_tv;
    @BindView(R.id.search_type_month_tv)
    TextView search_type_month_tv;
    @BindView(R.id.business_overview_layout)
    LinearLayout business_overview_layout;
    @BindView(R.id.pay_count_tv)
    TextView pay_count_tv;
    @BindView(R.id.pay_amount_label_tv)
    TextView pay_amount_label_tv;
    @BindView(R.id.refund_count_tv)
    TextView refund_count_tv;
    @BindView(R.id.refund_amount_label_tv)
    TextView refund_amount_label_tv;
    @BindView(R.id.finance_info_balance_amount_layout)
    LinearLayout finance_info_balance_amount_layout;
    @BindView(R.id.finance_info_balance_amount)
    TextView finance_info_balance_amount;
    @BindView(R.id.orderInfo_layout)
    LinearLayout orderInfo_layout;
    @BindView(R.id.ll_order_all)
    LinearLayout ll_order_all;
    @BindView(R.id.ll_order_touser)
    LinearLayout ll_order_touser;
    @BindView(R.id.ll_order_toconfirm)
    LinearLayout ll_order_toconfirm;
    @BindView(R.id.ll_order_refund)
    LinearLayout ll_order_refund;
    @BindView(R.id.ll_order_success)
    LinearLayout ll_order_success;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.unused_tv)
    TextView unused_tv;
    @BindView(R.id.unconfirmed_tv)
    TextView unconfirmed_tv;
    @BindView(R.id.refund_tv)
    TextView refund_tv;
    @BindView(R.id.fininsh_tv)
    TextView fininsh_tv;
    @BindView(R.id.review_layout)
    LinearLayout review_layout;
    @BindView(R.id.review_sub_layout)
    LinearLayout review_sub_layout;
    @BindView(R.id.check_layout_layout)
    LinearLayout check_layout_layout;
    @BindView(R.id.check_sub_layout)
    LinearLayout check_sub_layout;
    @BindView(R.id.icon_home_examine_after_sales)
    ImageView icon_home_examine_after_sales;
    @BindView(R.id.icon_examine_schedule)
    ImageView icon_examine_schedule;
    @BindView(R.id.icon_home_examine_invoice)
    ImageView icon_home_examine_invoice;
    @BindView(R.id.icon_home_split_account_update_price)
    ImageView icon_home_split_account_update_price;
    @BindView(R.id.check_code_layout)
    LinearLayout check_code_layout;
    @BindView(R.id.ll_check_record)
    LinearLayout ll_check_record;
    @BindView(R.id.book_tv)
    TextView book_tv;
    @BindView(R.id.after_sale_tv)
    TextView after_sale_tv;
    @BindView(R.id.invoice_tv)
    TextView invoice_tv;
    @BindView(R.id.price_tv)
    SquareTextView price_tv;
    @BindView(R.id.rl_book_list)
    RelativeLayout rl_book_list;
    @BindView(R.id.rl_refund_list)
    RelativeLayout rl_refund_list;
    @BindView(R.id.rl_invoice_list)
    RelativeLayout rl_invoice_list;
    @BindView(R.id.price_audit_layout)
    RelativeLayout price_audit_layout;
    @BindView(R.id.house_price_maintenance_btn)
    LinearLayout house_price_maintenance_btn;
    @BindView(R.id.goods_make_price_btn)
    LinearLayout goods_make_price_btn;
    @BindView(R.id.qrcode_shop_layout)
    LinearLayout qrcode_shop_layout;
    /**
     * Pull-to-refresh container; every request outcome (success, HTTP failure or exception) calls
     * finishRefresh on it so the header spinner stops.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.verification_layout)
    LinearLayout verification_layout;
    @BindView(R.id.verification_other_layout)
    LinearLayout verification_other_layout;
    /**
     * Outer container for the review, check and other-tools blocks; updateUI hides it only when
     * all three of those blocks are hidden.
     */
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;

    /**
     * Last parsed data board response, replaced on each successful result for task 101024; it
     * stays null until the first one arrives, and updateUI does nothing while it is null.
     */
    private StoreDataBoardModel storeDataBoardModel;
    // 0:今日，1：本周，2：本月
    private int search_type = 0;

    /**
     * Period tabs in index order day, week, month, so search_type (0, 1 or 2) can be used directly
     * as the list index in setSearchTypeUI.
     */
    private List<TextView> search_type_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_split_account;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent and sizes view_bar to cover it, so the header content
        // starts below the status bar.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        // The add order must match the search_type values 0, 1 and 2; changing it would highlight
        // the wrong tab.
        ArrayList<TextView> list = new ArrayList<>();
        list.add(search_type_day_tv);
        list.add(search_type_week_tv);
        list.add(search_type_month_tv);
        search_type_view = list;
        // Runs after the views are bound, because setMenuSize changes the layout params of their
        // children.
        setMenuSize();
        // With one shop there is nothing to switch to, so the switch icon is hidden; any other
        // count leaves it visible.
        int shopCount = SPUtils.getInstance().getInt(Constant.SHOP_COUNT);
        if (shopCount == 1) {
            iv_change_store.setVisibility(View.GONE);
        }
        // Only pull-down refresh is used; it re-requests the board for the current search_type,
        // and the header shows the last refresh time.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableRefresh(true);//是否启用下拉刷新功能
        refresh_layout.setEnableLoadMore(false);//是否启用上拉加载功能
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDataBoard();
            }
        });
    }

    @Override
    protected void onResume() {
        // Requests the board each time the activity comes to the front, so counts changed in
        // screens opened from here show up on return.
        super.onResume();
        requestDataBoard();
    }

    private void setMenuSize() {
        // Splits the usable width (screen width minus 24dp of margin on each side) into four equal
        // menu cells. Example: a 1080px-wide screen at density 3 gives 24dp = 72px, so 1080 - 144
        // = 936 and each cell is 936 / 4 = 234px.
        int menuLayoutWidth = ScreenUtils.getScreenWidth(this) - (int) (ScreenUtils.dip2px(this, 24) * 2);
        int menuWidth = menuLayoutWidth / 4;
        setMenuSize(review_sub_layout, menuWidth);
        setMenuSize(check_sub_layout, menuWidth);

        setMenuSize(verification_layout, menuWidth);

    }

    /**
     * Gives every direct child of the group the same fixed width; children without layout params
     * are skipped.
     */
    private void setMenuSize(ViewGroup mViewGroup, int menuWidth) {
        int childCount = mViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mViewGroup.getChildAt(i);
            if (childAt != null) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();

                if (layoutParams != null) {
                    layoutParams.width = menuWidth;
                    // A LinearLayout child with a nonzero weight would have its width stretched by
                    // the leftover space, so the weight is cleared for the fixed width to hold.
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) layoutParams).weight = 0;
                    }
                    // Setting the params again makes the view take the new width.
                    childAt.setLayoutParams(layoutParams);
                }

            }
        }
    }

    /**
     * 请求数据面板
     */
    private void requestDataBoard() {
        // The loading dialog is shown before each request; the parsed result arrives later in
        // onComplete, not as a return value.
        loadingDialog.show();
        new API(this).storeDataBoardWorkspace(search_type);
    }

    @Override
    public void onComplete(String result, String msg, int taskId) {
        // Base handling runs first for every task id; only task 101024 is parsed as the data
        // board.
        super.onComplete(result, msg, taskId);
        // The refresh indicator is stopped for every completed task id, even results that are not
        // the data board.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (taskId == 101024) {
            storeDataBoardModel = JSON.parseObject(result, StoreDataBoardModel.class);
            updateUI();
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int taskId) {
        super.onhttpFailed(code, msg, taskId);
        // Stops the refresh header after a failed request, so the spinner does not keep running;
        // the shown data stays as it was.
        refresh_layout.finishRefresh();
    }

    @Override
    public void onError(Exception ex, int taskId) {
        super.onError(ex, taskId);
        refresh_layout.finishRefresh();
    }

    private void setSearchTypeUI() {
        // Resets all three tabs to gray, normal weight, then makes the one at index search_type
        // darker and bold. search_type must be 0 to 2, or get throws.
        for (TextView textView : search_type_view) {
            textView.setTextColor(0xff999999);
            textView.setTypeface(null, Typeface.NORMAL);
        }
        TextView textView = search_type_view.get(search_type);
        textView.setTextColor(0xff333333);
        textView.setTypeface(null, Typeface.BOLD);
    }

    private void updateUI() {
        if (storeDataBoardModel == null) {
            return;
        }
        // A missing base workbench permission only shows a toast; the permission checks below
        // still decide what is visible.
        if (!PermissionHandleUtils.isHavePermission("workbench")) {
            ToastUtil.showToast("没有工作台权限");
        }
        if (PermissionHandleUtils.isHavePermission("workbench:message_center")) {
            message_btn.setVisibility(View.VISIBLE);
        } else {
            message_btn.setVisibility(View.GONE);
        }
        if (PermissionHandleUtils.isHavePermission("data_board")) {
            go_data_board_layout.setVisibility(View.VISIBLE);
        } else {
            go_data_board_layout.setVisibility(View.GONE);
        }
        storeDataBoardModel.getCo_type();

        // The four review permissions control one entry each in the review block; if none is
        // granted the whole block is hidden and the individual entries are left as they were.
        boolean after_sales_audit = PermissionHandleUtils.isHavePermission("workbench:after_sales_audit");
        boolean reservation_review = PermissionHandleUtils.isHavePermission("workbench:reservation_review");
        boolean invoice_review = PermissionHandleUtils.isHavePermission("workbench:invoice_review");
        boolean price_adjustment_review = PermissionHandleUtils.isHavePermission("workbench:price_adjustment_review");

        // Example: with only invoice_review granted, review_layout is shown, the invoice entry is
        // visible and the refund, booking and price audit entries are hidden.
        if (!after_sales_audit && !reservation_review && !invoice_review && !price_adjustment_review) {
            review_layout.setVisibility(View.GONE);
        } else {
            review_layout.setVisibility(View.VISIBLE);
            if (after_sales_audit) {
                rl_refund_list.setVisibility(View.VISIBLE);
            } else {
                rl_refund_list.setVisibility(View.GONE);
            }

            if (reservation_review) {
                rl_book_list.setVisibility(View.VISIBLE);
            } else {
                rl_book_list.setVisibility(View.GONE);
            }

            if (invoice_review) {
                rl_invoice_list.setVisibility(View.VISIBLE);
            } else {
                rl_invoice_list.setVisibility(View.GONE);
            }

            if (price_adjustment_review) {
                price_audit_layout.setVisibility(View.VISIBLE);
            } else {
                price_audit_layout.setVisibility(View.GONE);
            }
        }
        // Same pattern for the other-tools block: property maintenance, product price adjustment
        // and QR code entries, hidden as a group when none is granted.
        boolean property_maintenance = PermissionHandleUtils.isHavePermission("workbench:property_maintenance");
        boolean product_price_adjustment = PermissionHandleUtils.isHavePermission("workbench:product_price_adjustment");
        boolean qr_code = PermissionHandleUtils.isHavePermission("workbench:qr_code");
        if (!property_maintenance && !product_price_adjustment && !qr_code) {
            verification_other_layout.setVisibility(View.GONE);
        } else {
            verification_other_layout.setVisibility(View.VISIBLE);
            if (property_maintenance) {
                house_price_maintenance_btn.setVisibility(View.VISIBLE);
            } else {
                house_price_maintenance_btn.setVisibility(View.GONE);
            }

            if (product_price_adjustment) {
                goods_make_price_btn.setVisibility(View.VISIBLE);
            } else {
                goods_make_price_btn.setVisibility(View.GONE);
            }

            if (qr_code) {
                qrcode_shop_layout.setVisibility(View.VISIBLE);
            } else {
                qrcode_shop_layout.setVisibility(View.GONE);
            }
        }
        // Same pattern for the verification block: order scan, code check and write-off record
        // entries.
        boolean order_verification = PermissionHandleUtils.isHavePermission("workbench:order_verification");
        boolean digital_verification = PermissionHandleUtils.isHavePermission("workbench:digital_verification");
        boolean write_off = PermissionHandleUtils.isHavePermission("workbench:write_off");
        if (!order_verification && !digital_verification && !write_off) {
            check_layout_layout.setVisibility(View.GONE);
        } else {
            check_layout_layout.setVisibility(View.VISIBLE);
            if (order_verification) {
                order_check_layout.setVisibility(View.VISIBLE);
            } else {
                order_check_layout.setVisibility(View.GONE);
            }
            if (digital_verification) {
                check_code_layout.setVisibility(View.VISIBLE);
            } else {
                check_code_layout.setVisibility(View.GONE);
            }
            if (write_off) {
                ll_check_record.setVisibility(View.VISIBLE);
            } else {
                ll_check_record.setVisibility(View.GONE);
            }
        }

        // Must run after the three block visibilities above are set, since it reads them to decide
        // whether the outer bottom container is needed at all.
        if (check_layout_layout.getVisibility() == View.GONE && verification_other_layout.getVisibility() == View.GONE && review_layout.getVisibility() == View.GONE) {
            ll_bottom_layout.setVisibility(View.GONE);
        } else {
            ll_bottom_layout.setVisibility(View.VISIBLE);
        }
        if (PermissionHandleUtils.isHavePermission("workbench:order_module:order_export")) {
            order_export_layout.setVisibility(View.VISIBLE);
        } else {
            order_export_layout.setVisibility(View.GONE);
        }

        // The data sections below are shown only when the response contains them; a missing
        // section hides its whole layout instead of showing stale numbers.
        store_name_tv.setText(storeDataBoardModel.getStore_name());
        StoreDataBoardModel.BusinessOverview business_overview = storeDataBoardModel.getBusiness_overview();
        if (business_overview != null) {
            business_overview_layout.setVisibility(View.VISIBLE);
            // Tab highlighting is updated here, so it changes only after a response with a
            // business overview arrives, not when the tab is tapped.
            setSearchTypeUI();
            pay_count_tv.setText(business_overview.getPay_count());
            pay_amount_label_tv.setText(business_overview.getPay_amount_label());
            refund_count_tv.setText(business_overview.getRefund_count());
            refund_amount_label_tv.setText(business_overview.getRefund_amount_label());
        } else {
            business_overview_layout.setVisibility(View.GONE);
        }
        storeDataBoardModel.getFinance_info();
        StoreDataBoardModel.OrderInfo order_info = storeDataBoardModel.getOrder_info();
        if (order_info != null) {
            orderInfo_layout.setVisibility(View.VISIBLE);
            all_tv.setText(order_info.getAll());
            unused_tv.setText(order_info.getUnused());
            unconfirmed_tv.setText(order_info.getUnconfirmed());
            refund_tv.setText(order_info.getRefund());
            fininsh_tv.setText(order_info.getFinish());
        } else {
            orderInfo_layout.setVisibility(View.GONE);
        }
        // Each pending-review count becomes a badge on its entry; isShowNum hides the badge for
        // empty or "0" values, and all badges are hidden when the audit section is absent.
        StoreDataBoardModel.AuditOrder audit_order = storeDataBoardModel.getAudit_order();
        if (audit_order != null) {
            String book_order_review = audit_order.getBook();
            String after_sales_review = audit_order.getAfter_sale();
            String invoice_review1 = audit_order.getInvoice();
            String price_adjustment_review1 = audit_order.getPrice();
            // Example: a book count of "3" shows a badge reading 3, while "0" or null hides it.
            if (isShowNum(book_order_review)) {
                book_tv.setVisibility(View.VISIBLE);
                book_tv.setText(audit_order.getBook());
            } else {
                book_tv.setVisibility(View.GONE);
            }

            if (isShowNum(after_sales_review)) {
                after_sale_tv.setVisibility(View.VISIBLE);
                after_sale_tv.setText(after_sales_review);
            } else {
                after_sale_tv.setVisibility(View.GONE);
            }

            if (isShowNum(invoice_review1)) {
                invoice_tv.setVisibility(View.VISIBLE);
                invoice_tv.setText(invoice_review1);
            } else {
                invoice_tv.setVisibility(View.GONE);
            }
            if (isShowNum(price_adjustment_review1)) {
                price_tv.setVisibility(View.VISIBLE);
                price_tv.setText(price_adjustment_review1);
            } else {
                price_tv.setVisibility(View.GONE);
            }
        } else {
            book_tv.setVisibility(View.GONE);
            after_sale_tv.setVisibility(View.GONE);
            invoice_tv.setVisibility(View.GONE);
            price_tv.setVisibility(View.GONE);
        }
    }

    /**
     * True only for a non-empty value other than the exact text "0"; a value such as "00" would
     * still be shown.
     */
    private boolean isShowNum(String num) {
        return !TextUtils.isEmpty(num) && !"0".equals(num);
    }

    /**
     * 打开扫描
     */
    private void startScan(final Class mClass) {
        // Asks for the camera permission and launches the given scanner activity for a result with
        // request code 1, which onActivityResult handles.
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for the requested permissions.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Permission permission) {
                // Only a granted permission opens the scanner; a denial does nothing and shows no
                // message, since onError and onComplete are empty too.
                if (permission.granted) {
                    Intent intent = new Intent(WorkbenchesHomeActivity.this, mClass);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without an Intent are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    // 处理扫码结果
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanned text comes back in the "code" extra; it must be non-empty
                        // and contain "-", or an error dialog offers to scan again.
                        String code = bundle.getString("code");
                        if (TextUtils.isEmpty(code) || !code.contains("-")) {
                            // The dialog's right-hand button restarts the scan through startScan,
                            // so the camera permission is checked again each time.
                            DialogUtil.showLoginDialog(WorkbenchesHomeActivity.this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    startScan(QrcodeScanActivity.class);
                                }
                            }, true, true, true, 0, R.color.text_red, false).show();
                            return;

                        }
                        // String.split drops trailing empty parts, so "abc-123" gives two parts
                        // and passes, but "abc-" gives only ["abc"] and is rejected.
                        String[] split = code.split("-");
                        if (split == null || split.length < 2) {
                            DialogUtil.showLoginDialog(WorkbenchesHomeActivity.this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    startScan(QrcodeScanActivity.class);
                                }
                            }, true, true, true, 0, R.color.text_red, false).show();
                            return;

                        }

                        // Final check: the string must parse into a QRCodeHotelModel that reports
                        // isMatch; only then is the order looked up, otherwise the same rescan
                        // dialog appears.
                        QRCodeHotelModel qrCodeHotelModel = QRCodeHotelModel.qrHotelModelWithQRCodeString(code);
                        if (qrCodeHotelModel != null && qrCodeHotelModel.isMatch()) {
                            requestGetDetailByCode(qrCodeHotelModel);
                        } else {
                            DialogUtil.showLoginDialog(WorkbenchesHomeActivity.this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    startScan(QrcodeScanActivity.class);
                                }
                            }, true, true, true, 0, R.color.text_red, false).show();
                        }
                    }
                    break;
                // Result of the store switch screen (request code 10001, started from
                // iv_change_store); the board is reloaded only when the result carries extras.
                case 10001:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        requestDataBoard();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Looks up the order for a scanned voucher code and opens the write-off confirmation screen
     * with it.
     */
    private void requestGetDetailByCode(QRCodeHotelModel qrCodeHotelModel) {
        if (qrCodeHotelModel == null) {
            return;
        }
        String check_code = qrCodeHotelModel.getCode();
        // A separate listener keeps this response out of the activity's onComplete override, so it
        // neither stops the refresh header nor gets parsed as the data board.
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String result, String msg, int taskId) {
                // Calls BaseActivity's onComplete directly, skipping this class's override, so the
                // shared base handling still runs for this task.
                WorkbenchesHomeActivity.super.onComplete(result, msg, taskId);
                MerchantOrderDetaiModel merchantOrderDetaiModel = JSON.parseObject(result, MerchantOrderDetaiModel.class);
                // If the result cannot be parsed into an order model, only a toast is shown and no
                // screen opens.
                if (merchantOrderDetaiModel == null) {
                    ToastUtil.showToast("扫描错误");
                    return;
                }
                Intent intent = new Intent(WorkbenchesHomeActivity.this, WriteOffConfirmActivity.class);
                // The screen gets type 0, the parsed order model and the original check code; the
                // model goes in as an Intent extra, so it must be Serializable or Parcelable.
                intent.putExtra("type", 0);
                intent.putExtra("merchantOrderDetaiModel", merchantOrderDetaiModel);
                intent.putExtra("check_code", qrCodeHotelModel.getCode());
                goActivity(intent);
            }

            @Override
            public void onhttpFailed(String code, String msg, int taskId) {
                // Failures and exceptions also go straight to BaseActivity's handlers, bypassing
                // this class's overrides.
                WorkbenchesHomeActivity.super.onhttpFailed(code, msg, taskId);
            }

            @Override
            public void onError(Exception ex, int taskId) {
                WorkbenchesHomeActivity.super.onError(ex, taskId);
            }
        }).getDetailByCode(check_code);
    }

    @OnClick({R.id.setting_btn, R.id.rl_book_list, R.id.order_check_layout, R.id.go_data_board_layout, R.id.check_code_layout, R.id.search_type_day_tv, R.id.message_btn, R.id.search_type_week_tv, R.id.search_type_month_tv, R.id.order_export_layout, R.id.rl_refund_list, R.id.rl_invoice_list, R.id.ll_check_record, R.id.goods_make_price_btn, R.id.house_price_maintenance_btn, R.id.qrcode_shop_layout, R.id.iv_change_store, R.id.price_audit_layout
            , R.id.ll_order_all, R.id.ll_order_touser, R.id.ll_order_toconfirm, R.id.ll_order_refund, R.id.ll_order_success})
    public void onViewClicked(View view) {
        // One handler for all bound clicks; most cases open a screen, while the three period tabs
        // change search_type and request again.
        switch (view.getId()) {
            case R.id.iv_change_store://切换门店
                Intent intent = new Intent(this, ChangeStroeActivity.class);
                intent.putExtra("flag", "1");
                // Request code 10001 ties this launch to the case 10001 branch in
                // onActivityResult, which refreshes the board for the newly chosen store.
                goActivityForResult(intent, 10001);
                break;
            case R.id.message_btn:
                // The message screen gets its settings through SPUtils shared preferences rather
                // than Intent extras; both values are written before it opens.
                SPUtils.getInstance().put("MSG_TYPE", 2);
                SPUtils.getInstance().put("MSG_FROM", 1);
                goActivity(MessageMainActivity.class);
                break;
            case R.id.qrcode_shop_layout:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            case R.id.go_data_board_layout:
                goActivity(HomeDateBoardActivity.class);
                break;
            case R.id.search_type_day_tv:
                // Sets the period to today before the request, because requestDataBoard reads
                // search_type when it builds the call.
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
            case R.id.order_check_layout://订单核销
                // Order verification starts with the camera permission check; the scanned result
                // continues in onActivityResult under request code 1.
                startScan(QrcodeScanActivity.class);
                break;
            case R.id.order_export_layout://订单导出
                goActivity(MerchantExportActivity.class);
                break;

            case R.id.check_code_layout://核销码核销
                goActivity(OrderCheckActivity.class);
                break;
            case R.id.rl_book_list://预订单
                goActivity(ReserveListActivity.class);
                break;
            case R.id.rl_refund_list://退款审核
                goActivity(OrderRefunActivity.class);
                break;
            case R.id.rl_invoice_list://发票审核
                goActivity(InvoiceListActivity.class);
                break;
            case R.id.ll_check_record://核销记录
                goActivity(com.rentario.guikejia.merchant.activity.order.VerificationListActivity.class);
                break;
            case R.id.goods_make_price_btn://商品调价
                goActivity(new Intent(this, GoodsMakeListPriceActivity.class));
                break;
            case R.id.house_price_maintenance_btn://物业维护
                goActivity(new Intent(this, HousePriceMaintenanceActivity.class));
                break;
            case R.id.price_audit_layout://调价审核
                goActivity(new Intent(this, PriceAuditListActivity.class));
                break;
            case R.id.setting_btn://设置
                goActivity(SettingActivity.class);
                break;
            case R.id.ll_order_all://总订单
                Intent intentAll = new Intent(this, OrderListActivity.class);
                // The order list opens on a status filter given in ORDER_STATU: 0 for all, then 1
                // to 4 for the four status entries below, in the same order as the order info
                // counts.
                intentAll.putExtra(Constant.ORDER_STATU, 0);
                goActivity(intentAll);
                break;
            case R.id.ll_order_touser://待核销
                Intent intentTouser = new Intent(this, OrderListActivity.class);
                intentTouser.putExtra(Constant.ORDER_STATU, 1);
                goActivity(intentTouser);
                break;
            case R.id.ll_order_toconfirm://待确认
                Intent intentToconfirm = new Intent(this, OrderListActivity.class);
                intentToconfirm.putExtra(Constant.ORDER_STATU, 2);
                goActivity(intentToconfirm);
                break;
            case R.id.ll_order_refund://退款中
                Intent intentrefund = new Intent(this, OrderListActivity.class);
                intentrefund.putExtra(Constant.ORDER_STATU, 3);
                goActivity(intentrefund);
                break;
            case R.id.ll_order_success://已完成
                Intent intentfinish = new Intent(this, OrderListActivity.class);
                intentfinish.putExtra(Constant.ORDER_STATU, 4);
                goActivity(intentfinish);
                break;
            default:
                break;
        }
    }
}
