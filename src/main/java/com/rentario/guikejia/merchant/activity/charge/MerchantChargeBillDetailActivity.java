/*
 * Shows one invoice request for a merchant and starts issuing it after a QR scan. initView reads
 * the "id" extra and asks API for the bill detail. onComplete's case 100059 parses that response
 * into entity and fills the order and invoice views; the bill status picks which button area
 * shows, and the title type picks whether the company-only rows show. The agree button or the scan
 * area first requests camera permission, then opens QrcodeScanActivity with request code 1.
 * onActivityResult passes an accepted code and this id to MerchantBillOpenActivity, and an event
 * with code 20001 reloads the detail.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillOpenActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.InvoiceDetial;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantChargeBillDetailActivity extends BaseActivity {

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
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.charge_name_tv)
    TextView chargeNameTv;
    @BindView(R.id.charge_number_tv)
    TextView chargeNumberTv;
    @BindView(R.id.charge_qian_num_tv)
    TextView chargeQianNumTv;
    @BindView(R.id.creat_time_tv)
    TextView creatTimeTv;
    @BindView(R.id.yu_time_tv)
    TextView yuTimeTv;
    @BindView(R.id.jie_time_tv)
    TextView jieTimeTv;
    @BindView(R.id.zhe_tv)
    TextView zheTv;
    @BindView(R.id.you_price_tv)
    TextView youPriceTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.bill_class_tv)
    TextView billClassTv;
    @BindView(R.id.bill_price_tv)
    TextView billPriceTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.bill_shop_name_tv)
    TextView billShopNameTv;
    @BindView(R.id.bill_shop_name_show_tv)
    TextView billShopNameShowTv;
    @BindView(R.id.bill_contact_tv)
    TextView billContactTv;
    @BindView(R.id.bill_emial_tv)
    TextView billEmialTv;
    @BindView(R.id.bill_tax_tv)
    TextView billTaxTv;
    @BindView(R.id.tax_rl)
    RelativeLayout taxRl;
    @BindView(R.id.bill_address_tv)
    TextView billAddressTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.bill_phone_tv)
    TextView billPhoneTv;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.bill_bank_tv)
    TextView billBankTv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.bill_account_tv)
    TextView billAccountTv;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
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
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.address_show_tv)
    TextView addressShowTv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.sacn_ll)
    LinearLayout sacnLl;
    /**
     * Last parsed detail, null until the first detail response arrives; the phone handler checks
     * it before dialing.
     */
    private InvoiceDetial entity;
    /**
     * initView replaces the default "0" with the intent extra, which is null if the caller leaves
     * out "id". The same value goes to the detail request and to MerchantBillOpenActivity.
     */
    private String id = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_charge_bill_detial;
    }

    @Override
    protected String pageName() {
        return "商户端发票详情";
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票审核");
        // id must be read before initData, because the request sends it.
        id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * Starts the detail request with this activity handed to API; the response is handled in
     * onComplete under case 100059, and failures reach onError.
     */
    public void initData() {
        API api = new API(this);
        api.getBillDetail(id);
    }

    /**
     * 20001 follows an issued invoice (MerchantBillOpenActivity): the detail reloads.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // Other event codes are ignored.
        if (message.getCode() == 20001) {
            initData();
        }
    }

    /**
     * The switch acts only on left_LL, cancel_bt, phone_iv, sacn_ll and agree_bt; a click from any
     * other bound view falls through and does nothing.
     */
    @OnClick({2131362978, 2131363193, 2131362073, 2131361918, R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
            // Cancel behaves like the back control and closes the page through finishAnim.
            case R.id.cancel_bt:
                finishAnim();
                break;
            case R.id.phone_iv:
                // Before the detail loads, or when it has no order info, the tap is ignored
                // instead of opening the dialer.
                if (entity == null || entity.getOrderInfo() == null) break;
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + entity.getOrderInfo().getUser_phone()));
                startActivity(intent);
                break;

            case R.id.sacn_ll:
            // Both entries start the same scan flow, and the scanner opens only after camera
            // permission is granted.
            case R.id.agree_bt:
                startScan(QrcodeScanActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(final String jsonObject, final String msg, int quest) {
        super.onComplete(jsonObject, msg, quest);
        switch (quest) {

            // bill detail request
            case 100059:
                // The parse result replaces entity even when it is null, which also switches off
                // dialing until a later reload succeeds.
                entity = JSON.parseObject(jsonObject, InvoiceDetial.class);
                if (entity != null) {
                    if (entity.getOrderInfo() != null) {
                        nameTv.setText(entity.getOrderInfo().getUser_nickname());
                        Glide.with(this).load(entity.getOrderInfo().getAvatar()).into(orderListIm);
                        orderNumberTv.setText(entity.getOrderInfo().getOrder_no());
                        chargeNameTv.setText(entity.getOrderInfo().getStation_name());
                        chargeNumberTv.setText(entity.getOrderInfo().getEquipment_id());
                        chargeQianNumTv.setText(entity.getOrderInfo().getConnector_id());
                        creatTimeTv.setText(entity.getOrderInfo().getCreated_at());
                        // Null pay or end-service times show as "--"; the other order fields are
                        // written as received.
                        yuTimeTv.setText(entity.getOrderInfo().getPay_time() != null ? entity.getOrderInfo().getPay_time() : "--");
                        jieTimeTv.setText(entity.getOrderInfo().getEnd_service_time() != null ? entity.getOrderInfo().getEnd_service_time() : "--");
                        // Units are appended to the raw values: a discount of 9 shows as "9折", and
                        // a total_fee of 12.5 shows as "12.5元".
                        zheTv.setText(entity.getOrderInfo().getRecord_user_discount() + "折");
                        youPriceTv.setText(entity.getOrderInfo().getDiscount_amount() + "元");
                        payPriceTv.setText(entity.getOrderInfo().getTotal_fee() + "元");
                    }
                    if (entity.getBillInfo() != null) {
                        // Only bill_status 1 counts as pending and shows the agree/cancel buttons.
                        // Any other value is treated as issued and shows the refund area instead.
                        if (entity.getBillInfo().getBill_status() == 1) {
                            //待处理
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                            orderStatusTv.setText("待处理");
                            buttonLl.setVisibility(View.VISIBLE);
                            refundLl.setVisibility(View.GONE);
                        } else {
                            //已开票
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                            orderStatusTv.setText("已开票");
                            buttonLl.setVisibility(View.GONE);
                            refundLl.setVisibility(View.VISIBLE);
                        }
                        // title_type 2 is labelled personal and any other value company. The
                        // company-only rows below appear only for exactly 1, so a value of 3 shows
                        // "企业" with those rows hidden.
                        billClassTv.setText(entity.getBillInfo().getTitle_type() == 2 ? "个人" : "企业");
                        billPriceTv.setText("￥" + entity.getBillInfo().getBill_amount());
                        // TextUtils.isEmpty covers both null and "", so either case shows "--" in
                        // place of the text.
                        billShopNameTv.setText(TextUtils.isEmpty(entity.getBillInfo().getTitle_name()) ? "--" : entity.getBillInfo().getTitle_name());
                        billContactTv.setText(TextUtils.isEmpty(entity.getBillInfo().getPhone()) ? "--" : entity.getBillInfo().getPhone());
                        billEmialTv.setText(TextUtils.isEmpty(entity.getBillInfo().getEmail()) ? "--" : entity.getBillInfo().getEmail());
                        billTaxTv.setText(TextUtils.isEmpty(entity.getBillInfo().getCompany_duty()) ? "--" : entity.getBillInfo().getCompany_duty());
                        billAddressTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_address()) ? "--" : entity.getBillInfo().getReg_address());
                        billPhoneTv.setText(TextUtils.isEmpty(entity.getBillInfo().getReg_phone()) ? "--" : entity.getBillInfo().getReg_phone());
                        billBankTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank()) ? "--" : entity.getBillInfo().getBank());
                        billAccountTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBank_number()) ? "--" : entity.getBillInfo().getBank_number());
                        // The tax number, registered address and phone, bank, and account rows
                        // apply only to title_type 1.
                        if (entity.getBillInfo().getTitle_type() == 1) {
                            taxRl.setVisibility(View.VISIBLE);
                            addressRl.setVisibility(View.VISIBLE);
                            phoneRl.setVisibility(View.VISIBLE);
                            bankRl.setVisibility(View.VISIBLE);
                            accountRl.setVisibility(View.VISIBLE);
                        } else {
                            taxRl.setVisibility(View.GONE);
                            addressRl.setVisibility(View.GONE);
                            phoneRl.setVisibility(View.GONE);
                            bankRl.setVisibility(View.GONE);
                            accountRl.setVisibility(View.GONE);
                        }
                        billTypeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_type_name()) ? "--" : entity.getBillInfo().getBill_type_name());
                        billNumTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_number()) ? "--" : entity.getBillInfo().getBill_number());
                        billCodeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getBill_code()) ? "--" : entity.getBillInfo().getBill_code());
                        billTruePriceTv.setText("￥" + entity.getBillInfo().getBill_scan_amount());
                        billTimeTv.setText(TextUtils.isEmpty(entity.getBillInfo().getOpen_bill_time()) ? "--" : entity.getBillInfo().getOpen_bill_time());
                        // The check-code test is written the other way round from the lines above,
                        // but gives the same result: empty or null shows "--".
                        billCheckCodeTv.setText(!TextUtils.isEmpty(entity.getBillInfo().getBill_check_code()) ? entity.getBillInfo().getBill_check_code() : "--");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Exception e, int quest) {
        super.onError(e, quest);
        // Any failed request, whatever its quest, makes the status page visible in mode 4.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);

    }

    /**
     * Requests camera permission and then launches mClass with request code 1, which
     * onActivityResult matches. A denial opens nothing and shows no message.
     */
    private void startScan(final Class mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined folds the results into one Permission, so onNext runs once per
        // request.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Permission permission) {
                // Only a full grant opens the scanner; a denial leaves the page unchanged.
                if (permission.granted) {
                    Intent intent1 = new Intent(MerchantChargeBillDetailActivity.this, mClass);
                    startActivityForResult(intent1, 1);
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
        // A cancelled scan or a result without data is ignored silently.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        // 扫描二维码回传
                        Bundle bundle = data.getExtras();
                        // The scanner returns its text under the "code" extra.
                        if (bundle != null) {
                            String code = bundle.getString("code");
                            // Only a code starting with "01," is accepted. For example, "01,abc"
                            // opens MerchantBillOpenActivity with this invoice id and the full
                            // code, while any other text, or a missing code, shows the mismatch
                            // dialog.
                            if (code != null && code.startsWith("01,")) {
                                Intent intent = new Intent(this, MerchantBillOpenActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("code", code);
                                startActivity(intent);
                            } else {
                                // The close button has no listener. The rescan button calls
                                // startScan again, so permission is checked again and the result
                                // returns here under request code 1.
                                Dialog failDialog = DialogUtil.showLoginDialog(
                                        MerchantChargeBillDetailActivity.this, "",
                                        "二维码不匹配，请重新扫码！", "关闭", null,
                                        "重新扫描", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startScan(QrcodeScanActivity.class);
                                            }
                                        }, true, true, true, 0,
                                        R.color.text_red, false);
                                failDialog.show();
                            }
                        }
                        break;
                }
            }
        }
    }
}
