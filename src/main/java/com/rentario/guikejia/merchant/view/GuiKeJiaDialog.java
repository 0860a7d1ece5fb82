/*
 * Centered confirmation dialog that does not close on an outside tap or the back key. The setters
 * and setData overloads only store texts, listeners and the input-box flag, and onCreate reads
 * them once when it builds the views. Everything must therefore be set before the dialog is first
 * shown; later setter calls change the fields but not what is on screen. onCreate picks one or two
 * subtitle lines, one or two buttons, or a title-less message mode, and hands each choice to a
 * private show helper. Each button dismisses the dialog and then runs its optional listener, which
 * can read the typed text through getInputValue.
 */
package com.rentario.guikejia.merchant.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;

/**
 * 自定义弹窗
 */
public class GuiKeJiaDialog extends Dialog {
    private String title;
    /**
     * When non-empty, replaces the title and subtitles with a single message line; only the
     * three-argument setData sets it.
     */
    private String no_title;
    private String sub_title;
    /**
     * Second subtitle line, shown only when sub_title is also non-empty; only the setData overload
     * that takes sub_two_title sets it.
     */
    private String sub_two_title;
    /**
     * Together with cancelStr decides the button row: both non-empty gives two buttons, anything
     * else gives the single button.
     */
    private String okStr;
    private String cancelStr;
    private TextView tvOk;
    private LinearLayout llOneBtn;
    private LinearLayout llTwoBtn;
    private TextView title_tv;
    private TextView sub_title_tv;
    private TextView tvSubOne;
    private TextView tvSubTwo;
    private TextView ok_btn;
    private TextView cancel_btn;
    private TextView tvNoTitle;
    private View input_layout;//输入框
    private EditText input_et_tv;//输入框
    private Activity activity;
    private View.OnClickListener okOnClickListener;
    private View.OnClickListener cancelOnClickListener;
    /**
     * Shows the input box; only the setData overload with a boolean first argument changes it, so
     * the other overloads keep its previous value.
     */
    private boolean isPut = false;

    /**
     * Overloads rather than overrides Dialog.setTitle: a String argument picks this method, which
     * only stores the text for title_tv.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setOkStr(String okStr) {
        this.okStr = okStr;
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    public void setOkOnClickListener(View.OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
    }

    /**
     * Replaces the texts and both listeners but leaves isPut, sub_two_title and no_title as they
     * were.
     */
    public void setData(String title, String sub_title, String okStr, String cancelStr,
                        View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
    }


    public void setData(boolean isPut, String title, String sub_title, String okStr, String cancelStr,
                        View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.isPut = isPut;
    }

    public void setData(String title, String sub_title, String sub_two_title, String okStr, String cancelStr,
                        View.OnClickListener okOnClickListener, View.OnClickListener cancelOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        this.okOnClickListener = okOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.sub_two_title = sub_two_title;
    }

    /**
     * Leaves cancelStr untouched, so on a fresh dialog it stays null and onCreate builds the
     * single-button row.
     */
    public void setData(String title, String sub_title, String okStr,
                        View.OnClickListener okOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }

    /**
     * Title-less mode: a non-empty no_title makes onCreate hide the title and both subtitle forms;
     * cancelStr is left as it was.
     */
    public void setData(String no_title, String okStr,
                        View.OnClickListener okOnClickListener) {
        this.no_title = no_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }

    /**
     * Returns an empty string until onCreate has looked up the input box, so a call before the
     * dialog is first shown yields "".
     */
    public String getInputValue() {
        if (input_et_tv != null) {
            return input_et_tv.getText().toString();
        } else {
            return "";
        }

    }


    /**
     * The Activity is kept to measure the screen width in onCreate; themeResId goes to Dialog
     * unchanged.
     */
    public GuiKeJiaDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guikejia_dialog_layout);
        // With both switched off, this class closes the dialog only from the button handlers, each
        // of which calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window dialogWindow = this.getWindow();
        // A color of 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.CENTER);

        int windowWidth = ScreenUtils.getScreenWidth(activity);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The dialog width is 74% of the screen width, truncated: a 1080 px wide screen gives
        // (int) 799.2 = 799 px.
        int lpWidth = (int) (windowWidth * 0.74);

        if (lpWidth != -1) {
            lp.width = lpWidth;
        }


        input_layout = findViewById(R.id.input_layout);
        input_et_tv = findViewById(R.id.input_et_tv);
        // The hint is set on every dialog, although the box is visible only when isPut is true.
        input_et_tv.setHint("最多50个字");
        if (isPut){
            input_layout.setVisibility(View.VISIBLE);
        }else {
            input_layout.setVisibility(View.GONE);
        }


        title_tv = findViewById(R.id.title_tv);
        // A null or empty title falls back to the default label 提示.
        title_tv.setText(TextUtils.isEmpty(title) ? "提示" : title);

        tvSubOne = findViewById(R.id.sub_title_one_tv);
        tvSubTwo = findViewById(R.id.sub_title_two_tv);
        sub_title_tv = findViewById(R.id.sub_title_tv);

        //是否是两个标题显示
        if (!TextUtils.isEmpty(sub_title) && !TextUtils.isEmpty(sub_two_title)) {
            sub_title_tv.setVisibility(View.GONE);
            showTwoSub();
        } else {
            // Reached when either subtitle is empty; only sub_title can then be shown, so a lone
            // sub_two_title never appears.
            tvSubOne.setVisibility(View.GONE);
            tvSubTwo.setVisibility(View.GONE);
            showOnSub();
        }

        llOneBtn = findViewById(R.id.ll_one_btn);//显示一个按钮
        llTwoBtn = findViewById(R.id.ll_two_btn);//显示两个按钮
        // For example, a non-empty okStr with an empty cancelStr yields the single-button row.
        if (!TextUtils.isEmpty(okStr) && !TextUtils.isEmpty(cancelStr)) {
            llOneBtn.setVisibility(View.GONE);
            llTwoBtn.setVisibility(View.VISIBLE);
            showTwoBtn();
        } else {
            llOneBtn.setVisibility(View.VISIBLE);
            llTwoBtn.setVisibility(View.GONE);
            showOneBtn();
        }

        // Checked last so that it overrides the visibility set by the subtitle branch above;
        // title_tv stays hidden even if a title was given.
        if (!TextUtils.isEmpty(no_title)) {
            tvNoTitle = findViewById(R.id.no_title_tv);
            tvNoTitle.setText(no_title);
            tvNoTitle.setVisibility(View.VISIBLE);
            title_tv.setVisibility(View.GONE);
            sub_title_tv.setVisibility(View.GONE);
            tvSubOne.setVisibility(View.GONE);
            tvSubTwo.setVisibility(View.GONE);
        }
    }

    //显示这个副标题
    private void showOnSub() {
        if (TextUtils.isEmpty(sub_title)) {
            sub_title_tv.setVisibility(View.GONE);
        } else {
            sub_title_tv.setText(sub_title);
        }
    }

    //显示两个副标题
    private void showTwoSub() {
        tvSubOne.setVisibility(View.VISIBLE);
        tvSubOne.setText(sub_title);
        tvSubTwo.setVisibility(View.VISIBLE);
        tvSubTwo.setText(sub_two_title);
    }

    //显示一个按钮
    private void showOneBtn() {

        tvOk = findViewById(R.id.btn_ok);
        // An empty okStr falls back to the label 确定, so the single button always has text.
        if (TextUtils.isEmpty(okStr)) {
            tvOk.setText("确定");
        } else {
            tvOk.setText(okStr);
        }
        tvOk.setOnClickListener(view -> {
            // Dismiss is requested before the listener runs; the EditText reference is kept, so
            // getInputValue still works inside the listener.
            dismiss();
            if (okOnClickListener != null) {
                okOnClickListener.onClick(view);
            }
        });
    }

    //显示两个按钮
    private void showTwoBtn() {
        // The listeners are optional: with a null listener a click still dismisses the dialog.
        ok_btn = findViewById(R.id.ok_btn);
        if (TextUtils.isEmpty(okStr)) {
            ok_btn.setVisibility(View.GONE);
        } else {
            ok_btn.setVisibility(View.VISIBLE);
            ok_btn.setText(okStr);
        }
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (okOnClickListener != null) {
                    okOnClickListener.onClick(v);
                }
            }
        });


        cancel_btn = findViewById(R.id.cancel_btn);
        if (TextUtils.isEmpty(cancelStr)) {
            cancel_btn.setVisibility(View.GONE);
        } else {
            cancel_btn.setVisibility(View.VISIBLE);
            cancel_btn.setText(cancelStr);
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel uses the same order as ok: dismiss first, then the optional
                // cancelOnClickListener.
                dismiss();
                if (cancelOnClickListener != null) {
                    cancelOnClickListener.onClick(v);
                }
            }
        });
    }

}
