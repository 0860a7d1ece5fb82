/*
 * Runs the merchant login screen. The user chooses password login or SMS-code login and must
 * accept the terms first. Each request goes through API, and its reply comes back in onComplete,
 * keyed by a request code. A login reply stores the tokens and settings and then asks for auth
 * codes, and that second reply decides which screen opens. Image-captcha replies supply sign_id,
 * which the SMS-code request and code login send back. A successful code request starts a
 * 60-second resend countdown, which onDestroy cancels.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.ChangeStroeActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.activity.statement.GoodsMakeListPriceActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantLogin;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.model.VerifyCodeBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.GuiKeJiaDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe:商家登录
 */
public class MerchantLoginActivity extends BaseActivity {

    /**
     * Read from the "login_flag" extra. It is 0 on a normal launch and nonzero when the session
     * expired. Only 0 turns on the press-twice-to-exit behaviour in onBackKey; any other value
     * makes back simply close the screen.
     */
    int flag = 0;

    /**
     * True while the password panel is shown. The tab clicks switch it, and the login button reads
     * it to choose which fields to send.
     */
    boolean passWordLogin = true;

    @BindView(R.id.left_LL)
    LinearLayout leftLL;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.phone_number)
    EditText phone;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.login_bt)
    TextView loginBt;

    @BindView(R.id.change_pwd_tv)
    TextView changePwdTv;

    @BindView(R.id.view_bar)
    View viewBar;

    @BindView(R.id.tv_pass_login)
    TextView tv_pass_login;
    @BindView(R.id.view_pass_login)
    View view_pass_login;
    @BindView(R.id.ll_pass_login)
    LinearLayout ll_pass_login;

    @BindView(R.id.ll_code_login)
    LinearLayout ll_code_login;
    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.view_code_login)
    View view_code_login;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_pcode_number)
    EditText et_pcode_number;
    @BindView(R.id.et_code_number)
    EditText et_code_number;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.iv_code)
    ImageView iv_code;

    @BindView(R.id.iv_login_select)
    ImageView iv_login_select;

    /**
     * Set by the login reply and read again when the auth-code reply arrives, so that routing
     * depends on the login reply having been parsed first.
     */
    private MerchantLogin userInfo;
    /**
     * At most one timer runs at a time. A new successful code request replaces the old timer, and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_login;
    }

    @Override
    protected void initView() {

        StatusBarUtil.titleNobackground(getWindow());

        ViewUtils.setLinearViewBarHeight(this, viewBar);

        flag = getIntent().getIntExtra("login_flag", 0);
        if (flag == 0) {
            leftLL.setVisibility(View.GONE);
        } else {
            showToast("登录过期，请重新登录");
            leftLL.setVisibility(View.GONE);
        }
        findViewById(R.id.data_board_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantLoginActivity.this, HomeDateBoardActivity.class);
                goActivity(intent);
            }
        });

        findViewById(R.id.data_goods_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantLoginActivity.this, GoodsMakeListPriceActivity.class);
                goActivity(intent);
            }
        });
    }

    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    long time = 0;

    @Override
    protected void onBackKey() {
        if (flag == 0) {
            // Example: the first press at 10000 ms differs from 0 by more than 2000, so the toast
            // shows and time becomes 10000. A second press at 11500 differs by 1500, so the app
            // exits.
            long t = System.currentTimeMillis();
            if (t - time > 2000) {
                showToast("再按一次退出程序");
                time = t;
            } else {
                finishAnim();
                System.exit(0);
            }
        } else {
            finishAnim();
        }
    }


    /**
     * Every click target in the layout arrives here through the debounced listeners set up by the
     * view binding.
     */
    @OnClick({R.id.left_LL, R.id.login_bt, R.id.change_pwd_tv, R.id.tv_pass_login, R.id.tv_code_login, R.id.tv_get_code, R.id.iv_code, R.id.iv_login_select,R.id.tv_privacy,R.id.tv_user})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL://左侧按钮
                finishAnim();
                break;
            case R.id.login_bt://登录按钮
                // The terms gate covers both login modes. isChecked starts false, so
                // iv_login_select must be tapped before any login request is sent.
                if (!isChecked) {
                    com.rentario.guikejia.merchant.util.ToastUtil.showToast("请同意服务条款");
                    return;
                }
                if (passWordLogin) {
                    String nick_name = phone.getText().toString();//手机号码
                    String pwd = password.getText().toString();//密码
                    // Password mode only rejects empty text. The fields are not trimmed, so input
                    // made only of spaces is sent.
                    if (!"".equals(nick_name) && !"".equals(pwd)) {
                        new API(MerchantLoginActivity.this).loginPassword(nick_name, pwd, JPushInterface.getRegistrationID(getApplicationContext()));
                    } else {
                        showToast("账号、密码不能为空");
                    }
                } else {
                    String phone = et_phone_number.getText().toString().trim();//手机号码
                    String code = et_code_number.getText().toString().trim();//验证码
                    if (TextUtils.isEmpty(phone)) {
                        com.rentario.guikejia.merchant.util.ToastUtil.showToast("请输入手机号");
                        return;
                    }
                    // The checks run in order: phone, image code, then SMS code. The first empty
                    // one shows its toast and stops the login.
                    if (TextUtils.isEmpty(et_pcode_number.getText().toString().trim())) {
                        com.rentario.guikejia.merchant.util.ToastUtil.showToast("请输入图片验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        com.rentario.guikejia.merchant.util.ToastUtil.showToast("请输入验证码");
                        return;
                    }
                    String picCode = et_pcode_number.getText().toString().trim();//验证码

                    // sign_id comes from the most recent captcha reply. It pairs the typed image
                    // code with the image that was shown.
                    new API(MerchantLoginActivity.this).loginCode(phone, code, picCode, sign_id, JPushInterface.getRegistrationID(getApplicationContext()));
                }
                break;
            case R.id.change_pwd_tv://忘记密码
                Intent pwd = new Intent(this, MerchantForgetPwdActivity.class);
                pwd.putExtra("from", "login");
                goActivity(pwd);
                break;
            case R.id.tv_pass_login://密码登录
                passWordLogin = true;
                tv_pass_login.setTextColor(getResources().getColor(R.color.text_333));
                tv_code_login.setTextColor(getResources().getColor(R.color.text_999));

                view_pass_login.setVisibility(View.VISIBLE);
                view_code_login.setVisibility(View.GONE);

                ll_pass_login.setVisibility(View.VISIBLE);
                ll_code_login.setVisibility(View.GONE);
                break;
            case R.id.tv_code_login://验证码登录
                // A fresh captcha is requested each time the code tab is opened.
                getPicCode();
                passWordLogin = false;
                tv_pass_login.setTextColor(getResources().getColor(R.color.text_999));
                tv_code_login.setTextColor(getResources().getColor(R.color.text_333));
                view_pass_login.setVisibility(View.GONE);
                view_code_login.setVisibility(View.VISIBLE);

                ll_pass_login.setVisibility(View.GONE);
                ll_code_login.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_get_code://验证码
                // While the countdown runs, the label reads "N秒后重发", which contains "重发", so taps
                // are ignored. After the countdown the label is "重新获取", which does not contain it,
                // so requests are allowed again.
                if (tv_get_code.getText().toString().trim().contains("重发")) {
                    return;
                }
                String phone = et_phone_number.getText().toString().trim();//手机号码
                if (TextUtils.isEmpty(phone)) {
                    com.rentario.guikejia.merchant.util.ToastUtil.showToast("请输入手机号");
                    return;
                }
                String picCode = et_pcode_number.getText().toString().trim();//验证码
                if (TextUtils.isEmpty(picCode)) {
                    com.rentario.guikejia.merchant.util.ToastUtil.showToast("请输入图片验证码");
                    return;
                }
                // Needs the phone number, the image code and the current sign_id. A successful
                // reply arrives as 101022 and starts the countdown.
                new API(MerchantLoginActivity.this).getPhoneCode(phone, picCode, sign_id, "1");
                break;
            case R.id.iv_code://图片验证码
                getPicCode();
                break;
            case R.id.iv_login_select:
                // Toggles the terms flag, and the icon shows the new state.
                if (isChecked) {
                    isChecked = false;
                    iv_login_select.setImageResource(R.mipmap.icon_huigou);
                } else {
                    isChecked = true;
                    iv_login_select.setImageResource(R.mipmap.refund_success_red_icon);
                }
                break;
            case R.id.tv_privacy://隐私政策
                Intent intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_policy);
                intent.putExtra("title", "隐私政策");
                goActivity(intent);
                break;
            case R.id.tv_user://用户协议
                Intent intent1 = new Intent(App.getInstance(), WebActivity.class);
                intent1.putExtra("url", WebConstant.url_agreement);
                intent1.putExtra("title", "用户协议");
                goActivity(intent1);
                break;
        }
    }

    /**
     * Agreement state. Only the iv_login_select click changes it.
     */
    private boolean isChecked = false;

    /**
     * Empty until the first captcha reply arrives. The 101021 branch replaces it on every captcha
     * refresh.
     */
    private String sign_id = "";

    /**
     * The reply comes back as 101021, which redraws iv_code and replaces sign_id.
     */
    private void getPicCode() {
        new API(MerchantLoginActivity.this).verifyCode();
    }

    @Override
    public void onComplete(String data, String desc, int whichAPI) {
        // The base class handles the reply first, then this switch acts on the request code.
        super.onComplete(data, desc, whichAPI);

        switch (whichAPI) {
            case 100048:
                LogUtil.d(this.getClass().getSimpleName(), data);
                userInfo = JSON.parseObject(data, MerchantLogin.class);
                if (userInfo != null) {
                    // When is_first is 1, no tokens are stored and no screen opens. A dialog
                    // offers only the change-password screen, which is opened with is_first = 1.
                    if (userInfo.getIs_first() == 1) {
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
                        dialog.setData("温馨提示", "当前密码强度不符合要求，请及时修改密码！", "修改密码", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MerchantLoginActivity.this, MerchantChangePwdActivity.class);
                                intent.putExtra("is_first", 1);
                                goActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        // A new User holding only the access token, the refresh token and the user
                        // id replaces the one in mUser, and the 50001 event is posted.
                        User user = new User();
                        user.setAccess_token(userInfo.getAccess_token());
                        user.setRefresh_token(userInfo.getRefresh_token());
                        user.setUser_id(userInfo.getUser_id());
                        mUser.setUser(user);
                        EventBus.getDefault().post(new EventMessage(50001));

                        SPUtils.getInstance().put(Constant.DEFAULT_PAGE, userInfo.getDefault_page());
                        SPUtils.getInstance().put(Constant.STORE_COUNT, userInfo.getStore_count());
                        SPUtils.getInstance().put(Constant.SHOP_COUNT, userInfo.getShop_count());

                        SPUtils.getInstance().put("SHOPTOKNE", userInfo.getRefresh_token());
                        //获取用户权限
                        new API(this).getAuthCodes();
                    }

                } else {
                    showToast("解析异常");
                }
                break;
            case 101025://获取权限码
                // The raw auth-code reply is saved before the permission checks below are made.
                SPUtils.getInstance().put("auth_codes", data);
                // Example: with data_board permission, default page "2" and store count 1, the
                // store id is saved, and the shop id too when shop count is 1, then the data board
                // opens. A store count of 2 opens SelectShopActivity with flag "0" instead.
                if (PermissionHandleUtils.isHavePermission("data_board") && "2".equals(userInfo.getDefault_page())) {//有权限且默认进入店铺大盘
                    if (userInfo.getStore_count() == 1) {
                        if (userInfo.getShop_count() == 1) {
                            SPUtils.getInstance().put(Constant.SHOP_ID, userInfo.getShop_id());
                        }
                        SPUtils.getInstance().put(Constant.SHORE_ID, userInfo.getStore_id());
                        goActivity(HomeDateBoardActivity.class);
                        finishAnim();
                    } else {
                        Intent intent = new Intent(MerchantLoginActivity.this, SelectShopActivity.class);
                        intent.putExtra("flag", "0");
                        goActivity(intent);
                        finishAnim();
                    }
                } else {
                    // The fallback route. With workbench permission and shop count 1, both ids are
                    // saved and the workbench opens; otherwise ChangeStroeActivity opens with flag
                    // "0".
                    if (PermissionHandleUtils.isHavePermission("workbench")) {//有工作台权限
                        if (userInfo.getShop_count() == 1) {
                            SPUtils.getInstance().put(Constant.SHORE_ID, userInfo.getStore_id());
                            SPUtils.getInstance().put(Constant.SHOP_ID, userInfo.getShop_id());
                            goActivity(WorkbenchesHomeActivity.class);
                            finishAnim();
                        } else {
                            Intent intent = new Intent(MerchantLoginActivity.this, ChangeStroeActivity.class);
                            intent.putExtra("flag", "0");
                            goActivity(intent);
                            finishAnim();
                        }
                    } else {
                        // With neither permission, the screen stays on login. The saved ids, page
                        // and counts are reset, mUser gets an empty User, and the stored token is
                        // cleared.
                        showToast("未配置权限，请联系管理员");

                        SPUtils.getInstance().put(Constant.SHORE_ID, "");
                        SPUtils.getInstance().put(Constant.SHOP_ID, "");

                        SPUtils.getInstance().put(Constant.STORE_COUNT, "");
                        SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                        SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                        SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);
                        User user = new User();
                        mUser.setUser(user);

                        SPUtils.getInstance().put("SHOPTOKNE", "");
                    }
                }
                break;
            case 101021:
                VerifyCodeBean bean = JSON.parseObject(data, VerifyCodeBean.class);
                if (bean != null) {
                    // The img text is split on commas, and only the second piece is Base64-decoded
                    // into the Bitmap shown by Glide.
                    String[] url = bean.getImg().split(",");
                    byte[] bytes = Base64.decode(url[1], Base64.DEFAULT);
                    Bitmap bit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Glide.with(this).load(bit).into(iv_code);

                    // Kept for the next getPhoneCode and loginCode calls.
                    sign_id = bean.getSign_id();
                }
                break;

            case 101022:
                // The countdown lasts 60000 ms and ticks every 1000 ms.
                tv_get_code.setText("60秒后重发");
                tv_get_code.setTextColor(getResources().getColor(R.color.text_666));
                // Cancelling the old timer keeps two timers from writing the same label.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 59400 ms left gives 59400 / 1000 = 59, so the label reads
                        // "59秒后重发".
                        tv_get_code.setText(millisUntilFinished / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        // This label has no "重发", so the next tap sends a new request.
                        tv_get_code.setText("重新获取");
                        tv_get_code.setTextColor(getResources().getColor(R.color.color_F03D38));
                    }
                };
                countDownTimer.start();
                break;
        }
    }

    /**
     * 跳转到首页面
     */
    public void goHome() {
        goActivity(HomeDateBoardActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from touching views after the screen is destroyed.
        // Clearing the field lets the timer be collected.
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
    }
}
