package com.rentario.guikejia.merchant.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rentario.guikejia.merchant.R;

/**
 * Prompt dialogs. Each method builds the dialog and returns it; the caller shows it. A null
 * listener just closes the dialog.
 */
public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Title, message and two buttons (left usually "取消", right the action).
     *
     * @param cancelable             back key closes the dialog
     * @param canceledOnTouchOutside a tap outside closes it
     * @param dismissOnClick         a button closes the dialog before its listener runs
     * @param leftColorRes           colour resource of the left text, 0 for the default grey
     * @param rightColorRes          colour resource of the right text, 0 for the default red
     * @param onlyRight              hide the left button
     */
    public static Dialog showLoginDialog(Context context, String title, String msg,
                                         String leftText, View.OnClickListener leftListener,
                                         String rightText, View.OnClickListener rightListener,
                                         boolean cancelable, boolean canceledOnTouchOutside, boolean dismissOnClick,
                                         int leftColorRes, int rightColorRes, boolean onlyRight) {
        return build(context, title, msg, leftText, leftListener, rightText, rightListener,
                cancelable, canceledOnTouchOutside, dismissOnClick, leftColorRes, rightColorRes, onlyRight);
    }

    /**
     * Same dialog for the charging screens; the message is shown in grey under the title.
     */
    public static Dialog showChargeDialog(Context context, String title, String msg,
                                          String leftText, View.OnClickListener leftListener,
                                          String rightText, View.OnClickListener rightListener,
                                          boolean cancelable, boolean canceledOnTouchOutside, boolean dismissOnClick,
                                          int leftColorRes, int rightColorRes, boolean onlyRight) {
        Dialog dialog = build(context, title, msg, leftText, leftListener, rightText, rightListener,
                cancelable, canceledOnTouchOutside, dismissOnClick, leftColorRes, rightColorRes, onlyRight);
        TextView msgTv = dialog.findViewById(R.id.dialog_util_msg);
        msgTv.setTextColor(0xFF666666);
        msgTv.setTextSize(14);
        return dialog;
    }

    /**
     * One-button dialog: title, message and okText; back and an outside tap close it.
     */
    public static Dialog showIosDialog(Context context, String title, String msg,
                                       String okText, View.OnClickListener okListener) {
        return build(context, title, msg, null, null, okText, okListener,
                true, true, true, 0, 0, true);
    }

    /**
     * Cancel on the left, ok on the right; both close the dialog before their listener runs.
     *
     * @param okColorRes     colour resource of the ok text, 0 for the default red
     * @param cancelColorRes colour resource of the cancel text, 0 for the default grey
     * @param onlyOk         hide the cancel button
     */
    public static Dialog showIosDialog(Context context, String title, String msg,
                                       String okText, View.OnClickListener okListener,
                                       String cancelText, View.OnClickListener cancelListener,
                                       boolean cancelable, boolean canceledOnTouchOutside,
                                       int okColorRes, int cancelColorRes, boolean onlyOk) {
        return build(context, title, msg, cancelText, cancelListener, okText, okListener,
                cancelable, canceledOnTouchOutside, true, cancelColorRes, okColorRes, onlyOk);
    }

    /**
     * Centred dialog around the caller's own content view, 80% of the screen wide. The caller
     * wires the view's buttons and dismisses the dialog.
     *
     * @param animStyle window animation style resource, 0 for none
     */
    public static Dialog showDialogCenter(Context context, View contentView, int animStyle) {
        Dialog dialog = new Dialog(context, R.style.dialogDim);
        dialog.setContentView(contentView);
        setWidth(dialog, 0.8f);
        if (animStyle != 0) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        return dialog;
    }

    private static Dialog build(Context context, String title, String msg,
                                String leftText, View.OnClickListener leftListener,
                                String rightText, View.OnClickListener rightListener,
                                boolean cancelable, boolean canceledOnTouchOutside, boolean dismissOnClick,
                                int leftColorRes, int rightColorRes, boolean onlyRight) {
        final Dialog dialog = new Dialog(context, R.style.dialogDim);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        setWidth(dialog, 0.75f);

        TextView titleTv = view.findViewById(R.id.dialog_util_title);
        TextView msgTv = view.findViewById(R.id.dialog_util_msg);
        TextView leftTv = view.findViewById(R.id.dialog_util_left);
        TextView rightTv = view.findViewById(R.id.dialog_util_right);
        View divider = view.findViewById(R.id.dialog_util_divider);

        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(msg)) {
            msgTv.setVisibility(View.GONE);
        } else {
            msgTv.setText(msg);
        }
        // With no title the message sits alone, so it gets the top padding the title had.
        if (titleTv.getVisibility() == View.GONE) {
            msgTv.setPadding(msgTv.getPaddingLeft(), msgTv.getPaddingBottom(), msgTv.getPaddingRight(), msgTv.getPaddingBottom());
        }

        if (onlyRight || TextUtils.isEmpty(leftText)) {
            leftTv.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            leftTv.setText(leftText);
            if (leftColorRes != 0) {
                leftTv.setTextColor(ContextCompat.getColor(context, leftColorRes));
            }
            leftTv.setOnClickListener(clickThenMaybeDismiss(dialog, leftListener, dismissOnClick));
        }
        rightTv.setText(TextUtils.isEmpty(rightText) ? "确定" : rightText);
        if (rightColorRes != 0) {
            rightTv.setTextColor(ContextCompat.getColor(context, rightColorRes));
        }
        rightTv.setOnClickListener(clickThenMaybeDismiss(dialog, rightListener, dismissOnClick));
        return dialog;
    }

    /**
     * A button with no listener always closes the dialog, otherwise it could never be left.
     */
    private static View.OnClickListener clickThenMaybeDismiss(final Dialog dialog, final View.OnClickListener listener,
                                                              final boolean dismissOnClick) {
        return v -> {
            if (dismissOnClick || listener == null) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onClick(v);
            }
        };
    }

    /**
     * Centres dialog and makes it ratio of the screen width wide, as high as its content.
     */
    public static void setWidth(Dialog dialog, float ratio) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (metrics.widthPixels * ratio);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
