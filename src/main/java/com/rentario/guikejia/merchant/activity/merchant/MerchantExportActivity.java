/*
 * Collects an export request, an order export or a bill export for a chosen month, and sends it to
 * an email address. initView preselects the current month, prefills the email last used, reads
 * type from the intent, and hides the order tab when the order-module permission is missing. The
 * tab handler sets exportFlag, and on submit that flag picks which API call is made. A successful
 * reply for either action id stores the email for next time.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MerchantExportActivity extends BaseActivity {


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
    @BindView(R.id.unit_text)
    TextView unit;
    @BindView(R.id.pesonal_text)
    TextView pesonal;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.select_month_rl)
    RelativeLayout selectMonthRl;
    @BindView(R.id.tax_number_text)
    EditText taxNumberText;
    @BindView(R.id.submit_invoice)
    TextView submitInvoice;
    @BindView(R.id.export_month_tv)
    TextView exportMonthTv;

    /**
     * Built on the first tap of the month row and then reused, so the picker keeps its last
     * position between openings.
     */
    private TimePickerView pvTime;

    // 0:导出订单，1:导出账单
    private int exportFlag = 0;
    /**
     * The value sent to the server, in the yyyy年MM月 pattern; the label instead shows yyyy.MM, so
     * the two must be updated together.
     */
    private String month = "";
    /**
     * Captured at submit time and kept so that onComplete can cache exactly the address that was
     * sent.
     */
    private String email = "";
    /**
     * Read from the intent with default 1 and passed unchanged to both export calls.
     */
    private int type = 1;

    @Override
    protected void initView() {
        tvTitle.setText("导出");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

        // Both strings come from the same current date, so submit works even if the picker is
        // never opened.
        exportMonthTv.setText(sdf.format(new Date()));
        month = sdf2.format(new Date());

        // A null or empty cached value is ignored, leaving the field as the layout defines it.
        String cacheEmail = SPUtils.getInstance().getString("ex_email");
        if (cacheEmail != null && !"".equals(cacheEmail)) {
            taxNumberText.setText(cacheEmail);
        }

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        // Without the order-module permission the order tab is hidden and the bill tab forced on,
        // so exportFlag becomes 1 and only bill exports can be sent.
        if (!PermissionHandleUtils.isHavePermission("workbench:order_module")) {
            unit.setVisibility(View.GONE);
            updateUnitAndPesonalTab(false);
        }
    }

    /**
     * true selects the order tab and sets exportFlag to 0; false selects the bill tab and sets it
     * to 1. The highlight colour and rounded background always move to the selected tab.
     */
    private void updateUnitAndPesonalTab(boolean isSelectUnit) {
        if (isSelectUnit) {
            unit.setTextColor(getResources().getColor(R.color.color_F03D38));
            unit.setBackgroundResource(R.drawable.round_white_12_shape);
            pesonal.setTextColor(getResources().getColor(R.color.text_999));
            pesonal.setBackgroundResource(R.color.transparent);
            exportFlag = 0;
        } else {
            unit.setTextColor(getResources().getColor(R.color.text_999));
            unit.setBackgroundResource(R.color.transparent);
            pesonal.setTextColor(getResources().getColor(R.color.color_F03D38));
            pesonal.setBackgroundResource(R.drawable.round_white_12_shape);
            exportFlag = 1;
        }
    }


    @OnClick({R.id.left_LL, R.id.unit_text, R.id.pesonal_text, R.id.select_month_rl, R.id.submit_invoice})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.unit_text:
                updateUnitAndPesonalTab(true);
                break;
            case R.id.pesonal_text:
                updateUnitAndPesonalTab(false);
                break;
            case R.id.select_month_rl:
                // Builds the picker lazily; showPickView assigns pvTime, so the show call that
                // follows never sees null.
                if (pvTime == null) {
                    showPickView();
                }
                pvTime.show();
                break;
            case R.id.submit_invoice:
                // Month is checked before email, and the first failing check shows a toast and
                // returns without sending anything.
                email = taxNumberText.getText().toString();
                if (TextUtils.isEmpty(month)) {
                    showToast("请选择导出月份！");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    showToast("请填写发送邮箱！");
                    return;
                }
                // exportFlag 0 sends the order export and any other value sends the bill export,
                // both with the same email, month and type.
                if (exportFlag == 0) {
                    new API(this).merchantExportOrder(email, month, type);
                } else {
                    new API(this).merchantExportBill(email, month, type);
                }
                break;
            default:
                break;
        }
    }

    private void showPickView() {
        //时间选择器，只显示年、月
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        selectedDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();//终止时间
        // Selection is limited to the range from January 2000 to the current moment, so future
        // months cannot be chosen.
        startDate.set(2000, 0, 1);
        endDate.setTime(new Date());

        // The picker shows only the year and month wheels; on confirm the callback rewrites both
        // the yyyy.MM label and the month value from the chosen date.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

                exportMonthTv.setText(sdf.format(date));
                month = sdf2.format(date);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("选择开始日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFF03D38)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();
    }

    @Override
    public void onComplete(String results, String msg, int actionId) {
        super.onComplete(results, msg, actionId);
        switch (actionId) {
            // Both export replies share this branch: a success toast, then caching the email under
            // ex_email so initView prefills it next time.
            case 100056:
            case 100057:
                showToast("申请成功");
                SPUtils.getInstance().put("ex_email", email);
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String errStr, int actionId) {
        // Every failure reply is shown to the user as its error text, after the base class has
        // handled it.
        super.onhttpFailed(code, errStr, actionId);
        showToast(errStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_export;
    }

    @Override
    protected String pageName() {
        return "导出";
    }
}
