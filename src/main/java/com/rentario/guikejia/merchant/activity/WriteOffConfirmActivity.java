/*
 * Shows one order's product, booking and code details so a merchant can confirm a write-off, then
 * submits it and hands the result to WriteOffSuccessActivity. initView reads type, check_code and
 * the order model from the intent and calls setUIData, which fills the views. ok_btn opens a
 * yes/no dialog, and its yes button runs requestData. The server reply comes back through this
 * activity's onComplete, and only code 102012 leads to the success screen and an EventBus message.
 * In mode 0 the back button starts a scan that needs camera permission; a valid scanned code is
 * looked up with getDetailByCode and opens a fresh instance of this screen for that order.
 */
package com.rentario.guikejia.merchant.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.model.OrderCheckResultModel;
import com.rentario.guikejia.merchant.model.QRCodeHotelModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.GuiKeJiaNewDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class WriteOffConfirmActivity extends BaseActivity {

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
    @BindView(R.id.back_btn)
    TextView back_btn;
    @BindView(R.id.fl_labels)
    FlexboxLayout fl_labels;
    @BindView(R.id.ok_btn)
    TextView ok_btn;
    @BindView(R.id.product_image_img)
    ImageView product_image_img;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.cross_amount_tv)
    TextView cross_amount_tv;
    @BindView(R.id.book_time_begin_tv)
    TextView book_time_begin_tv;
    @BindView(R.id.start_str_tv)
    TextView start_str_tv;
    @BindView(R.id.total_nights_tv)
    TextView total_nights_tv;
    @BindView(R.id.book_time_end_tv)
    TextView book_time_end_tv;
    @BindView(R.id.end_str_tv)
    TextView end_str_tv;
    @BindView(R.id.book_date_layout)
    LinearLayout book_date_layout;
    @BindView(R.id.confirm_num_tv)
    TextView confirm_num_tv;
    @BindView(R.id.book_num_layout)
    LinearLayout book_num_layout;
    @BindView(R.id.code_type_tip)
    TextView code_type_tip;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.available_end_date_tv)
    TextView available_end_date_tv;

    /**
     * Entry mode read from the intent: 0 (also the default when the extra is absent) comes from a
     * scan check and 1 from a list detail. It picks back_btn's text and action and is passed on to
     * the success screen.
     */
    private int type;
    /**
     * Order number taken from the model's order_no; it stays null if the intent carried no
     * MerchantOrderDetaiModel, and requestData sends it as is.
     */
    private String sn;
    /**
     * Shown in code_tv and sent with the write-off request; it comes only from the intent.
     */
    private String check_code;
    /**
     * Taken from the product info in setUIData; it stays 0 when there is no product info, and
     * requestData sends it with the write-off.
     */
    private int sale_type;//销售类型
    /**
     * Parsed from a successful write-off reply and forwarded to WriteOffSuccessActivity.
     */
    private OrderCheckResultModel orderCheckResultModel;
    /**
     * setUIData dereferences this directly, so initView must have read it from the intent before
     * setUIData runs.
     */
    private MerchantOrderDetaiModel merchantOrderDetaiModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_confirm_new;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_title.setText("核销确认");
        // A missing extra gives 0, the scan-check mode.
        type = getIntent().getIntExtra("type", 0);
        check_code = getIntent().getStringExtra("check_code");
        Serializable serializableExtra = getIntent().getSerializableExtra("merchantOrderDetaiModel");
        // Only an extra that is a MerchantOrderDetaiModel is taken; anything else leaves both the
        // model and sn null.
        if (serializableExtra != null && serializableExtra instanceof MerchantOrderDetaiModel) {
            merchantOrderDetaiModel = (MerchantOrderDetaiModel) serializableExtra;
            sn = merchantOrderDetaiModel.getOrder_no();
        }
        if (type == 0) {
            //检测
            back_btn.setText("重新扫码验券");
        } else {
            //列表详情
            back_btn.setText("返回");
        }
        // Runs last because it renders from merchantOrderDetaiModel and check_code, which are read
        // just above.
        setUIData();
    }

    /**
     * Fills the header, labels, price, booking rows, count and expiry from the product info, and
     * sets the code text in every case; with no product info only code_tv is set.
     */
    private void setUIData() {
        MerchantOrderDetaiModel.ProductDTO productDto = merchantOrderDetaiModel.getProduct_info();
        if (productDto != null) {
            // Saved for requestData, which sends it with the write-off.
            sale_type = productDto.getSale_type();
            //头部
            ImageUtils.loadImage(App.getInstance(), product_image_img, productDto.getProduct_image(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            name_tv.setText(TextUtils.isEmpty(productDto.getProject_name()) ? "" : productDto.getProject_name());

            //标签
            fl_labels.removeAllViews();
            // The label row was cleared just above, so a repeat call does not stack duplicate
            // chips; a null or empty list leaves the row empty.
            List<String> labels = productDto.getLabels();
            if (labels != null && !labels.isEmpty()) {
                for (String label : labels) {
                    // Inflated with no parent, so the item root's layout_ attributes are not
                    // applied; addView then gives it the FlexboxLayout's default params.
                    View convert = LayoutInflater.from(this).inflate(R.layout.item_bg_layout, null, false);
                    ((TextView) convert.findViewById(R.id.tv_label)).setText(label);
                    fl_labels.addView(convert);
                }
            }
            //价格
            cross_amount_tv.setText(productDto.getCross_amount());
            //酒店
            MerchantOrderDetaiModel.ProductInfo.BookBean book = productDto.getBook();
            // A non-null book marks a hotel booking, which shows the date and room-count rows and
            // the confirmation-code tip. Otherwise the order is treated as group-buy and those
            // rows are hidden.
            if (book != null) {
                String time_begin = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                    // The begin time is in seconds, and appending "000" turns it into milliseconds
                    // for Date; for example, 86400 becomes 86400000. Any parse or format failure
                    // is caught below and leaves the date blank.
                    time_begin = sdf.format(new Date(Long.parseLong(book.getBook_time_begin_times() + "000")));
                } catch (Exception e) {
                    e.printStackTrace();
                    time_begin = "";
                }
                String time_end = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                    // Same seconds-to-milliseconds conversion as the begin time; a failure here
                    // blanks only the end date.
                    time_end = sdf.format(new Date(Long.parseLong(book.getBook_time_end_times() + "000")));
                } catch (Exception e) {
                    e.printStackTrace();
                    time_end = "";
                }
                code_type_tip.setText("易享数字确认码");
                book_date_layout.setVisibility(View.VISIBLE);
                book_num_layout.setVisibility(View.VISIBLE);
                book_time_begin_tv.setText(TextUtils.isEmpty(time_begin) ? "" : time_begin);
                start_str_tv.setText(TextUtils.isEmpty(book.getStart_str()) ? "" : book.getStart_str());
                // For example, total_nights "2" shows as 共2晚, and an empty value shows nothing.
                total_nights_tv.setText(TextUtils.isEmpty(book.getTotal_nights()) ? "" : String.format("共%s晚", book.getTotal_nights()));
                book_time_end_tv.setText(TextUtils.isEmpty(time_end) ? "" : time_end);
                end_str_tv.setText(TextUtils.isEmpty(book.getEnd_str()) ? "" : book.getEnd_str());
            } else {
                //团购
                code_type_tip.setText("易享团购券码");
                // GONE rather than INVISIBLE, so the hidden rows take up no space.
                book_date_layout.setVisibility(View.GONE);
                book_num_layout.setVisibility(View.GONE);
            }
            //核销数量
            confirm_num_tv.setText(TextUtils.isEmpty(productDto.getNum()) ? "" : String.format("%s间", productDto.getNum()));
            //有效结束日期
            available_end_date_tv.setText(TextUtils.isEmpty(productDto.getAvailable_end_date()) ? "" : String.format("有效期：%s前可用", productDto.getAvailable_end_date()));
        }
        // Set outside the product check, so the code shows even when product info is missing.
        code_tv.setText(TextUtils.isEmpty(check_code) ? "" : check_code);

    }

    @OnClick({
            R.id.iv_left, R.id.back_btn, R.id.ok_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            // Type 1 (list detail) just closes the screen; any other value, including the default
            // 0, starts another scan.
            case R.id.back_btn:
                //type=0检测 type=1列表详情
                if (type == 1) {
                    finishAnim();
                } else {
                    startScan(QrcodeScanActivity.class);
                }
                break;
            // The confirm dialog reads the model's shop name and requestData relies on sn from it,
            // so a missing model stops here with a toast.
            case R.id.ok_btn:
                //核销
                if (merchantOrderDetaiModel == null) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                showTipOrderDetail();
                break;
        }
    }

    /**
     * Asks for confirmation and names the current shop. Only the yes button submits through
     * requestData; the no button's listener adds no action of its own.
     */
    private void showTipOrderDetail() {
        GuiKeJiaNewDialog dialog = new GuiKeJiaNewDialog(this, R.style.ActionSheetDialogStyle);
        // The shop name goes on its own line under the prompt text.
        dialog.setData("是否核销", "当前核销门店\n" + merchantOrderDetaiModel.getLogin_shop_name(), "是", "否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    /**
     * 显示提示弹窗
     *
     * @param show 提示文字
     */
    private void showTrueReview(String show) {
        final View popupvView = LayoutInflater.from(WriteOffConfirmActivity.this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancel_tv = popupvView.findViewById(R.id.cancel_tv);
        TextView sure_tv = popupvView.findViewById(R.id.sure_tv);
        TextView show_tv = popupvView.findViewById(R.id.show_tv);
        show_tv.setText(show);
        PopupWindow navigationpop = PopupUtils.createPopup2(popupvView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),
                R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
    }

    /**
     * 申请相机权限后启动扫码
     *
     * @param mClass 扫码页面
     */
    private void startScan(Class mClass) {
        //获取摄像头权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission covering all requested permissions. Only a
        // grant opens the scanner, so a denial leaves this screen unchanged.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    //启动扫码
                    Intent intent = new Intent(WriteOffConfirmActivity.this, mClass);
                    // onActivityResult checks request code 1 to recognise the result as a scan.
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
        // Only OK results that carry data with request code 1 are handled; a cancelled scan does
        // nothing.
        if (resultCode == RESULT_OK) {
            //RESULT_OK = -1 ，RESULT_CANCELED = 0
            Intent intent = data;
            if (null != intent) {
                if (requestCode == 1) {//扫码结果
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String scanNumber = bundle.getString("code");
                    // A shape check before parsing: the code must contain "-" and split into at
                    // least two parts. For example, "ab-12" passes, while "ab-" fails because
                    // split drops the trailing empty part and leaves one element.
                    if (!TextUtils.isEmpty(scanNumber) && scanNumber.contains("-")) {
                        String[] split = scanNumber.split("-");
                        if (split != null && split.length >= 2) {
                            // Full parse of the code. A null model or one that doesn't match gets
                            // the same error dialog as the shape checks, and its 重新扫描 button
                            // restarts the permission-gated scan.
                            QRCodeHotelModel qrHotelModel = QRCodeHotelModel.qrHotelModelWithQRCodeString(scanNumber);
                            if (qrHotelModel != null && qrHotelModel.isMatch()) {
                                requestGetDetailByCode(qrHotelModel);
                            } else {
                                DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭",
                                        null, "重新扫描", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startScan(QrcodeScanActivity.class);
                                            }
                                        }, true, true, true, 0, R.color.text_red, false).show();
                            }
                        } else {
                            DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭",
                                    null, "重新扫描", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startScan(QrcodeScanActivity.class);
                                        }
                                    }, true, true, true, 0, R.color.text_red, false).show();
                        }
                    } else {
                        DialogUtil.showLoginDialog(this, "", "请扫描正确的凭证码!", "关闭",
                                null, "重新扫描", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }, true, true, true, 0, R.color.text_red, false).show();
                    }
                }
            }
        }
    }

    /**
     * 使用二维码
     */
    private void requestGetDetailByCode(QRCodeHotelModel qrCodeHotelModel) {
        // A null model is ignored without a request.
        if (qrCodeHotelModel == null) {
            return;
        }
        String qrCodeString = qrCodeHotelModel.getCode();
        // Uses its own listener rather than the activity, so the lookup reply never reaches the
        // write-off handling in onComplete below.
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, String msg, int code) {
                // The base handling runs first, then the order is parsed. On success, a new
                // instance of this screen opens in scan-check mode with the scanned code as its
                // check_code.
                WriteOffConfirmActivity.super.onComplete(data, msg, code);
                MerchantOrderDetaiModel orderDetailModel = JSON.parseObject(data, MerchantOrderDetaiModel.class);
                if (orderDetailModel != null) {
                    Intent goIntent = new Intent(WriteOffConfirmActivity.this, WriteOffConfirmActivity.class);
                    goIntent.putExtra("type", 0);
                    goIntent.putExtra("merchantOrderDetaiModel", orderDetailModel);
                    goIntent.putExtra("check_code", qrCodeHotelModel.getCode());
                    goActivity(goIntent);
                } else {
                    ToastUtil.showToast("扫描错误");
                }
            }

            @Override
            public void onhttpFailed(String data, String msg, int code) {
                // Failures and errors go unchanged to the base activity's handling.
                WriteOffConfirmActivity.super.onhttpFailed(data, msg, code);
            }

            @Override
            public void onError(Exception e, int code) {
                WriteOffConfirmActivity.super.onError(e, code);
            }
        });
        api.getDetailByCode(qrCodeString);
    }

    /**
     * 提交核销
     */
    private void requestData() {
        // The loading dialog is shown before the request; passing this as the listener routes the
        // reply to this activity's onComplete.
        loadingDialog.show();
        API api = new API(this);
        // Sends the order number, check code and sale type, which initView and setUIData filled
        // in.
        api.orderCheckResult(sn, check_code, sale_type);
    }

    @Override
    public void onComplete(String data, String msg, int code) {
        // The base handling runs for every reply, and only code 102012 is treated as a finished
        // write-off.
        super.onComplete(data, msg, code);
        if (code == 102012) {
            // This screen closes before the success screen opens; that screen receives the parsed
            // result and the entry mode.
            finishAnim();
            orderCheckResultModel = JSON.parseObject(data, OrderCheckResultModel.class);
            Intent intent = new Intent(this, WriteOffSuccessActivity.class);
            intent.putExtra("orderCheckResultModel", orderCheckResultModel);
            intent.putExtra("type", type);
            goActivity(intent);
            // Posts EventMessage 50002 on the default EventBus so that subscribers elsewhere learn
            // of the completed write-off.
            EventBus.getDefault().post(new EventMessage(50002));
        }
    }
}
