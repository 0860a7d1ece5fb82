/*
 * Centered modal prompt with a title, one or two subtitle lines and one or two buttons, or a
 * single title-less message line, built from guikejia_dialog_new_layout. The setters and setData
 * overloads only store values, and onCreate turns them into view text and visibility once, when
 * the dialog is first created. Because of that, callers must set every value before the first
 * show. Each button dismisses the dialog before calling its optional listener, and neither the
 * back key nor an outside tap closes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;

/**
 * 自定义弹窗
 */
public class GuiKeJiaNewDialog extends Dialog {
    private String title;
    private String no_title;
    private String sub_title;
    /**
     * Shown only when sub_title is also non-empty; it is set only by the setData overload that
     * takes it.
     */
    private String sub_two_title;
    /**
     * Both okStr and cancelStr must be non-empty for the two-button row; otherwise only the single
     * button appears.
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
    private Activity activity;
    private View.OnClickListener okOnClickListener;
    private View.OnClickListener cancelOnClickListener;

    /**
     * A String argument selects this overload instead of Dialog.setTitle(CharSequence), so the
     * text is only stored until onCreate.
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
     * Replaces the texts and listeners but keeps whatever sub_two_title and no_title already hold.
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
     * cancelStr is not touched, so on a fresh dialog it stays null and the single-button row is
     * shown.
     */
    public void setData(String title, String sub_title, String okStr,
                        View.OnClickListener okOnClickListener) {
        this.title = title;
        this.sub_title = sub_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }

    /**
     * A non-empty no_title makes onCreate hide the title and every subtitle view and show this
     * text instead.
     */
    public void setData(String no_title, String okStr,
                        View.OnClickListener okOnClickListener) {
        this.no_title = no_title;
        this.okStr = okStr;
        this.okOnClickListener = okOnClickListener;
    }


    /**
     * The Activity is kept only to measure the screen width in onCreate.
     */
    public GuiKeJiaNewDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guikejia_dialog_new_layout);
        setCanceledOnTouchOutside(false);
        // Outside taps and the back key are both ignored, so the dialog waits for a button click.
        setCancelable(false);

        Window dialogWindow = this.getWindow();
        // A zero color is fully transparent, leaving the layout's own background as the visible
        // frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.CENTER);

        int windowWidth = ScreenUtils.getScreenWidth(activity);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // 74% of the screen width, truncated toward zero: a 720 px screen gives (int) 532.8 = 532
        // px.
        int lpWidth = (int) (windowWidth * 0.74);

        if (lpWidth != -1) {
            lp.width = lpWidth;
        }

        title_tv = findViewById(R.id.title_tv);
        // Empty or null titles show the fallback 提示.
        title_tv.setText(TextUtils.isEmpty(title) ? "提示" : title);

        tvSubOne = findViewById(R.id.sub_title_one_tv);
        tvSubTwo = findViewById(R.id.sub_title_two_tv);
        sub_title_tv = findViewById(R.id.sub_title_tv);

        //是否是两个标题显示
        if (!TextUtils.isEmpty(sub_title) && !TextUtils.isEmpty(sub_two_title)) {
            sub_title_tv.setVisibility(View.GONE);
            showTwoSub();
        } else {
            // Either subtitle is empty here, so only sub_title is considered and a lone
            // sub_two_title is not shown.
            tvSubOne.setVisibility(View.GONE);
            tvSubTwo.setVisibility(View.GONE);
            showOnSub();
        }

        llOneBtn = findViewById(R.id.ll_one_btn);//显示一个按钮
        llTwoBtn = findViewById(R.id.ll_two_btn);//显示两个按钮
        if (!TextUtils.isEmpty(okStr) && !TextUtils.isEmpty(cancelStr)) {
            llOneBtn.setVisibility(View.GONE);
            llTwoBtn.setVisibility(View.VISIBLE);
            showTwoBtn();
        } else {
            llOneBtn.setVisibility(View.VISIBLE);
            llTwoBtn.setVisibility(View.GONE);
            showOneBtn();
        }

        // Runs after the subtitle and button branches so its hiding of the title and subtitles
        // wins over them; the buttons are unaffected.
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
        if (TextUtils.isEmpty(okStr)) {
            // Without an okStr the single button still shows the default label 确定.
            tvOk.setText("确定");
        } else {
            tvOk.setText(okStr);
        }
        tvOk.setOnClickListener(view -> {
            // Dismiss is requested first, then the listener runs if one was supplied.
            dismiss();
            if (okOnClickListener != null) {
                okOnClickListener.onClick(view);
            }
        });
    }

    //显示两个按钮
    private void showTwoBtn() {
        // ok_btn and cancel_btn are looked up only on this path, so they stay null when the
        // single-button row is used.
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
                // Same order as ok: dismiss, then the optional cancel listener.
                dismiss();
                if (cancelOnClickListener != null) {
                    cancelOnClickListener.onClick(v);
                }
            }
        });
    }

}
