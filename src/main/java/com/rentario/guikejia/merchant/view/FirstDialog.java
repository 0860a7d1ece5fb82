/*
 * Centered dialog showing a message with two tappable ranges that open WebActivity with either the
 * agreement URL or the policy URL and a matching title. It also has cancel and agree buttons,
 * which are reported through Listener. onCreate inflates the layout, sizes the window to wrap its
 * content, and binds views and clicks with ButterKnife. It then rebuilds the message text with
 * spans. Agree dismisses the dialog before notifying the listener; cancel only notifies, so
 * closing the dialog is left to the listener.
 */
package com.rentario.guikejia.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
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
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.WebConstant;

/**
 *
 * 弹窗
 */

public class FirstDialog extends Dialog {

    /**
     * Must be set before either button is tapped, because onViewClicked calls it directly.
     */
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Only this constructor applies the dialogDim theme and blocks cancelling by outside touch and
     * the back key. The other constructors keep the Dialog defaults.
     */
    public FirstDialog(Context context) {
        super(context, R.style.dialogDim);
        setCanceledOnTouchOutside(false);//设置点击外部不消失
        setCancelable(false);
    }

    public FirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FirstDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_first, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT; //宽度
        params.height= ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);//设置显示在中心
        dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Binding must follow setContentView with the same inflated view, so that tvMsg and both
        // button handlers are attached before the spans below read tvMsg.
        ButterKnife.bind(this, view);
        String message = tvMsg.getText().toString();
        SpannableStringBuilder s = new SpannableStringBuilder(message);
        PrivateClick privateClick = new PrivateClick();
        UserClick userClick = new UserClick();
        // The spans use fixed character offsets into the layout's message, with exclusive ends: 11
        // to 17 opens the agreement, 18 to 24 opens the policy, and 48 to the end is bold. The
        // message therefore needs at least 48 characters, otherwise setSpan throws.
        s.setSpan(userClick, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(privateClick, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldStyleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        s.setSpan(boldStyleSpan, 48, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMsg.setText(s);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod. Without it,
        // the ranges would be colored but would not respond.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());//这句必须设置
    }

    public interface Listener {
        void onClick(int id);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                listener.onClick(R.id.tv_cancel);
                break;
            case R.id.tv_agree:
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                dismiss();
                listener.onClick(R.id.tv_agree);
                break;
        }
    }

    private class UserClick extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // The intent is built with the application instance but started from the dialog's
            // context. It carries the URL and title as the extras "url" and "title".
            Intent intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", WebConstant.url_agreement);
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);
        }

        /**
         * Only the color is set and super is not called, so the default link underline is not
         * applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#F03D38"));
        }
    }

    private class PrivateClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", WebConstant.url_policy);
            intent.putExtra("title", "隐私协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#F03D38"));
        }
    }

}
