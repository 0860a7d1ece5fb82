/*
 * Checks a typed licence plate and, if it passes, submits it and closes the screen once the server
 * confirms. onViewClicked normalises and validates the input before any request; onComplete reacts
 * only to reply 100077.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.net.API;

import java.util.Locale;

/**
 * Adds a licence plate (charge/carnumber/add, 100077) and closes; the plate lists reload in their
 * onResume. No extras.
 */
public class AddCarNumberActivity extends BaseActivity {

    /**
     * A province character, a letter, then 5 (petrol) or 6 (new energy) letters or digits, e.g.
     * "冀A12345" or "冀AD12345".
     */
    private static final String PLATE_PATTERN = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}$";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.car_number_et)
    EditText carNumberEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_number;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加车牌");
    }

    @OnClick({R.id.left_LL, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_tv:
                // Trimming and upper-casing with Locale.ROOT turn " 冀a12345 " into "冀A12345" so it
                // matches the pattern. ROOT avoids locale-specific case rules such as the Turkish
                // dotted i.
                String carNumber = carNumberEt.getText().toString().trim().toUpperCase(Locale.ROOT);
                // The empty check comes first so a blank field gets its own message, not the
                // format error.
                if (carNumber.isEmpty()) {
                    showToast("请输入车牌号");
                } else if (!carNumber.matches(PLATE_PATTERN)) {
                    showToast("请输入正确的车牌号");
                } else {
                    // The dialog is shown only once a request is actually sent.
                    loadingDialog.show();
                    new API(this).carNumberAdd(carNumber);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        if (whichAPI == 100077) {
            // Other API ids fall through, and nothing in this class closes the screen for them.
            showToast("添加车牌成功！");
            finishAnim();
        }
    }

    @Override
    protected String pageName() {
        return "添加车牌";
    }
}
