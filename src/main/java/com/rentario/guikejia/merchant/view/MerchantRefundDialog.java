package com.rentario.guikejia.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.math.BigDecimal;

/**
 * 商家退款金额输入: shows the refundable amount and takes the amount to refund. Confirming hands
 * the entered text to ClickLis once it is a positive number not above the refundable amount.
 */
public class MerchantRefundDialog extends Dialog {
    private final ClickLis clickLis;
    /**
     * Refundable amount in yuan, as the order reports it.
     */
    private final String amount;
    private EditText refundAmountEt;

    public interface ClickLis {
        void onAgreeClick(String text);
    }

    public MerchantRefundDialog(Context context, ClickLis clickLis, String amount) {
        super(context, R.style.dialogDim);
        this.clickLis = clickLis;
        this.amount = amount;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_merchant_refund, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);
        // Lets the amount field bring up the keyboard.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView refundAmountTv = view.findViewById(R.id.refund_amount_tv);
        refundAmountTv.setText("可退金额：￥" + (TextUtils.isEmpty(amount) ? "0" : amount));
        refundAmountEt = view.findViewById(R.id.refund_amount_et);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgree();
            }
        });
    }

    private void onAgree() {
        String text = refundAmountEt.getText().toString().trim();
        BigDecimal entered = toNumber(text);
        if (entered == null || entered.signum() <= 0) {
            ToastUtil.showToast("请输入正确的退款金额");
            return;
        }
        BigDecimal max = toNumber(amount);
        if (max != null && entered.compareTo(max) > 0) {
            ToastUtil.showToast("退款金额不能超过可退金额");
            return;
        }
        // The listener runs before dismiss, as in MerchantAlertRefundDialog.
        if (clickLis != null) {
            clickLis.onAgreeClick(text);
        }
        dismiss();
    }

    /**
     * The number in text, or null when it is empty or not a number.
     */
    private static BigDecimal toNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
