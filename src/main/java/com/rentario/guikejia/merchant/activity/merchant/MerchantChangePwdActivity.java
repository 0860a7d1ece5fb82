/*
 * Lets a merchant change their password and then either sends them back to the login screen or
 * starts a log-out. initView reads the "userName" and "is_first" extras; the submit click checks
 * the four fields in order and stops at the first failing check with a toast. Only when every
 * check passes does it call API.merchantChangePwd, and the reply arrives in onComplete by request
 * code. The is_first value set in initView decides which branch runs when code 100301 comes back.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.net.API;

import org.greenrobot.eventbus.EventBus;

public class MerchantChangePwdActivity extends BaseActivity {
    /**
     * Keeps the "userName" extra; when it is non-empty, initView locks the account field to it.
     */
    private String userName = "";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.user_tv)
    EditText userTv;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.ture_password)
    EditText turePassword;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.tv_forget_psd)
    TextView tv_forget_psd;
    /**
     * Holds the "is_first" extra, 0 when absent. A value of 1 hides the forgot-password link and
     * makes a 100301 reply go straight to login.
     */
    private int is_first = 0;

    @Override

    protected void initView() {
        tvTitle.setText("修改密码");
        userName = getIntent().getStringExtra("userName");
        // Registers this screen with App, so the later App.exitActivity call in onComplete covers
        // it too.
        App.addActivity(this);
        is_first = getIntent().getIntExtra("is_first",0);
        if (is_first == 1){
            tv_forget_psd.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userName)) {
            userTv.setText(userName);
            userTv.setEnabled(false);
        }
    }

    @OnClick({R.id.left_LL, R.id.submit_bt,R.id.tv_forget_psd})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                String account = userTv.getText().toString();
                String old_pwd = oldPassword.getText().toString();
                String new_pwd = newPassword.getText().toString();
                String sure_pwd = turePassword.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号信息");
                    return;
                }
                if (TextUtils.isEmpty(old_pwd)) {
                    showToast("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(new_pwd)) {
                    showToast("请输入新密码");
                    return;
                }
                // New password must be 8 to 16 ASCII letters or digits and not all digits or all
                // letters. "abc12345" passes; "12345678", "abcdefgh", "abc_1234" and a
                // 17-character mix fail.
                if (!new_pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    showToast("新密码必须同时包含8-16位的数字、字母");
                    return;
                }
                if (TextUtils.isEmpty(sure_pwd)) {
                    showToast("请输入确认密码");
                    return;
                }
                // The confirmation is checked only after the new password passes the format rule,
                // so a bad format is reported first.
                if (!new_pwd.equals(sure_pwd)) {
                    showToast("确认密码不一致");
                    return;
                }
                // The confirmation is passed as well as the new password, along with the fixed
                // mode string "edit".
                new API(this).merchantChangePwd(account, old_pwd, new_pwd, sure_pwd, "edit");
                break;
            case R.id.tv_forget_psd:
                goActivity(MerchantForgetPwdActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        switch (requestCode) {
            case 100301:
                // First-time flow: clear all stored shop state and reopen login. Any other value
                // only starts a log-out call with this device's JPush registration ID and shows a
                // toast, leaving this screen open.
                if (is_first ==1){
                    // 清空店铺标识
                    App.exitActivity();
                    EventBus.getDefault().post(new EventMessage(1002));
                    // This teardown is repeated in the 100047 branch; keep the two in step when
                    // changing either.
                    SPUtils.getInstance().put(Constant.SHORE_ID, "");
                    SPUtils.getInstance().put(Constant.SHOP_ID, "");
                    SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                    SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                    SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);
                    User user1 = new User();
                    mUser.setUser(user1);
                    SPUtils.getInstance().put("SHOPTOKNE", "");
                    finish();
                    goActivity(MerchantLoginActivity.class);
                }else {
                    API api = new API(this);
                    api.loginOut(JPushInterface.getRegistrationID(this.getApplicationContext()));
                    showToast("密码修改成功");
                }
                break;
            // Clears stored shop ids, page, counts and token, replaces the held user with an empty
            // User, then opens login, whatever is_first is.
            case 100047:
                // 清空店铺标识
                App.exitActivity();
                EventBus.getDefault().post(new EventMessage(1002));
                SPUtils.getInstance().put(Constant.SHORE_ID, "");
                SPUtils.getInstance().put(Constant.SHOP_ID, "");
                SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);
                User user1 = new User();
                mUser.setUser(user1);
                SPUtils.getInstance().put("SHOPTOKNE", "");
                finish();
                goActivity(MerchantLoginActivity.class);
                break;
        }

    }

    @Override
    public void eventMsg(EventMessage msg) {
        // Event code 8002 closes this screen with its exit animation.
        if (msg.getCode() == 8002) {
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_change_pwd;
    }
}
