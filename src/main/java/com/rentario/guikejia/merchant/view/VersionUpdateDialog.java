package com.rentario.guikejia.merchant.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.util.DialogUtil;

/**
 * 版本更新弹窗. Shows what is new with three choices: tv_update (download in the app),
 * browser_update (download in the browser) and tv_update_later. Every tap goes to the
 * ClickListener with the tapped view. The dialog cannot be cancelled; an optional update closes
 * on any tap, a forced one (isForce 1) has no "later" and stays open so the user can retry.
 */
public class VersionUpdateDialog extends Dialog implements View.OnClickListener {

    private final ClickListener listener;
    private final String content;
    private final boolean isForce;

    public VersionUpdateDialog(Activity activity, ClickListener listener, String content, int isForce) {
        super(activity, R.style.dialogDim);
        this.listener = listener;
        this.content = content;
        this.isForce = isForce == 1;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);

        DialogUtil.setWidth(this, 0.8f);

        TextView contentTv = findViewById(R.id.tv_update_content);
        contentTv.setText(TextUtils.isEmpty(content) ? "发现新版本，请更新后使用" : content);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        findViewById(R.id.tv_update).setOnClickListener(this);
        findViewById(R.id.browser_update).setOnClickListener(this);
        View later = findViewById(R.id.tv_update_later);
        later.setOnClickListener(this);
        later.setVisibility(isForce ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (!isForce) {
            dismiss();
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public interface ClickListener {
        void onClick(View v);
    }
}
