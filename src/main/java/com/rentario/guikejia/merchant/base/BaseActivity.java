package com.rentario.guikejia.merchant.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.util.ActivityManager;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.MobclickAgentUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for screens whose requests report back through SNRequestListener. Subclasses supply the
 * layout and initView; views are bound and loadingDialog exists before initView runs. Every
 * screen is in ActivityManager and on EventBus for its whole life, and can override pageName to
 * get paired page-start and page-end analytics.
 */
public abstract class BaseActivity extends AppCompatActivity implements SNRequestListener {

    protected Dialog loadingDialog;
    protected UserInfoCache mUser;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        if (AppUtil.isOpenRequestLog()) {
            setContentView(AppUtil.viewHandle(this, getLayoutId()));
        } else {
            setContentView(getLayoutId());
        }
        // Views must be bound before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this);
        mUser = UserInfoCache.init();
        // Created before initView so that initView can show it for the first request.
        loadingDialog = CustomDialog.lineDialog(this);
        // Registered before initView, so events posted by the first requests' answers arrive.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * Override with a non-empty name to track this page; "" means not tracked.
     */
    protected String pageName() {
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        String pageName = pageName();
        if (!TextUtils.isEmpty(pageName)) {
            Log.d("youmeng_guikejia", "进入页面:" + pageName);
            MobclickAgentUtils.onPageStart(pageName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String pageName = pageName();
        if (!TextUtils.isEmpty(pageName)) {
            Log.d("youmeng_guikejia", "离开页面:" + pageName);
            MobclickAgentUtils.onPageEnd(pageName);
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        ActivityManager.getAppManager().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        dismissLoading();
        LogUtil.d(getClass().getSimpleName(), result);
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        dismissLoading();
    }

    /**
     * Closes the loading dialog, then: an expired login (Constant.NOT_LOGGED) logs out and posts
     * 1002, at most once per Constant.Logout_time across all screens; an invalid shop session
     * (Constant.SHOP_NOT_LOGGED) closes every screen and opens login; anything else toasts msg.
     */
    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        dismissLoading();
        if (Constant.NOT_LOGGED.equals(code)) {
            long now = System.currentTimeMillis();
            if ((now - Constant.logout_lose_start_time > Constant.Logout_time) || (now < Constant.logout_lose_start_time)) {
                Constant.logout_lose_start_time = now;
                try {
                    mUser.loginOut();
                    EventBus.getDefault().post(new EventMessage(1002));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (Constant.SHOP_NOT_LOGGED.equals(code)) {
            App.exitActivity();
            SPUtils.getInstance().put("SHOPTOKNE", "");
            goActivity(MerchantLoginActivity.class);
            EventBus.getDefault().post(new EventMessage(20000));
        } else {
            showToast(msg);
        }
    }

    /**
     * Closes the loading dialog once a request has answered.
     */
    protected void closeLoadingDialog() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * EventBus事件回调方法. Subclasses override it to react to the codes they care about.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回键. Closes the screen with the slide-out animation by default.
     */
    protected void onBackKey() {
        finishAnim();
    }

    /**
     * Finishes with the slide-right transition.
     */
    protected void finishAnim() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    protected void showToast(String tip) {
        ToastUtil.showToast(tip);
    }

    protected void showToast(int strId) {
        ToastUtil.showToast(getString(strId));
    }

    /**
     * 跳转. If cls is already in the task, the screens above it close and it comes forward.
     */
    public void goActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 通过意图跳转
     */
    public void goActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 通过意图带回跳转. setFlags replaces any flags already on the intent.
     */
    public void goActivityForResult(Intent intent, int code) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * True when v is an EditText and the touch is outside it, i.e. the keyboard should go away.
     * False for null or any other view.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            float x = event.getRawX();
            float y = event.getRawY();
            return !(x > left && x < right && y > top && y < bottom);
        }
        return false;
    }

    /**
     * True when the soft keyboard covers part of the window (the visible frame is shorter than
     * two thirds of the window).
     */
    protected boolean isSoftShowing() {
        View decorView = getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return screenHeight > 0 && screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Hides the keyboard of the window that token belongs to.
     */
    protected void hideKeyboard(IBinder token) {
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard shown for view.
     */
    protected void hideKeyBoard(View view) {
        if (view != null) {
            hideKeyboard(view.getWindowToken());
        }
    }

    /**
     * True while activity is resumed (in front of the user).
     */
    public boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        return activity.hasWindowFocus();
    }
}
