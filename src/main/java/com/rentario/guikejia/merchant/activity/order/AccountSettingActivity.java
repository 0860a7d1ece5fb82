/*
 * Shows the account name and phone number passed in as intent extras and offers back and
 * change-password actions. The userName it received is forwarded to MerchantChangePwdActivity.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChangePwdActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;

/**
 * 账户设置界面
 */
public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * 手机号
     */
    private String phone = "";
    /**
     * 用户名
     */
    private String userName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");

        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults; setText(null) then shows empty text.
        phone = getIntent().getStringExtra("phone");
        userName = getIntent().getStringExtra("userName");
        tv_account.setText(userName);
        tv_phone.setText(phone);

    }

    @OnClick({R.id.left_LL, R.id.ll_modify})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            //修改密码
            case R.id.ll_modify:
                Intent intentPwd = new Intent(this, MerchantChangePwdActivity.class);
                // Forwards the same userName read in initView, which may be null if the caller did
                // not supply it.
                intentPwd.putExtra("userName",userName);
                goActivity(intentPwd);
                break;
            default:
                break;
        }
    }
}
