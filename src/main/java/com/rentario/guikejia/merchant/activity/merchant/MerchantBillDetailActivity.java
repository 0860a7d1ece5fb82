/*
 * Shows one invoice request to a merchant, with its order and billing details. It reads an "id"
 * extra, asks API for the detail, and fills the views when onComplete receives the response tagged
 * 100059. The parsed InvoiceDetial is kept in entity, which the scroll listener, the dial action
 * and the rendering all read. The scan actions first request camera permission, then open a QR
 * scanner for a result. A scanned code starting with "01," forwards the id and code to
 * MerchantBillOpenActivity, and any other code shows a dialog offering a rescan. An EventBus
 * message with code 20001 fetches the detail again.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.InvoiceDetial;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantBillDetailActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_status_tv2)
    TextView orderStatusTv2;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.bill_class_tv)
    TextView billClassTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.bill_shop_name_tv)
    TextView billShopNameTv;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_num_tv)
    TextView billNumTv;
    @BindView(R.id.bill_code_tv)
    TextView billCodeTv;
    @BindView(R.id.bill_true_price_tv)
    TextView billTruePriceTv;
    @BindView(R.id.bill_time_tv)
    TextView billTimeTv;
    @BindView(R.id.bill_check_code_tv)
    TextView billCheckCodeTv;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.sacn_ll)
    LinearLayout sacnLl;
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.title_in)
    RelativeLayout title_in;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.bill_shop_name_show_tv)
    TextView billShopNameShowTv;
    @BindView(R.id.address_show_tv)
    TextView addressShowTv;

    /**
     * Replaced in initView by the "id" intent extra. If the extra is absent, getStringExtra
     * returns null, so the request and the forwarded intent then carry null rather than "0".
     */
    private String id = "0";
    private boolean show = false;

    @Override
    protected void initView() {
        // Must be read before initData, because initData sends this id in the detail request.
        id = getIntent().getStringExtra("id");
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_bill_detial;
    }

    @Override
    protected String pageName() {
        return "商户端发票详情";
    }

    public void initData() {
        // The threshold is 75dp in pixels minus the status bar height. For example, at density 3
        // that is 225px, and with a 72px status bar maxLu is 153, so the title turns white once
        // the page scrolls past 153px.
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        int maxLu = ScreenUtils.dip2px(this, 75) - statusHeight;
        // View.setOnScrollChangeListener exists only from API 23. On older devices the title bar
        // keeps its layout appearance and never reacts to scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //滚动监听
            sv_main_title.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Both branches pass the same flag to changeStatusBarTextColor, so only the
                    // background and title text differ across the threshold.
                    if (scrollY > maxLu) {
                        title_in.setBackgroundColor(getResources().getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        // entity is null until the detail response has been parsed, so scrolling
                        // before then leaves the title empty.
                        if (entity != null && entity.getBillInfo() != null) {
                            tv_title.setText(entity.getBillInfo().getBill_status_name());
                        }
                    } else {
                        title_in.setBackgroundColor(getResources().getColor(R.color.transparent));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        tv_title.setText("");
                    }
                }
            });
        }
        //获取详情
        API api = new API(this);
        // The call returns immediately. Results come back through onComplete, and any failure
        // through onError.
        api.getinvoiceDetail(id);
    }


    @OnClick({R.id.left_LL, R.id.sacn_ll, R.id.phone_iv, R.id.cancel_bt, R.id.agree_bt})
    public void onClickedView(View view) {
        // left_LL and cancel_bt both just close the page. sacn_ll and agree_bt both start the same
        // permission-checked scan.
        switch (view.getId()) {
            case R.id.left_LL:
            case R.id.cancel_bt:
                finishAnim();
                break;
            case R.id.phone_iv://拨打电话
                // Tapping before the detail has loaded, or when the order has no phone number,
                // does nothing. ACTION_DIAL only opens the dialer with the number filled in and
                // places no call itself.
                if (null != entity)
                    if (null != entity.getOrderInfo())
                        if (!TextUtils.isEmpty(entity.getOrderInfo().getUser_phone())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + entity.getOrderInfo().getUser_phone());
                            intent.setData(data);
                            startActivity(intent);
                        }
                break;
            case R.id.sacn_ll:
            case R.id.agree_bt:
                startScan(QrcodeScanActivity.class);
                break;


        }

    }

    /**
     * Null until the first response is parsed, and replaced by each refresh triggered through
     * eventMsg.
     */
    private InvoiceDetial entity;

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        // Responses with any other tag get only the base class handling.
        if (whichAPI == 100059) {
            entity = JSON.parseObject(result, InvoiceDetial.class);
            // Each section is filled only if it is present, so a missing order or bill part leaves
            // those views as they were.
            if (null != entity) {
                if (null != entity.getOrderInfo()) {
                    nameTv.setText(entity.getOrderInfo().getUser_nickname());
                    Glide.with(this).load(entity.getOrderInfo().getAvatar()).into(orderListIm);
                    orderSnTv.setText(entity.getOrderInfo().getOrder_no());
                    userNameTv.setText(entity.getOrderInfo().getUser_nickname());
                    phoneTv.setText(entity.getOrderInfo().getUser_phone());
                    payTypeTv.setText(entity.getOrderInfo().getPay_type());
                    payPriceTv.setText("￥" + entity.getOrderInfo().getAmount_add_coin());

                }
                if (null != entity.getBillInfo()) {
                    // Only 1 and 2 have their own labels. Every other value, including 0 or an
                    // unexpected code, shows the cancelled label.
                    switch (entity.getBillInfo().getBill_status()) {
                        case 1:
                            orderStatusTv.setText("待处理");
                            break;
                        case 2:
                            orderStatusTv.setText("已开票");
                            break;
                        default:
                            orderStatusTv.setText("已取消");
                            break;
                    }

                    // A pending bill (status 1) shows the scan and cancel buttons. Every other
                    // status shows the refund area instead.
                    if (entity.getBillInfo().getBill_status() == 1) {
                        buttonLl.setVisibility(View.VISIBLE);
                        refundLl.setVisibility(View.GONE);
                    } else {
                        buttonLl.setVisibility(View.GONE);
                        refundLl.setVisibility(View.VISIBLE);
                    }
                    // Only 2 shows the personal label, and any other value shows the company
                    // label. The company rows below are made visible only when the value is
                    // exactly 1.
                    billClassTv.setText(entity.getBillInfo().getTitle_type() == 2 ? "个人" : "企业");
                    billPriceTv.setText("￥" + entity.getBillInfo().getBill_amount());
                    // Each optional text field falls back to "--" when it is null or empty.
                    billShopNameTv.setText(TextUtils.isEmpty(entity.getBillInfo().getTitle_name()) ? "--" : entity.getBillInfo().getTitle_name());
                    billContactTv.setText(TextUtils.isEmpty(entity.getBillInfo().getPhone()) ? "--" : entity.getBillInfo().getPhone());
                    billEmialTv.setText(TextUtils.isEmpty(entity.getBillInfo().getEmail()) ? "--" : entity.getBillInfo().getEmail());
                    billTaxTv.setText(TextUtils.isEmpty(entity.getBillInfo().getCompany_duty()) ? "--" : entity.getBillInfo().getCompany_duty());
                    billAddressTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_address()) ? "--" : entity.getBillInfo().getReg_address());
                    billPhoneTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_phone()) ? "--" : entity.getBillInfo().getReg_phone());
                    billBankTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank()) ? "--" : entity.getBillInfo().getBank());
                    billAccountTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank_number()) ? "--" : entity.getBillInfo().getBank_number());
                    // This only ever sets the tax, address, phone, bank and account rows visible.
                    // Nothing here hides them, so a refresh keeps them visible once shown.
                    if (entity.getBillInfo().getTitle_type() == 1) {
                        taxRl.setVisibility(View.VISIBLE);
                        addressRl.setVisibility(View.VISIBLE);
                        phoneRl.setVisibility(View.VISIBLE);
                        bankRl.setVisibility(View.VISIBLE);
                        accountRl.setVisibility(View.VISIBLE);

                    }
                    // The issued-invoice fields (type, number, code, amount, time, check code) are
                    // filled regardless of status. For an invoice not yet issued they will
                    // typically show "--".
                    billTypeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_type_name()) ? "--" : entity.getBillInfo().getBill_type_name());
                    billNumTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_number()) ? "--" : entity.getBillInfo().getBill_number());
                    billCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_code()) ? "--" : entity.getBillInfo().getBill_code());
                    billTruePriceTv.setText("￥" + entity.getBillInfo().getBill_scan_amount());
                    billTimeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getOpen_bill_time()) ? "--" : entity.getBillInfo().getOpen_bill_time());
                    billCheckCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_check_code()) ? "--" : entity.getBillInfo().getBill_check_code());

                }
            }
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        // Every API failure covers the page with the status view in mode 4, whichever request
        // failed, including refreshes started from eventMsg.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    private void startScan(Class mClass) {
        // requestEachCombined emits one combined Permission for the requested set. With only
        // CAMERA requested, granted reflects that single permission.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        // If the permission is denied, nothing is shown to the user and no scanner
                        // opens.
                        if (permission.granted) {
                            Intent intent = new Intent(MerchantBillDetailActivity.this, mClass);
                            // Request code 1 is the value onActivityResult checks before reading
                            // the scanned code.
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
        // A cancelled scan, a result without data, or another request code is ignored.
        if (resultCode == RESULT_OK && data != null && 1 == requestCode) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String code = bundle.getString("code");
            // Only a payload beginning with "01," is accepted. A null code or any other prefix
            // falls through to the mismatch dialog.
            if (null != code && code.startsWith("01,")) {
                // The open screen receives both this invoice id and the raw scanned string
                // unchanged.
                Intent intent = new Intent(this, MerchantBillOpenActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("code", code);
                startActivity(intent);
            } else {
                // The dialog's rescan button calls startScan again, so the camera permission is
                // checked again before the scanner reopens.
                DialogUtil.showLoginDialog(this, "", "二维码不匹配，请重新扫码！", "关闭", null, "重新扫描", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startScan(QrcodeScanActivity.class);
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        // Code 20001 re-requests the detail for the same id. The new response then goes through
        // onComplete, which rewrites the views and replaces entity.
        if (message.getCode() == 20001) {
            //获取详情
            API api = new API(this);
            api.getinvoiceDetail(id);
        }

    }



}
