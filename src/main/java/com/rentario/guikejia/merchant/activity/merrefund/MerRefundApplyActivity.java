package com.rentario.guikejia.merchant.activity.merrefund;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.MainAccountBean;
import com.rentario.guikejia.merchant.model.OrderDetialModel;
import com.rentario.guikejia.merchant.model.RefundAmountModel;
import com.rentario.guikejia.merchant.model.RefundBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.util.SoftKeyBoardListener;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class MerRefundApplyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_two_et)
    EditText contentTwoEt;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    @BindView(R.id.left_layout)
    View left_layout;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_layout)
    View right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.tab_select_layout)
    View tab_select_layout;
    @BindView(R.id.left_sub_layout)
    View left_sub_layout;
    @BindView(R.id.right_sub_layout)
    View right_sub_layout;

    @BindView(R.id.project_root_layout)
    View project_root_layout;//项目父布局
    @BindView(R.id.project_info_layout)
    View project_info_layout;
    @BindView(R.id.project_img)
    ImageView project_img;//项目图
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;//店铺名
    @BindView(R.id.project_name_tv)
    TextView project_name_tv;//项目名称
    @BindView(R.id.project_num)
    TextView project_num;//项目数量

    @BindView(R.id.general_root_layout)
    View general_root_layout;//普通型  父布局
    @BindView(R.id.general_input_layout)
    View general_input_layout;//普通型  整个输入布局

    @BindView(R.id.dis_info_layout_second)
    View dis_info_layout_second;
    @BindView(R.id.general_input_dis_layout)
    View general_input_dis_layout;
    @BindView(R.id.general_input_dis_nor_layout)
    View general_input_dis_nor_layout;
    @BindView(R.id.general_input_dis_nor_line)
    View general_input_dis_nor_line;
    @BindView(R.id.general_input_dis_tv)
    TextView general_input_dis_tv;
    @BindView(R.id.general_input_dis_nor_tv)
    TextView general_input_dis_nor_tv;
    @BindView(R.id.general_input_dis_edt)
    EditText general_input_dis_edt;
    @BindView(R.id.general_input_dis_nor_edt)
    EditText general_input_dis_nor_edt;
    @BindView(R.id.general_input_dis_img)
    View general_input_dis_img;
    @BindView(R.id.general_input_dis_nor_img)
    View general_input_dis_nor_img;

    @BindView(R.id.consult_edit)
    EditText consult_edit;
    @BindView(R.id.consult_clear_img)
    View consult_clear_img;

    /**
     * Shows the quantity to refund; only a pre-check response writes it, so the add and reduce
     * buttons read it but never set it themselves.
     */
    @BindView(R.id.refund_num_tv)
    TextView refund_num_tv;

    /**
     * Created in initView and destroyed in onDestroy; its hide callback is what re-runs the
     * pre-check after the user finishes typing an amount.
     */
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Order number from the intent extra "sn" (getStringExtra returns null if the extra is
     * absent); the dialogs send it straight to MerchantRefund, while pre-checks read it through
     * orderdetail.
     */
    private String sn = "";

    @BindView(R.id.refund_coupon_rl)
    RelativeLayout refundCouponRl;
    @BindView(R.id.refund_coupon_tv)
    TextView refundCouponTv;
    @BindView(R.id.refund_coin_rl)
    RelativeLayout refundCoinRl;
    @BindView(R.id.refund_coin_tv)
    TextView refundCoinTv;
    @BindView(R.id.refund_amount_rl)
    RelativeLayout refundAmountRl;
    @BindView(R.id.refund_amount_tv)
    TextView refundAmountTv;

    /**
     * Set just before each pre-check: -1 on open, 1 for the quantity tab and buttons, 2 for amount
     * entry. The last value set is the type MerchantRefund receives on submit.
     */
    private int refund_type = -1;//退款操作类型
    /**
     * Read from the reason box once submit validation passes; the dialog callbacks read this
     * field, so it must be set before refundDialog runs.
     */
    private String reasons;//退款原因
    private String original_amount = "";
    private String exclude_amount = "";//不参与折扣金额
    private String result = "";
    /**
     * Null until the first pre-check response is parsed, then replaced by each later one; most
     * click handlers and the keyboard-hide check return early while it is null.
     */
    private RefundAmountModel refundAmountModel;
    /**
     * Filled from the main-account response; refundDialog does nothing while it is null, and its
     * type and phone choose the confirmation path.
     */
    private MainAccountBean mainAccountBean;

    /**
     * Holds only the order number copied from sn, so each pre-check call reads it through
     * getOrder_no.
     */
    private OrderDetialModel orderdetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_apply;
    }

    @Override
    protected void initView() {
        // ADJUST_PAN moves the window over the keyboard instead of resizing the layout, and
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        softKeyBoardListener = new SoftKeyBoardListener(this);

        tvTitle.setText("退款详情");
        sn = getIntent().getStringExtra("sn");

        orderdetail = new OrderDetialModel();
        orderdetail.setOrder_no(sn);

        // Hiding the keyboard is treated as the end of amount entry: the amount fields that the
        // current refund method uses are read, and if any holds a positive number a type 2
        // pre-check is sent with them.
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("SoftKeyBoardListener", "软件盘显示");
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "软件盘隐藏" + getCurrentFocus());
                // Typing the refund reason changes no amount, so closing the keyboard while the
                // reason box has focus skips the pre-check.
                View view = getCurrentFocus();
                if (view != null) {
                    if (view.getId() == R.id.content_two_et) {
                        Log.d("dev_tag", "-------------");
                        return;
                    }
                }
                if (refundAmountModel == null) {
                    return;
                }
                // Method 2 has no typed amount to re-check, method 1 uses the single
                // negotiated-amount box, and any other value uses the discounted/non-discounted
                // pair chosen by apply_amount_type.
                int refundType = refundAmountModel.getRefund_method();
                if (refundType == 2) {
                    return;
                } else if (refundType == 1) {
                    String input = consult_edit.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        dis_info_layout_second.setVisibility(View.GONE);
                        return;
                    }
                    // Text that fails to parse, such as a lone ".", leaves d at 0 and hides the
                    // details row, just like an empty or zero amount.
                    double d = 0;
                    try {
                        d = Double.parseDouble(input);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    if (d <= 0) {
                        dis_info_layout_second.setVisibility(View.GONE);
                        return;
                    }
                    loadingDialog.show();
                    refund_type = 2;
                    API api = new API(MerRefundApplyActivity.this);
                    // The negotiated amount is sent as the first amount with type 2, the same type
                    // the negotiated-amount tab uses.
                    api.refundAmount(orderdetail.getOrder_no(), input, "", "", 2);

                } else {//普通型退款;退款预查
                    // Both boxes are read whatever apply_amount_type is, and both strings are
                    // sent; an empty box is sent as an empty string.
                    String a_s = general_input_dis_edt.getText().toString();
                    String b_s = general_input_dis_nor_edt.getText().toString();
                    int payType = refundAmountModel.getApply_amount_type();
                    if (payType == 1) {
                        if (TextUtils.isEmpty(a_s)) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                        double a = 0;
                        try {
                            a = Double.parseDouble(a_s);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                    } else if (payType == 2) {
                        if (TextUtils.isEmpty(b_s)) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                        double b = 0;
                        try {
                            b = Double.parseDouble(b_s);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (b <= 0) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                    } else if (payType == 3) {//都有
                        if (TextUtils.isEmpty(a_s) && TextUtils.isEmpty(b_s)) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                        double a = 0;
                        double b = 0;
                        try {
                            a = Double.parseDouble(a_s);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        try {
                            b = Double.parseDouble(b_s);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0 && b <= 0) {
                            showLl.setVisibility(View.GONE);
                            return;
                        }
                    }
                    // Both strings are sent even for types 1 and 2, where only one box is shown.
                    loadingDialog.show();
                    refund_type = 2;
                    API api = new API(MerRefundApplyActivity.this);
                    api.refundAmount(orderdetail.getOrder_no(), a_s, b_s, "", 2);
                }
            }
        });
        //输入框过滤
        general_input_dis_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(2)});
        // These starting filters allow two decimals; each pre-check response replaces them with
        // its own precision plus an upper limit.
        general_input_dis_nor_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(2)});
        consult_edit.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(2)});

        general_input_dis_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying this box hides its clear icon and hides showLl, unless the
                // non-discounted box is visible and holds a non-zero number; no pre-check is sent
                // from here.
                if (TextUtils.isEmpty(general_input_dis_edt.getText().toString())) {
                    general_input_dis_img.setVisibility(View.GONE);

                    String b = general_input_dis_nor_edt.getText().toString();
                    if (general_input_dis_nor_edt.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(b)) {
                            showLl.setVisibility(View.GONE);
                        } else {
                            double bb = 0;
                            try {
                                bb = Double.parseDouble(b);
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                            if (bb == 0) {
                                showLl.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showLl.setVisibility(View.GONE);
                    }
                } else {
                    general_input_dis_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including edits made by setText, and clears the box if
                // its value parses as negative.
                checkEditable(s);
            }
        });
        // Setting the text to empty fires the watcher above; then, if the other box still shows a
        // positive amount, a type 2 pre-check is re-run with that amount alone in the
        // non-discounted slot.
        general_input_dis_img.setOnClickListener((view) -> {
            general_input_dis_edt.setText("");

            String b = general_input_dis_nor_edt.getText().toString();
            if (general_input_dis_nor_edt.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(b)) {
                    double bb = 0;
                    try {
                        bb = Double.parseDouble(b);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    if (bb > 0) {
                        refund_type = 2;
                        API api = new API(MerRefundApplyActivity.this);
                        api.refundAmount(orderdetail.getOrder_no(), "", b, "", 2);
                    }
                }
            }
        });

        general_input_dis_nor_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the discounted box's watcher: when this box is emptied, showLl stays
                // only if the discounted box is visible and holds a non-zero number, and the clear
                // icon follows whether the text is empty.
                if (TextUtils.isEmpty(general_input_dis_nor_edt.getText().toString())) {
                    String a = general_input_dis_edt.getText().toString();
                    if (general_input_dis_edt.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(a)) {
                            showLl.setVisibility(View.GONE);
                        } else {
                            double aa = 0;
                            try {
                                aa = Double.parseDouble(a);
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                            if (aa == 0) {
                                showLl.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showLl.setVisibility(View.GONE);
                    }
                    general_input_dis_nor_img.setVisibility(View.GONE);
                } else {
                    general_input_dis_nor_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });
        // Clearing the non-discounted box re-runs a type 2 pre-check with just the discounted
        // amount, but only when that amount is visible and positive.
        general_input_dis_nor_img.setOnClickListener((view) -> {
            general_input_dis_nor_edt.setText("");

            String a = general_input_dis_edt.getText().toString();
            if (general_input_dis_edt.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(a)) {
                    double aa = 0;
                    try {
                        aa = Double.parseDouble(a);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    if (aa > 0) {
                        refund_type = 2;
                        API api = new API(MerRefundApplyActivity.this);
                        api.refundAmount(orderdetail.getOrder_no(), a, "", "", 2);
                    }
                }
            }
        });

        consult_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box hides both the clear icon and the details row, so clearing it with
                // the icon below has the same effect.
                if (TextUtils.isEmpty(consult_edit.getText().toString())) {
                    consult_clear_img.setVisibility(View.GONE);
                    dis_info_layout_second.setVisibility(View.GONE);
                } else {
                    consult_clear_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEditable(s);
            }
        });
        consult_clear_img.setOnClickListener((View view) -> {
            consult_edit.setText("");
        });

        // The first pre-check carries no amounts or quantity and type -1; its response sets
        // refundAmountModel, which unlocks the tab, quantity and submit handlers.
        loadingDialog.show();
        refund_type = -1;
        //退款预查接口
        API api = new API(this);
        // The first pre-check has empty amounts and quantity and type -1; type -1 stays in
        // refund_type until a tab, quantity button or amount entry sets another.
        api.refundAmount(orderdetail.getOrder_no(), "", "", "", -1);

        //查询商家主账号
        API mainApi = new API(this);
        // Fetched once here; its result decides how refundDialog confirms the refund.
        mainApi.getMainAccount();
    }

    @OnClick({R.id.amount_tip_img_second, R.id.left_LL, R.id.submit_bt, R.id.left_layout, R.id.right_layout, R.id.refund_num_add_img, R.id.refund_num_reduce_img, R.id.rule_tv, R.id.dis_info_tip_tv})
    public void onClickedView(View view) {
        // Most cases do nothing until the first pre-check has filled refundAmountModel.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.left_layout://退款商品
                if (refundAmountModel == null) {
                    return;
                }
                // Switching to the quantity tab sets tabFlag to 0 before the request, so the
                // response refreshes refund_num_tv rather than the amount box.
                tab_select_layout.setBackgroundResource(R.mipmap.tab_left_sel);
                left_tv.getPaint().setFakeBoldText(true);
                right_tv.getPaint().setFakeBoldText(false);
                left_sub_layout.setVisibility(View.VISIBLE);
                right_sub_layout.setVisibility(View.GONE);
                tabFlag = 0;
                loadingDialog.show();
                refund_type = 1;
                //退款预查接口,type为1
                API api = new API(this);
                api.refundAmount(orderdetail.getOrder_no(), "", "", "", 1);
                break;
            // The tab's label sits in the tab and takes the tap itself (the binding gives it a click).
            case R.id.right_tv:
            case R.id.right_layout://咨询金额
                if (refundAmountModel == null) {
                    return;
                }
                // tabFlag 1 makes the response refill consult_edit with its own label, hint,
                // precision and limit.
                tab_select_layout.setBackgroundResource(R.mipmap.tab_right_sel);
                left_tv.getPaint().setFakeBoldText(false);
                right_tv.getPaint().setFakeBoldText(true);
                left_sub_layout.setVisibility(View.GONE);
                right_sub_layout.setVisibility(View.VISIBLE);
                tabFlag = 1;
                loadingDialog.show();
                refund_type = 2;
                //退款预查接口,type为2
                API api2 = new API(this);
                api2.refundAmount(orderdetail.getOrder_no(), "", "", "", 2);
                break;
            case R.id.refund_num_add_img:
                if (refundAmountModel == null) {
                    return;
                }
                // The shown count isn't changed here: the new count goes to the pre-check, and the
                // response's apply_project_num is written back. With project_num 3 and 3 shown, 4
                // is over the limit and only a toast appears.
                String num1 = refund_num_tv.getText().toString();
                try {
                    int num = Integer.parseInt(num1);
                    num += 1;
                    if (num > refundAmountModel.getProject_num()) {
                        ToastUtil.showToast("最大数量：" + refundAmountModel.getProject_num());
                        return;
                    }
                    loadingDialog.show();
                    refund_type = 1;
                    //退款预查接口，type为1
                    API api3 = new API(this);
                    api3.refundAmount(orderdetail.getOrder_no(), "", "", num + "", 1);
                } catch (Exception e) {
                    // Count text that isn't an integer ends up here, and no request is sent.
                    ToastUtil.showToast("计算错误");
                    return;
                }
                break;
            case R.id.refund_num_reduce_img:
                if (refundAmountModel == null) {
                    return;
                }
                // Same flow downwards: with 1 shown, 0 is below the minimum and no request is
                // sent.
                String num2 = refund_num_tv.getText().toString();
                try {
                    int num = Integer.parseInt(num2);
                    num -= 1;
                    if (num < 1) {
                        ToastUtil.showToast("最小数量：1");
                        return;
                    }
                    loadingDialog.show();
                    refund_type = 1;
                    //退款预查接口，type为1
                    API api3 = new API(this);
                    api3.refundAmount(orderdetail.getOrder_no(), "", "", num + "", 1);
                } catch (Exception e) {
                    ToastUtil.showToast("计算错误");
                    return;
                }
                break;
            case R.id.submit_bt:
                if (refundAmountModel == null) {
                    showToast("数据错误，请重试");
                    return;
                }
                // Validation follows the same split as the pre-check: methods 1 and 2 check the
                // field of the open tab, and other methods check the amount pair named by
                // apply_amount_type.
                int refundType = refundAmountModel.getRefund_method();
                if (refundType == 2 || refundType == 1) {
                    if (tabFlag == 0) {
                        String num = refund_num_tv.getText().toString();
                        if (TextUtils.isEmpty(num)) {
                            showToast("请选择申请退款数量");
                            return;
                        }
                        try {
                            int a_int = Integer.parseInt(num);
                            if (a_int <= 0) {
                                showToast("请选择申请退款数量");
                                return;
                            }
                        } catch (Exception ignored) {
                            showToast("请选择申请退款数量");
                            return;
                        }
                    } else {
                        String input = consult_edit.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double a = 0;
                        try {
                            a = Double.parseDouble(input);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    }
                } else {
                    String aa = general_input_dis_edt.getText().toString();
                    String bb = general_input_dis_nor_edt.getText().toString();
                    int payType = refundAmountModel.getApply_amount_type();
                    // Type 3 passes when either part is positive; type 1 needs the discounted box,
                    // type 2 the non-discounted box, and any other type accepts either part, like
                    // type 3 but with a shorter message.
                    if (payType == 3) {//都有
                        if (TextUtils.isEmpty(aa) && TextUtils.isEmpty(bb)) {
                            showToast("请输入享受折扣部分或者不享受折扣部分金额");
                            return;
                        }
                        double a = 0;
                        double b = 0;
                        try {
                            a = Double.parseDouble(aa);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        try {
                            b = Double.parseDouble(bb);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0 && b <= 0) {
                            showToast("请输入享受折扣部分或者不享受折扣部分金额");
                            return;
                        }
                    } else if (payType == 1) {
                        if (TextUtils.isEmpty(aa)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double a = 0;
                        try {
                            a = Double.parseDouble(aa);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    } else if (payType == 2) {
                        if (TextUtils.isEmpty(bb)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double b = 0;
                        try {
                            b = Double.parseDouble(bb);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (b <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(aa) && TextUtils.isEmpty(bb)) {
                            showToast("请输入申请金额");
                            return;
                        }
                        double a = 0;
                        double b = 0;
                        try {
                            a = Double.parseDouble(aa);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        try {
                            b = Double.parseDouble(bb);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (a <= 0 && b <= 0) {
                            showToast("请输入申请金额");
                            return;
                        }
                    }
                }
                // The reason is checked last, so an amount error is reported first; the text is
                // kept in reasons for the dialog callbacks.
                reasons = contentTwoEt.getText().toString();
                if (TextUtils.isEmpty(reasons)) {
                    showToast("请填写退款原因");
                    return;
                }
                // refundApply only gathers values and opens a dialog; the request itself is sent
                // from that dialog.
                refundApply();
                break;
            // The rule link and the tip icon open the same refund_rule_h5 page in WebActivity and
            // differ only in title; without a URL the tap is ignored.
            case R.id.rule_tv:
                //退款规则
                if (refundAmountModel == null || TextUtils.isEmpty(refundAmountModel.getRefund_rule_h5())) {
                    return;
                }
                Intent ruleIntent = new Intent(this, WebActivity.class);
                ruleIntent.putExtra("url", refundAmountModel.getRefund_rule_h5());
                ruleIntent.putExtra("tag", "");
                ruleIntent.putExtra("title", "退款规则");
                goActivity(ruleIntent);
                break;
            case R.id.amount_tip_img_second:
                //退款说明
                if (refundAmountModel == null || TextUtils.isEmpty(refundAmountModel.getRefund_rule_h5())) {
                    return;
                }
                Intent tipIntent = new Intent(this, WebActivity.class);
                tipIntent.putExtra("url", refundAmountModel.getRefund_rule_h5());
                tipIntent.putExtra("tag", "");
                tipIntent.putExtra("title", "退款说明");
                goActivity(tipIntent);
                break;

        }
    }

    /**
     * 提交退款申请
     */
    private void refundApply() {
        if (refundAmountModel == null) {
            return;
        }
        // These locals shadow the fields of the same names; only the values picked below, for the
        // current method and tab, are filled, and the rest go to the server as empty strings.
        String project_num = "";
        String original_amount = "";
        String exclude_amount = "";
        int refundType = refundAmountModel.getRefund_method();
        if (refundType == 2 || refundType == 1) {
            if (tabFlag == 0) {//退款数量
                project_num = refund_num_tv.getText().toString();
            } else {//协商金额
                original_amount = consult_edit.getText().toString();//申请退款金额
            }
        } else {
            // For the general method the box read matches apply_amount_type; any type other than
            // 1, 2 or 3 leaves both amounts empty.
            int payType = refundAmountModel.getApply_amount_type();
            if (payType == 3) {//都有
                original_amount = general_input_dis_edt.getText().toString();//享受折扣部分
                exclude_amount = general_input_dis_nor_edt.getText().toString();//不享受折扣部分
            } else if (payType == 1) {
                original_amount = general_input_dis_edt.getText().toString();
            } else if (payType == 2) {
                exclude_amount = general_input_dis_nor_edt.getText().toString();//不享受折扣部分
            }
        }
        refundDialog(original_amount, exclude_amount, project_num);
    }

    /**
     * Shared by the get-code button, the countdown and the dialog's confirm and cancel handlers;
     * it is false while a code request or its 60 second countdown is running.
     */
    boolean canGetCode = true;

    /**
     * @param original_amount 享受部分
     * @param exclude_amount  不享受部分
     * @param project_num     申请退款数量
     */
    private void refundDialog(String original_amount, String exclude_amount, String project_num) {
        // Without a main-account response, mainAccountBean is null and no dialog opens. Type 1
        // gets a plain confirm dialog; any other type must enter an authorization code.
        if (mainAccountBean != null) {
            if (1 == mainAccountBean.getType()) {
                DialogUtil.showIosDialog(this, "退款确认", "退款后将无法撤销操作，确认要退款吗？",
                        "确定", v -> {
                            loadingDialog.show();
                            //提交申请,退款type
                            API api = new API(MerRefundApplyActivity.this);
                            // Sent with sn, the reason and the amounts or quantity, plus
                            // refund_type from the most recent pre-check.
                            api.MerchantRefund(sn, reasons, original_amount, exclude_amount, project_num, refund_type);
                        }, "取消", null, true, true, R.color.text_red, R.color.text_666, false).show();
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.merchant_authorize_dialog, null);
                EditText code_tv = view.findViewById(R.id.et_code);
                TextView get_code_tv = view.findViewById(R.id.tv_get_code);
                TextView account_tv = view.findViewById(R.id.tv_account);
                TextView confirm_tv = view.findViewById(R.id.tv_confirm);
                TextView cancel_tv = view.findViewById(R.id.tv_cancel);

                // Masks the middle four characters of an 11-character phone, so "12345678901"
                // becomes "123****8901"; other lengths are shown unmasked.
                if (mainAccountBean.getPhone().length() == 11) {
                    StringBuilder sb = new StringBuilder(mainAccountBean.getPhone());
                    sb.replace(3, 7, "****");
                    account_tv.setText("授权码将发送至商家主账号：" + sb.toString() + "手机号上，请联系管理员获取。");
                } else {
                    account_tv.setText("授权码将发送至商家主账号：" + mainAccountBean.getPhone() + "手机号上，请联系管理员获取。");
                }
                Dialog center_dialog = DialogUtil.showDialogCenter(this, view, 0);
                // Outside taps don't dismiss it; confirm and cancel both stop any running
                // countdown and re-enable the get-code button.
                center_dialog.setCanceledOnTouchOutside(false);
                center_dialog.show();

                confirm_tv.setOnClickListener((v) -> {
                    // An empty or whitespace-only code keeps the dialog open and shows a toast.
                    if (TextUtils.isEmpty(code_tv.getText().toString().trim())) {
                        ToastUtil.showToast("请输入授权码");
                        return;
                    }
                    center_dialog.dismiss();
                    loadingDialog.show();

                    // Stopping the timer and resetting canGetCode here means a dialog opened later
                    // starts with the get-code button usable.
                    if (countDownTimer != null) {
                        try {
                            countDownTimer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        countDownTimer = null;
                    }
                    canGetCode = true;

                    //提交申请,退款type
                    API api = new API(MerRefundApplyActivity.this);
                    // The trimmed code and the main account's phone go along with the same fields
                    // as the plain confirmation path.
                    api.MerchantRefund(sn, reasons, original_amount, exclude_amount, project_num, refund_type, code_tv.getText().toString().trim(), mainAccountBean.getPhone());

                });
                cancel_tv.setOnClickListener((v -> {
                    if (countDownTimer != null) {
                        try {
                            countDownTimer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        countDownTimer = null;
                    }
                    canGetCode = true;
                    center_dialog.dismiss();
                }));

                get_code_tv.setOnClickListener((v -> {
                    if (!canGetCode) {
                        return;
                    }
                    // Repeated taps are ignored until canGetCode is set back to true. The
                    // countdown's onFinish, a cancel, or a failed request does that.
                    canGetCode = false;
                    //获取授权验证码
                    API api = new API(new SNRequestListener() {
                        @Override
                        public void onhttpFailed(String code, String msg, int whichAPI) {
                            canGetCode = true;
                            showToast(msg);
                        }

                        @Override
                        public void onComplete(String result, String msg, int whichAPI) {
                            // Counts down 60000 ms in 1000 ms steps; l / 1000 drops the remainder,
                            // so about 59500 ms left reads as 59s.
                            countDownTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    get_code_tv.setText("获取授权（" + l / 1000 + "s）");
                                }

                                @Override
                                public void onFinish() {
                                    get_code_tv.setText("获取授权");
                                    canGetCode = true;
                                }
                            };
                            countDownTimer.start();
                        }

                        @Override
                        public void onError(Exception e, int whichAPI) {
                            canGetCode = true;
                        }
                    });
                    // This request reports to its own listener rather than to the activity's
                    // onComplete, so its answer only drives the button text and canGetCode.
                    api.refundAuthCode(mainAccountBean.getPhone());
                }));
            }
        }
    }

    /**
     * Also chooses which field a pre-check response refreshes, which field submit validates and
     * which value refundApply sends.
     */
    private int tabFlag = 0;//0:退款商品，1:申请金额
    int decimalDigits = 2;

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        // Responses are told apart by whichAPI, and each result string is parsed as JSON with
        // fastjson.
        switch (whichAPI) {
            // Closes the screen: the result -1 (Activity.RESULT_OK) goes back to the caller, the
            // activity finishes, and an EventMessage 20001 is posted on the default EventBus for
            // any subscriber.
            case 100053:
                loadingDialog.dismiss();
                RefundBean refundBean = JSON.parseObject(result, RefundBean.class);
                this.setResult(-1);
                finishAnim();
                EventBus.getDefault().post(new EventMessage(20001));
                break;
            case 101003:
                loadingDialog.dismiss();
                // Each pre-check response replaces the whole model, so tabs, limits and labels
                // reflect the latest request.
                refundAmountModel = JSON.parseObject(result, RefundAmountModel.class);
                if (null == refundAmountModel) {
                    return;
                }

                // trans_prec picks the decimal places for the amount filters: 0 and 1 are used as
                // they are, and any other value becomes 2, so 3 or -1 both give two decimals.
                int decimalDigit = refundAmountModel.getTrans_prec();
                int digits;
                if (decimalDigit == 0) {
                    digits = 0;
                } else if (decimalDigit == 1) {
                    digits = 1;
                } else {
                    digits = 2;
                }

                // Methods 1 and 2 use the project layout; method 1 also offers the amount tab,
                // while method 2 makes that tab INVISIBLE, which keeps its space in the tab row.
                if (refundAmountModel.getRefund_method() == 2 || refundAmountModel.getRefund_method() == 1) {//折扣
                    if (refundAmountModel.getRefund_method() == 1) {
                        right_layout.setVisibility(View.VISIBLE);
                    } else {
                        right_layout.setVisibility(View.INVISIBLE);
                    }
                    project_root_layout.setVisibility(View.VISIBLE);//项目父布局
                    general_root_layout.setVisibility(View.GONE);//不是项目父布局

                    RefundAmountModel.ProjectInfo projectInfo = refundAmountModel.getProject_info();
                    if (projectInfo != null) {
                        project_info_layout.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(App.getInstance(), project_img, projectInfo.getMain_pic(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);

                        shop_name_tv.setText(TextUtils.isEmpty(projectInfo.getShop_name()) ? "" : projectInfo.getShop_name());

                        project_name_tv.setText(TextUtils.isEmpty(projectInfo.getName()) ? "" : projectInfo.getName());

                        project_num.setText("x" + projectInfo.getNum());
                    } else {
                        project_info_layout.setVisibility(View.GONE);
                    }
                    // tabFlag decides which part of the project layout this response refreshes.
                    if (tabFlag == 0) {
                        refund_num_tv.setText(refundAmountModel.getApply_project_num() + "");
                    } else {
                        // Filters are cleared first because setText passes its text through them,
                        // and the old limit could otherwise cut the server's label; then the
                        // precision filter and a LimitFilter for original_amount are installed.
                        consult_edit.setFilters(new InputFilter[0]);
                        consult_edit.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        consult_edit.setText(refundAmountModel.getApply_original_amount_label());
                        consult_edit.setSelection(consult_edit.getText().length());
                        //设置过滤器
                        consult_edit.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(digits),
                                new MerRefundApplyActivity.LimitFilter(refundAmountModel.getOriginal_amount())});
                    }
                } else {//普通型
                    project_root_layout.setVisibility(View.GONE);//项目父布局
                    general_root_layout.setVisibility(View.VISIBLE);//不是项目父布局

                    // apply_amount_type 3 shows both boxes with the separator line, 1 shows only
                    // the discounted box and 2 only the non-discounted one; each shown box gets
                    // the same clear, prefill and re-filter sequence.
                    int type = refundAmountModel.getApply_amount_type();
                    general_input_layout.setVisibility(View.VISIBLE);
                    if (type == 3) {//都有
                        general_input_dis_nor_layout.setVisibility(View.VISIBLE);
                        general_input_dis_layout.setVisibility(View.VISIBLE);
                        general_input_dis_nor_line.setVisibility(View.VISIBLE);
                        general_input_dis_tv.setText("享受折扣部分");

                        general_input_dis_edt.setFilters(new InputFilter[0]);
                        general_input_dis_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        general_input_dis_edt.setText(refundAmountModel.getApply_original_amount_label());
                        general_input_dis_edt.setSelection(general_input_dis_edt.getText().length());
                        //设置过滤器
                        general_input_dis_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(digits),
                                new MerRefundApplyActivity.LimitFilter(refundAmountModel.getOriginal_amount())});

                        general_input_dis_nor_tv.setText("不享受折扣部分");

                        general_input_dis_nor_edt.setFilters(new InputFilter[0]);
                        general_input_dis_nor_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                        general_input_dis_nor_edt.setText(refundAmountModel.getApply_exclude_amount_label());
                        general_input_dis_nor_edt.setSelection(general_input_dis_nor_edt.getText().length());
                        //设置过滤器
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(digits),
                                new MerRefundApplyActivity.LimitFilter(refundAmountModel.getExclude_amount())});

                    } else if (type == 1) {
                        general_input_dis_nor_layout.setVisibility(View.GONE);
                        general_input_dis_layout.setVisibility(View.VISIBLE);
                        general_input_dis_tv.setText("申请金额");

                        general_input_dis_edt.setFilters(new InputFilter[0]);
                        general_input_dis_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getOriginal_amount_label()));
                        general_input_dis_edt.setText(refundAmountModel.getApply_original_amount_label());
                        general_input_dis_edt.setSelection(general_input_dis_edt.getText().length());
                        //设置过滤器
                        general_input_dis_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(digits),
                                new MerRefundApplyActivity.LimitFilter(refundAmountModel.getOriginal_amount())});
                    } else if (type == 2) {
                        general_input_dis_nor_layout.setVisibility(View.VISIBLE);
                        general_input_dis_layout.setVisibility(View.GONE);
                        general_input_dis_nor_line.setVisibility(View.GONE);
                        general_input_dis_nor_tv.setText("申请金额");

                        general_input_dis_nor_edt.setFilters(new InputFilter[0]);
                        general_input_dis_nor_edt.setHint(String.format("最多可申请%s元", refundAmountModel.getExclude_amount_label()));
                        general_input_dis_nor_edt.setText(refundAmountModel.getApply_exclude_amount_label());
                        general_input_dis_nor_edt.setSelection(general_input_dis_nor_edt.getText().length());
                        //设置过滤器
                        general_input_dis_nor_edt.setFilters(new InputFilter[]{new MerRefundApplyActivity.DecimalDigitsInputFilter(digits),
                                new MerRefundApplyActivity.LimitFilter(refundAmountModel.getExclude_amount())});
                    }
                }

                // The coupon, coin and refunded-amount rows each show only when their flag is 1;
                // the coin row falls back to "0", the others to empty text.
                if (refundAmountModel.getIs_refund_coupon() == 1) {
                    refundCouponRl.setVisibility(View.VISIBLE);
                    refundCouponTv.setText(refundAmountModel.getRefund_coupon() != null &&
                            !TextUtils.isEmpty(refundAmountModel.getRefund_coupon().getCoupon_name()) ?
                            refundAmountModel.getRefund_coupon().getCoupon_name() : "");
                } else {
                    refundCouponRl.setVisibility(View.GONE);
                }

                if (refundAmountModel.getIs_refund_coin() == 1) {
                    refundCoinRl.setVisibility(View.VISIBLE);
                    refundCoinTv.setText(refundAmountModel.getRefund_coin() != null &&
                            !TextUtils.isEmpty(refundAmountModel.getRefund_coin().getCoin_num()) ?
                            refundAmountModel.getRefund_coin().getCoin_num() : "0");
                } else {
                    refundCoinRl.setVisibility(View.GONE);
                }

                if (refundAmountModel.getIs_refund_amount() == 1) {
                    refundAmountRl.setVisibility(View.VISIBLE);
                    refundAmountTv.setText(!TextUtils.isEmpty(refundAmountModel.getRefund_amount_label()) ?
                            "￥" + refundAmountModel.getRefund_amount_label() : "");
                } else {
                    refundAmountRl.setVisibility(View.GONE);
                }
                break;
            case 101026:
                // Stored for refundDialog; no dialog or view changes here.
                mainAccountBean = JSON.parseObject(result, MainAccountBean.class);
                break;
        }
    }

    //输入框过滤的数字格式化
    public class DecimalDigitsInputFilter implements InputFilter {
        /**
         * Places allowed after the decimal point; 0 switches to a whole-number pattern.
         */
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // newVal is the text as it would look after the edit: with "12.3" shown and "4" typed
            // at the end it is "12.34". Returning "" drops the typed characters, and null keeps
            // them.
            try {
                // Remove the string out of destination that is to be replaced
                String newVal = dest.toString().substring(0, dstart)
                        + source.subSequence(start, end)
                        + dest.toString().substring(dend);

                // With 0 places the pattern needs at least one non-zero digit, so "10" passes but
                // "0" and "00" don't. Otherwise it takes digits, then optionally a point and up to
                // decimalDigits more digits: with 2, "12." and "12.34" pass, "12.345" and ".5"
                // don't.
                if (decimalDigits == 0) {
                    if (!isValidInput(newVal, "^[0-9]*[1-9][0-9]*$")) {
                        return "";
                    }
                } else {
                    // 使用正则表达式来匹配小数点后面 decimalDigits 指定的位数
                    if (!isValidInput(newVal, "^\\d+(\\.\\d{0," + decimalDigits + "})?$")) {
                        return "";
                    }
                }
                //限制最大值不超过1000000
                if (!isValidLenghtInput(newVal)) {
                    return "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also reached when something inside throws, so an error lets the edit through.
            return null; // Keep original
        }

        private boolean isValidLenghtInput(String newVal) {
            try {
                double a = Double.parseDouble(newVal);
                // 10 * 10 * ... gives 1,000,000 in int arithmetic; "1000000" passes, "1000000.01"
                // fails, and text that won't parse counts as too long.
                if (a <= 10 * 10 * 10 * 10 * 10 * 10) {
                    return true;
                } else {
                    return false;
                }
            } catch (NumberFormatException ex) {
                return false;
            }
        }

        private boolean isValidInput(String input, String regex) {
            // String.matches must match the whole text, not just part of it.
            return input.matches(regex);
        }
    }

    //!!注意，输入金额必须在指定范围内
    public class LimitFilter implements InputFilter {
        /**
         * Upper bound in hundredths: the entered amount is multiplied by 100 before the
         * comparison, so a max of "50000" means 500.00.
         */
        private long max;
        private String maxS;

        public LimitFilter(String max) {
            this.maxS = max;
            try {
                // A max that isn't a whole-number string fails to parse and leaves max at 0, so
                // only a zero amount would pass.
                this.max = Long.parseLong(max);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String dest_s = dest.toString();
                String source_s = source.subSequence(start, end).toString();
                // The candidate value is the current text with the inserted characters spliced in
                // at the cursor, replacing the selected range.
                double dd = Double.parseDouble(dest_s.substring(0, dstart) + source_s + dest_s.substring(dend));
                // A BigDecimal built from the decimal string avoids binary rounding: 0.29 * 100 in
                // double is 28.999999999999996 and would truncate to 28, while this gives 29.
                long LONG = (new BigDecimal(Double.toString(dd)).multiply(new BigDecimal(Double.toString(100.0)))).longValue();
                // Accepted only between 0 and max hundredths; with max 50000, "500" gives 50000
                // and passes, while "500.01" gives 50001 and is rejected.
                if (LONG >= 0 && LONG <= max) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            // Reached for out-of-range values and for text that won't parse, such as an emptied
            // box; for a deletion the source is already empty, so returning "" still removes the
            // characters.
            return "";
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the keyboard listener and any running countdown so that neither calls back into
        // this screen's views after it is gone.
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.destroy();
        }
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
    }

    /**
     * Held as a field so confirm, cancel and onDestroy can stop the countdown that the get-code
     * callback starts.
     */
    CountDownTimer countDownTimer;

    /**
     * 检查输入值不能为负数
     *
     * @param s 输入值
     */
    private void checkEditable(Editable s) {
        // Only a value that parses below zero clears the box, and non-numeric text is left alone;
        // clear() fires the watchers again with empty text.
        String temp = s.toString().trim();
        if (!temp.isEmpty()) {
            try {
                if (Double.parseDouble(temp) < 0) {
                    s.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
