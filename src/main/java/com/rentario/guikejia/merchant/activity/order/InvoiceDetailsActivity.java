/*
 * Shows one invoice-audit record, fetched by the 'id' extra, and lets the merchant scan a QR code
 * to go on to opening the bill. initView reads the id, sets a scroll listener that switches the
 * title bar between transparent and white, and asks API for the details. Tapping submit runs
 * startScan, which needs the camera permission before it launches QrcodeScanActivity with request
 * code 1. onActivityResult checks the returned code, then passes it and the id read in initView to
 * MerchantBillOpenActivity.
 */
package com.rentario.guikejia.merchant.activity.order;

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

import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillOpenActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InvoiceDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_status)
    TextView tv_title_status;
    @BindView(R.id.iv_im)
    ImageView iv_im;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_invoice_category)
    TextView tv_invoice_category;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_invoice_name)
    TextView tv_invoice_name;
    @BindView(R.id.tv_invoice_phone)
    TextView tv_invoice_phone;
    @BindView(R.id.tv_invoice_email)
    TextView tv_invoice_email;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_pay_phone)
    TextView tv_pay_phone;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;

    @BindView(R.id.tv_invoice_status)
    TextView tv_invoice_status;
    @BindView(R.id.tv_invoice_code)
    TextView tv_invoice_code;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_money)
    TextView tv_invoice_money;
    @BindView(R.id.tv_invoice_date)
    TextView tv_invoice_date;
    @BindView(R.id.tv_invoice_captcha_code)
    TextView tv_invoice_captcha_code;

    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Number used by the phone button; while it is empty, the button shows a toast and does not
     * open the dialer.
     */
    private String shopPhone = "";
    /**
     * Record id sent to getinvoiceDetail and forwarded to MerchantBillOpenActivity. initView
     * replaces the "0" default with the 'id' extra, which getStringExtra returns as null when that
     * extra is absent.
     */
    private String id = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Scroll threshold for the title bar: 55dp in pixels minus the status bar height. For
        // example, if 55dp converts to 165px and the status bar is 72px, the bar turns white once
        // scrollY passes 93px.
        final int scrollViewMax =  StatusBarUtil.getStatusBarHeight(this);
        final int mMaxDistance= ScreenUtils.dip2px(this, 55)-scrollViewMax;
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar keeps its layout appearance while the page scrolls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            sv_main_title.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past the threshold the bar gets a white background and the status-bar text
                    // colour is switched with true; back within it, the background goes
                    // transparent and the switch uses false. Both branches clear the title text.
                    if (scrollY > mMaxDistance){
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(InvoiceDetailsActivity.this.getWindow(), true);
                        tv_title.setText("");
                    }else{
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                        StatusBarUtil.changeStatusBarTextColor(InvoiceDetailsActivity.this.getWindow(), false);
                        tv_title.setText("");
                    }
                }
            });
        }
        // Issued once, after the scroll listener is set, with the id read above.
        API api = new API(this);
        api.getinvoiceDetail(id);
    }

    private void setOthersUI() {
        rl_bottom.setVisibility(View.VISIBLE);
    }

    private void setInvoiceUI() {
        ll_invoice.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }
    /**
     * Asks for the camera permission and launches mClass for a result only when it is granted.
     * Request code 1 is the one onActivityResult matches. requestEachCombined emits one combined
     * Permission, so a denial ends with nothing launched, and errors are ignored.
     */
    private void startScan(final Class mClass) {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(Permission permission) {
                                   if (permission.granted) {
                                       Intent intent = new Intent(InvoiceDetailsActivity.this, mClass);
                                       startActivityForResult(intent, 1);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data and request code 1 is handled; cancelled
        // scans and other codes fall through without any message.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    String result = bundle.getString("code");

                    // The scanned text must start with "01,": "01,abc" is accepted, while "02,abc"
                    // or a missing code shows a mismatch dialog. That dialog's retry button calls
                    // startScan again.
                    if (result == null || !result.startsWith("01,")){
                        DialogUtil.showLoginDialog(this,  "", "二维码不匹配，请重新扫码！", "关闭", null, "重新扫描", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startScan(QrcodeScanActivity.class);
                            }
                        }, true, true, true, 0, R.color.text_red, false).show();
                    } else{
                        // Passes the id from initView and the full scanned text, prefix included,
                        // to the bill-opening screen. This activity stays open underneath it.
                        Intent intent = new Intent(this, MerchantBillOpenActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("code", result);
                        startActivity(intent);
                    }


                }
            }
        }
    }

    /**
     * Handles the back area, the submit view and the phone view; onClickedView tells them apart by
     * view id.
     */
    @OnClick({R.id.left_LL, R.id.tv_submit, R.id.iv_phone})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_submit:
                startScan(QrcodeScanActivity.class);
                break;
            case R.id.iv_phone:
                if (TextUtils.isEmpty(shopPhone)) {
                    showToast("手机号为空");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onComplete(String result, String memo, int requestType) {
        super.onComplete(result, memo, requestType);
    }

    @Override
    protected String pageName() {
        return "发票审核";
    }
}
