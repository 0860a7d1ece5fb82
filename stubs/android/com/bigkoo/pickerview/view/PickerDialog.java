/*
 * Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served by any
 * registry here: the dialog shared by the stand-in TimePickerView and OptionsPickerView, made of
 * Android's own AlertDialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Title bar, submit / cancel buttons and colours of a picker; subclasses make the wheels.
 */
public abstract class PickerDialog {

    protected final Context context;
    private String titleText = "";
    private String submitText = "确定";
    private String cancelText = "取消";
    private Integer titleColor;
    private Integer submitColor;
    private Integer cancelColor;
    private Integer titleBgColor;
    private Integer bgColor;
    private int titleSize;
    private int buttonTextSize;
    private boolean outSideCancelable = true;

    protected PickerDialog(Context context) {
        this.context = context;
    }

    /** Makes the wheels, fresh for each show. */
    protected abstract View createContent();

    /** Submit was pressed: hand the wheels' values to the listener. */
    protected abstract void onSubmit(View content);

    /** Opens the picker. */
    public void show() {
        final View content = createContent();
        if (bgColor != null) {
            content.setBackgroundColor(bgColor);
        }
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        if (titleSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        if (titleColor != null) {
            title.setTextColor(titleColor);
        }
        if (titleBgColor != null) {
            title.setBackgroundColor(titleBgColor);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(content)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit(content);
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), submitColor);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelColor);
    }

    private void styleButton(Button button, Integer color) {
        if (button == null) {
            return;
        }
        if (color != null) {
            button.setTextColor(color);
        }
        if (buttonTextSize > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /** Title text size in sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /** Submit / cancel text size in sp. */
    public void setButtonTextSize(int buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    /** Whether a touch outside the dialog closes it. */
    public void setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
    }
}
