/*
 * Shows invoice details decoded from a comma-separated code passed in the intent, and on
 * confirmation sends them to the server for the given id. initView splits the code into type,
 * code, number, amount, date and check code, stores them in fields and fills the matching text
 * views. onClickedView either closes the screen or calls billOpen with those fields. onComplete
 * handles the response with key 100060 by notifying others and closing. Parts missing from the
 * code leave their fields at the defaults, and billOpen sends those defaults as they are.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.net.API;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家端确认开票界面
 */

public class MerchantBillOpenActivity extends BaseActivity {

    /**
     * Filled by MerchantBillOpenActivity_ViewBinding; each id here must be present in the inflated
     * layout, or binding throws.
     */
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
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_code_tv)
    TextView billCodeTv;
    @BindView(R.id.bill_num_tv)
    TextView billNumTv;
    @BindView(R.id.bill_true_price_tv)
    TextView billTruePriceTv;
    @BindView(R.id.bill_time_tv)
    TextView billTimeTv;
    @BindView(R.id.bill_check_code_tv)
    TextView billCheckCodeTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;

    /**
     * code and id are replaced in initView by the intent's "code" and "id" extras. The bill_
     * fields hold the parsed parts and keep these defaults when the code is too short, so billOpen
     * may send type 4 with empty strings.
     */
    private String code = "";
    private String id = "0";
    private int bill_type = 4;    //发票类型 1-`增值税电子普通发票` 2-`增值税普通发票` 3-`增值税专用发票` 4-`其他发票`
    private String bill_code = "";  //发票代码
    private String bill_number = "";  //发票号码
    private String bill_check_code = "";  //发票校验码
    private String open_bill_time = "";  //开票时间
    private String bill_scan_amount = "";  //开票金额

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_bill_open;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票信息");
        id = getIntent().getStringExtra("id");
        code = getIntent().getStringExtra("code");

        // Only codes starting with "01," are parsed; any other code leaves every field and text
        // view at its default. Example: "01,04,A,B,88.00" splits into five parts, giving bill_type
        // 2, bill_code A, bill_number B and the amount text ￥88.00, while the time and check code
        // stay empty.
        if (code.startsWith("01,")) {   //判断code是否以01开头
            // split drops trailing empty parts, so "01,10,,," yields only two elements; an empty
            // part in the middle stays as an empty string and is stored and shown as is.
            String[] newcode = code.split(",");
            if (newcode.length > 1) {
                if ("10".equals(newcode[1])) {   //01,10是增值税电子普通发票
                    bill_type = 1;
                    billTypeTv.setText("增值税电子普通发票");
                } else if ("04".equals(newcode[1])) {   //01,04是增值税普通发票
                    bill_type = 2;
                    billTypeTv.setText("增值税普通发票");
                } else if ("01".equals(newcode[1])) { //01，01是增值税专用发票
                    bill_type = 3;
                    billTypeTv.setText("增值税专用发票");
                } else {
                    bill_type = 4;
                    billTypeTv.setText("其他");
                }
            }
            if (newcode.length > 2) {
                bill_code = newcode[2];
                billCodeTv.setText(bill_code);
            }
            if (newcode.length > 3) {
                bill_number = newcode[3];
                billNumTv.setText(bill_number);
            }
            if (newcode.length > 4) {
                bill_scan_amount = newcode[4];
                billTruePriceTv.setText("￥" + bill_scan_amount);
            }
            if (newcode.length > 5) {
                // The yyyyMMdd part is reformatted as yyyy.MM.dd for display and for billOpen.
                // Both formatters use the default locale and lenient parsing, so an out-of-range
                // day rolls over instead of failing.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                Date date;
                try {
                    date = sdf1.parse(newcode[5]);
                    open_bill_time = sdf2.format(date);
                } catch (ParseException e) {
                    open_bill_time = "";   // an unreadable date leaves the time empty
                }
                billTimeTv.setText(open_bill_time);
            }
            if (newcode.length > 6) {
                bill_check_code = newcode[6];
                billCheckCodeTv.setText(bill_check_code);
            }
        }
    }

    /**
     * The back area and the cancel button both just close the screen; only agree calls the server,
     * passing the values that initView parsed.
     */
    @OnClick({R.id.left_LL, R.id.cancel_bt, R.id.agree_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
            case R.id.cancel_bt:
                finishAnim();
                break;
            case R.id.agree_bt: //确认
                new API(this).billOpen(id, bill_type, bill_code,bill_number,bill_check_code,open_bill_time,bill_scan_amount);
                break;
        }
    }

    /**
     * super handles the response first. For key 100060 this shows a toast, posts EventMessage
     * 20001 on the default EventBus for subscribers elsewhere, then closes the screen; other keys
     * are left to super.
     */
    @Override
    public void onComplete(String json, String msg, int key) {
        super.onComplete(json, msg, key);
        if (key == 100060) {
            showToast("开票成功");
            EventBus.getDefault().post(new EventMessage(20001));
            finishAnim();
        }
    }

}
