/*
 * Shows the outcome of a completed order check, then lets the merchant go back, open the order
 * list, or scan another voucher code. initView reads the serialized OrderCheckResultModel and the
 * "type" flag from the launching Intent, and fills the shop, trade-number, product and quantity
 * labels. The continue button either opens OrderCheckActivity (type 1) or calls startScan.
 * startScan asks for camera permission and launches the scanner with request code 1.
 * onActivityResult validates the returned "code" string and calls requestGetDetailByCode, whose
 * listener parses the reply and opens WriteOffConfirmActivity.
 */
package com.rentario.guikejia.merchant.activity;

import android.Manifest;
import android.content.Intent;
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
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.model.OrderCheckResultModel;
import com.rentario.guikejia.merchant.model.QRCodeHotelModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;

public class WriteOffSuccessActivity extends BaseActivity {

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    @BindView(R.id.out_trade_no_tv)
    TextView out_trade_no_tv;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.num_layout)
    LinearLayout num_layout;
    @BindView(R.id.continue_btn)
    TextView continue_btn;
    @BindView(R.id.back_btn)
    TextView back_btn;

    /**
     * Stays null when the "orderCheckResultModel" extra is missing or of another type; setUI is
     * then never called and the labels keep their layout text.
     */
    private OrderCheckResultModel orderCheckResultModel;
    /**
     * Read from the "type" extra, defaulting to 0; only the value 1 changes what the continue
     * button does.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_success_new;
    }

    @Override
    protected void initView() {
        Serializable serializableExtra = getIntent().getSerializableExtra("orderCheckResultModel");
        // The instanceof test also rejects null, so an absent or wrongly typed extra is skipped
        // without an error.
        if (serializableExtra != null && serializableExtra instanceof OrderCheckResultModel) {
            orderCheckResultModel = (OrderCheckResultModel)serializableExtra;
            setUI();
        }

        type = getIntent().getIntExtra("type",0);
        // 状态栏
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_title.setText("");

    }

    /**
     * Precondition: orderCheckResultModel is non-null, which initView guarantees by calling this
     * only after the type check.
     */
    private void setUI() {
        shop_name_tv.setText(orderCheckResultModel.getCheck_shop_name());
        out_trade_no_tv.setText(orderCheckResultModel.getOut_trade_no());
        product_name_tv.setText(orderCheckResultModel.getProduct_name());
        // Quantity gets an "x" prefix, for example num 3 is shown as "x3".
        num_tv.setText("x"+orderCheckResultModel.getNum());
    }

    /**
     * mClass is the activity to open once camera access is granted; its result returns with
     * request code 1, the only case onActivityResult handles.
     */
    private void startScan(final Class mClass) {
        // RxPermission:触发权限请求（需要的话）
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for the camera request; a denial or an
        // error leaves the screen unchanged because only the granted branch acts.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {//同意权限
                            Intent intent = new Intent(WriteOffSuccessActivity.this, mClass);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 检查返回码
        //处理扫描结果
        if (resultCode == RESULT_OK) {
            // Cancelled scans and any non-OK result code fall through without action.
            if (data == null) {
                return;
            }
            //获取扫描与条形码结果
            switch (requestCode) {
                case 1:    //Qrcode
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanner returns its text under the "code" extra.
                        String barCode = bundle.getString("code");
                        // 凭证码
                        if (!TextUtils.isEmpty(barCode) && barCode.contains("-")) {
                                String[] strArray = barCode.split("-");
                                if (strArray != null && strArray.length >= 2) {
                                    // Parsing and matching are left to QRCodeHotelModel; a null
                                    // result or one that fails isMatch shows the same retry dialog
                                    // as a malformed string.
                                    QRCodeHotelModel qrCodeHotelModel = QRCodeHotelModel.qrHotelModelWithQRCodeString(barCode);
                                    if (qrCodeHotelModel != null && qrCodeHotelModel.isMatch()) {
                                        // 去详情接口
                                        requestGetDetailByCode(qrCodeHotelModel);
                                    } else {
                                        // The "重新扫描" button calls startScan again, so a failed
                                        // scan loops back through the scanner into this method.
                                        DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startScan(QrcodeScanActivity.class);
                                            }
                                        }, true, true, true, 0, R.color.text_red, false).show();
                                    }
                                } else {
                                    DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startScan(QrcodeScanActivity.class);
                                        }
                                    }, true, true, true, 0, R.color.text_red, false).show();
                                }
                            } else {
                                DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }, true, true, true, 0, R.color.text_red, false).show();
                            }
                        }
                    break;
                default:
                    break;
            }
        }
    }

    // 按凭证码获取订单详情
    private void requestGetDetailByCode(final QRCodeHotelModel qrCodeHotelModel) {
        // Guards against a null model, so getCode below is never called on null.
        if (qrCodeHotelModel == null) {
            return;
        }
        String code = qrCodeHotelModel.getCode();
        SNRequestListener listener = new SNRequestListener() {
            // 成功
            @Override
            public void onComplete(String content, String errmsg, int whichAPI) {
                // The base activity's handler runs first, before the reply is parsed.
                WriteOffSuccessActivity.super.onComplete(content, errmsg, whichAPI);
                // The reply is parsed with fastjson; a null model shows a toast and stops the
                // flow.
                MerchantOrderDetaiModel merchantOrderDetaiModel = JSON.parseObject(content, MerchantOrderDetaiModel.class);
                if (merchantOrderDetaiModel == null) {
                    ToastUtil.showToast("扫描错误");
                    return;
                }
                // The confirm screen gets type 0, the parsed detail model, and the scanned check
                // code, which it needs alongside the details.
                Intent intent = new Intent(WriteOffSuccessActivity.this, WriteOffConfirmActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("merchantOrderDetaiModel",merchantOrderDetaiModel);
                intent.putExtra("check_code",qrCodeHotelModel.getCode());
                goActivity(intent);
            }

            // 错误
            @Override
            public void onhttpFailed(String code, String errmsg, int whichAPI) {
                WriteOffSuccessActivity.super.onhttpFailed(code, errmsg, whichAPI);
            }

            @Override
            public void onError(Exception e, int whichAPI) {
                WriteOffSuccessActivity.super.onError(e, whichAPI);
            }
        };
        // The request runs asynchronously; every follow-up happens in the listener callbacks
        // above.
        new API(listener).getDetailByCode(code);
    }


    /**
     * iv_left and back_btn both close the screen through finishAnim.
     */
    @OnClick({R.id.back_btn, R.id.continue_btn, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finishAnim();
                break;
            case R.id.continue_btn:
                // type 1 opens the order list; any other value starts a new scan.
                if (type==1){
                    // 去核销订单列表
                    goActivity(OrderCheckActivity.class);
                }else {
                    // 重新扫描
                    startScan(QrcodeScanActivity.class);
                }
                break;
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }
}
