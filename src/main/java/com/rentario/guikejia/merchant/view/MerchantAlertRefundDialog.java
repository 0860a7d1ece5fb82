/*
 * Refund confirmation dialog that is centered, sized to its content and animated on open and
 * close. The ClickLis constructor stores the agree callback, and onCreate inflates the layout and
 * binds the two buttons with ButterKnife. A click on agree calls the callback and then dismisses
 * the dialog; a click on cancel only dismisses it.
 */
package com.rentario.guikejia.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;

/**
 * 商家退款提示
 */

public class MerchantAlertRefundDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    private ClickLis clickLis;
    private String canDraw;

    /**
     * Only this constructor sets clickLis, which the agree click calls without a null check, so it
     * is the one to use when the agree button is tapped.
     */
    public MerchantAlertRefundDialog(Context context, ClickLis clickLis, String canDraw) {
        super(context, R.style.dialogDim);
        this.clickLis = clickLis;
        this.canDraw = canDraw;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Callback run when the user taps agree, before the dialog is dismissed.
     */
    public interface ClickLis {
        void onAgreeClick();
    }

    public MerchantAlertRefundDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MerchantAlertRefundDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_merchant_alert_refund, null);
        setContentView(view);
        //调整dialog背景大小
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content width and height let the inflated layout decide the dialog size;
        // setAttributes applies the change.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Binding must follow inflation because ButterKnife looks up tv_cancel and tv_agree inside
        // this view and attaches onViewClicked to them.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_agree,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_agree:
                // The callback runs before dismiss, so it can still act while the dialog is
                // showing.
                clickLis.onAgreeClick();
                dismiss();
                break;
        }
    }
}
