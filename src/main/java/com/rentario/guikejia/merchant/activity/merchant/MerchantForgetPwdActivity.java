/*
 * Lets a merchant reset the password with a phone number and an SMS verification code. Clicks on
 * the code button, the back area and the submit button all go through onClickedView. Submit checks
 * the inputs one by one, stops at the first failure with a toast, and only then sends
 * merchantChangePwd through API. Results come back to onComplete keyed by numeric id: one id
 * starts a 60-second countdown on the code button, and the others reset the stored shop data and
 * the user and reopen the login screen. The fromLogin flag set in initView chooses between that
 * direct reset and a loginOut request, and onDestroy cancels the countdown.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class MerchantForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.user_tv)
    EditText user_tv;

    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.new_password)
    EditText new_password;

    @BindView(R.id.ture_password)
    EditText ture_password;

    @BindView(R.id.code_tv)
    TextView code_tv;

    /**
     * Trimmed input values from the latest click; user is also overwritten by a code request, so
     * it holds whichever action ran last.
     */
    private String user, newPassword, truePassword, codeNumber;

    private CountDownTimer countDownTimer;
    /**
     * True only when the launching intent's "from" extra equals "login"; it picks the branch taken
     * in onComplete for id 100301.
     */
    private boolean fromLogin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_forget_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记密码");
        App.addActivity(this);
        String from = getIntent().getStringExtra("from");
        // Calling equals on the literal keeps this from throwing when the extra is missing and
        // from is null.
        if("login".equals(from)){
            fromLogin = true;
        }
    }

    @OnClick({R.id.code_tv, R.id.left_LL, R.id.submit_bt})
    public void onClickedView(View v){
        switch (v.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                user = user_tv.getText().toString().trim();
                codeNumber = code_et.getText().toString().trim();
                newPassword = new_password.getText().toString().trim();
                truePassword = ture_password.getText().toString().trim();

                // Checks run in the order phone, code, new password, password pattern,
                // confirmation, and match, so the toast names only the first problem found.
                if (TextUtils.isEmpty(user)) {
                    showToast("请输入您的手机号");
                    return;
                }

                if (TextUtils.isEmpty(codeNumber)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入新密码");
                    return;
                }
                // Requires 8–16 characters made only of letters and digits, and the two lookaheads
                // reject all-digit or all-letter input: "12345678" and "abcdefgh" fail, "abc12345"
                // passes, and "abc_1234" fails on the underscore. The value is already trimmed, so
                // surrounding spaces never reach this check.
                if (!newPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    showToast("密码必须是8-16位英文字母、数字的组合");
                    return;
                }
                if (TextUtils.isEmpty(truePassword)) {
                    showToast("请输入确认密码");
                    return;
                }
                if (!newPassword.equals(truePassword)) {
                    showToast("确认密码不一致");
                    return;
                }
                // Both password fields are sent even though they have just been checked to be
                // equal.
                new API(this).merchantChangePwd(user, newPassword, truePassword, codeNumber);
                break;
            case R.id.code_tv:
                String s = code_tv.getText().toString().trim();
                // While the countdown runs, the label ends with "重发" (e.g. "60秒后重发"), so taps are
                // ignored. The final label "重新获取" does not contain that pair, which re-enables
                // requests.
                if (s.contains("重发")) {
                    return;
                }
                user = user_tv.getText().toString().trim();
                if (TextUtils.isEmpty(user)) {
                    showToast("请输入手机号");
                    return;
                }
                new API(this).getPhoneCode(user);
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int id) {
        super.onComplete(result, msg, id);
        switch (id) {
            case 101022:
                // The label is set right away so it changes before the timer's first tick. Any
                // earlier timer is cancelled so two timers never write to the same label.
                code_tv.setText("60秒后重发");
                code_tv.setTextColor(getResources().getColor(R.color.text_666));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The timer lasts 60000 ms and ticks every 1000 ms. Integer division gives whole
                // seconds: 59400 ms left shows "59秒后重发".
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        code_tv.setText(millisUntilFinished / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        code_tv.setText("重新获取");
                        code_tv.setTextColor(getResources().getColor(R.color.color_F03D38));
                    }
                };
                countDownTimer.start();
                break;
            case 100301:
                // From the login flow, the session is reset on the spot: activities are closed,
                // EventMessage 1002 is posted, shop and store ids and the default page are
                // blanked, counts are set to 0, the user is replaced with an empty User, SHOPTOKNE
                // is cleared, and login reopens. Otherwise only loginOut is sent with the device's
                // JPush registration ID. The toast shows in both cases.
                if(fromLogin){
                    App.exitActivity();
                    EventBus.getDefault().post(new EventMessage(1002));
                    SPUtils.getInstance().put(Constant.SHORE_ID, "");
                    SPUtils.getInstance().put(Constant.SHOP_ID, "");
                    SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                    SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                    SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);

                    User user = new User();
                    mUser.setUser(user);
                    SPUtils.getInstance().put("SHOPTOKNE", "");

                    finish();
                    goActivity(MerchantLoginActivity.class);
                }else {
                    new API(this).loginOut(JPushInterface.getRegistrationID(getApplicationContext()));
                }
                showToast("密码修改成功");
                 break;
            case 100047:
                 // Repeats the reset sequence of the fromLogin branch; if the stored keys change,
                 // both copies must change together.
                 App.exitActivity();
                 EventBus.getDefault().post(new EventMessage(1002));
                 SPUtils.getInstance().put(Constant.SHORE_ID, "");
                 SPUtils.getInstance().put(Constant.SHOP_ID, "");
                 SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                 SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                 SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);

                 User user = new User();
                 mUser.setUser(user);
                 SPUtils.getInstance().put("SHOPTOKNE", "");

                 finish();
                 goActivity(MerchantLoginActivity.class);
                 break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int id) {
        super.onhttpFailed(code, msg, id);
        // Server failures close the loading dialog and show the server's message as a toast.
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onError(Exception e, int rb) {
        super.onError(e, rb);
        // Exceptions only close the loading dialog; no message is shown here.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching code_tv after the activity is gone, and clearing
        // the field drops the timer's reference to the activity.
        if(countDownTimer != null){
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
    }
}
