/*
 * Shows the merchant settings screen: the title, the app version, the account name from a
 * user-info request, and entries for account settings, dialing, about and logout. Clicks arrive
 * through onClickedView, and network replies arrive through onComplete keyed by request code. One
 * reply fills the account name and the phone field; another clears the stored session and returns
 * to the login screen. Logout takes two steps: a bottom popup asks for confirmation, and only its
 * confirm button sends the request.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.model.UserInfoBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.PopupUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_about)
    TextView tv_about;

    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Starts empty, so the account screen receives an empty phone if it is opened before the
     * 101023 reply has been handled.
     */
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {


        tvTitle.setText("设置");

        // Shows the version name with a leading "v".
        tv_about.setText("v" + AppUtil.getVersionName(SettingActivity.this));

        // Only sends the request; the name and phone are filled later, in onComplete.
        new API(SettingActivity.this).userInfo();

    }

    @OnClick({R.id.left_LL, R.id.ll_account, R.id.ll_phone, R.id.ll_about, R.id.login_out})
    public void onClickedView(View v) {
        switch (v.getId()) {

            case R.id.left_LL:
                finishAnim();
                break;

            case R.id.ll_account:

                Intent intent = new Intent(SettingActivity.this, AccountSettingActivity.class);
                intent.putExtra("phone", phone);
                // Passes the name as currently displayed and trimmed, so before user info arrives
                // it carries whatever text the layout started with.
                intent.putExtra("userName", tv_account.getText().toString().trim());
                goActivity(intent);

                break;

            case R.id.ll_phone:

                // ACTION_DIAL opens the dialer with the number prefilled rather than placing the
                // call. The number is taken from tv_phone's current text.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tv_phone.getText().toString().trim())));

                break;

            case R.id.ll_about:

                goActivity(AboutActivity.class);

                break;

            case R.id.login_out:

                showTrueReview("确定要退出登录吗？");

                break;
        }
    }


    @Override
    public void onComplete(String data, String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        switch (requestCode) {

            // Tears down the session in a fixed order: it closes the app's other activities, posts
            // event 1002, and blanks the stored ids, default page and counts. It then swaps the
            // cached user for an empty User and clears "SHOPTOKNE". This screen is finished before
            // login opens, so Settings is not left behind it.
            case 100047:

                App.exitActivity();
                EventBus.getDefault().post(new EventMessage(1002));
                SPUtils.getInstance().put(Constant.SHORE_ID, "");
                SPUtils.getInstance().put(Constant.SHOP_ID, "");
                SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
                SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
                SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);
                User user = new User();
                mUser.setUser(user);
                SPUtils.getInstance().put("SHOPTOKNE","");
                finish();
                goActivity(MerchantLoginActivity.class);

                break;

            case 101023:

                UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                // If parsing yields null, phone and the account label keep their previous values.
                if (userInfoBean != null) {

                    phone = userInfoBean.getPhone();
                    tv_account.setText(userInfoBean.getUsername());

                }

                break;
        }
    }

    private void showTrueReview(String text) {

        View view = LayoutInflater.from(this).inflate(R.layout.logout_layout, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView sure_tv = view.findViewById(R.id.sure_tv);
        TextView show_tv = view.findViewById(R.id.show_tv);
        show_tv.setText(text);
        // Full-width popup anchored to the bottom of the decor view; each of its buttons dismisses
        // it before doing anything else.
        final PopupWindow pop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                // Sends this device's JPush registration ID with the logout request; the session
                // is cleared only when the reply is handled in onComplete.
                new API(SettingActivity.this).loginOut(JPushInterface.getRegistrationID(getApplicationContext()));
            }
        });
    }

    @Override
    public void eventMsg(EventMessage event) {
        // Event 8002 closes this screen with the same animation as the back button.
        if (event.getCode() == 8002) {
            finishAnim();
        }
    }
}
