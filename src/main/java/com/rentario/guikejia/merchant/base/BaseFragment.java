/*
 * Base for the app's fragments: onCreateView inflates the subclass layout, binds views, creates
 * the shared loading dialog and the optional refresh layout, then hands over to initView and
 * registers with EventBus until onDestroyView. Visibility changes from both the lifecycle and
 * show/hide become paired page start/end analytics calls keyed by pageName. As the request
 * listener, it dismisses the dialog on HTTP failure and handles the two login-expired codes for
 * every screen. apiALLCount and apiCurReturnCount let several parallel requests share one dialog,
 * and the goActivity helpers wrap startActivity with the same slide animation.
 */
package com.rentario.guikejia.merchant.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.MobclickAgentUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CustomDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements SNRequestListener {

    protected Dialog loadingDialog;
    /**
     * Number of request callbacks received so far; closeLoadingDialog increments it and compares
     * it with apiALLCount.
     */
    protected int apiCurReturnCount;
    protected int apiALLCount;
    protected UserInfoCache mUser;
    private Unbinder unbinder;
    /**
     * Set in onHiddenChanged so that onResume and onPause skip analytics while the fragment is
     * hidden, avoiding a second start or end for a page already reported by the show/hide change.
     */
    private boolean isHidden = false;   //  暂存Fragment是否隐藏

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //  Fragment可见时调用
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            onResumeVisible();
        }
    }

    //  Fragment不可见时调用
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden) {
            onPauseInVisible();
        }
    }

    /**
     * isHidden is updated before the callbacks so a later onResume or onPause sees the new state;
     * showing fires one page start and hiding fires one page end per change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // 如果状态发生变化时. 只执行一次可见和不可见
        isHidden = hidden;
        super.onHiddenChanged(hidden);
        // 当前Fragment是显示还是隐藏
        if (!hidden) {
            onResumeVisible();
        } else {
            onPauseInVisible();
        }
    }

    //  Fragment可见时调用
    protected void onResumeVisible() {
        String pageName = pageName();
        if (!TextUtils.isEmpty(pageName)) {
            Log.d("youmeng_guikejia", "进入页面:" + pageName);
            MobclickAgentUtils.onPageStart(pageName);
        }
    }

    //  Fragment不可见时调用
    protected void onPauseInVisible() {
        String pageName = pageName();
        if (!TextUtils.isEmpty(pageName)) {
            Log.d("youmeng_guikejia", "离开页面:" + pageName);
            MobclickAgentUtils.onPageEnd(pageName);
        }
    }

    /**
     * The empty default turns both analytics calls off, so only subclasses that override pageName
     * are tracked.
     */
    protected String pageName() {
        return "";
    }


    private SmartRefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound before initView so @BindView fields are set, and the
        // dialog exists before initView because subclasses may call loadingDialog.show() from
        // there.
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view);
        mUser = UserInfoCache.init();
        loadingDialog = CustomDialog.lineDialog(getActivity());
        // findViewById returns null when the layout has no refresh_layout view, so
        // initRefreshLayoutSetting and getSmartRefreshLayout then see null.
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        initRefreshLayoutSetting(mRefreshLayout);
        initView();
        // Checked after initView, so a loading dialog already shown by a first request is
        // dismissed again when there is no Wi-Fi or cellular network.
        if (!isNetAvailable(App.getInstance())) {
            showToast("当前无网络，请开启网络");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        //注册EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 需要初始化下拉刷新的界面重写，并初始化SmartRefreshLayout
     *
     * @param smartRefreshLayout
     */
    protected void initRefreshLayoutSetting(SmartRefreshLayout smartRefreshLayout) {

    }


    /**
     * 布局文件
     *
     * @return layoutId
     */
    protected abstract int getLayoutId();

    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    @Override
    public void onComplete(String result, String msg, int event) {
        // Logs the raw response body under the subclass name; subclasses call super before
        // parsing.
        LogUtil.d(getClass().getSimpleName(), result);
    }

    @Override
    public void onError(Exception e, int event) {
    }

    @Override
    public void onhttpFailed(String code, String msg, int event) {
        // The dialog is dismissed for every failure code before the code-specific handling.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

        // NOT_LOGGED is throttled through the static Constant.logout_lose_start_time, shared by
        // all fragments: logout and event 1002 run only when more than Constant.Logout_time ms
        // have passed since the last stamp, or when the clock reads earlier than it, so requests
        // that fail together log out once.
        if (Constant.NOT_LOGGED.equals(code)) {
            long checkAndLogoutTime = System.currentTimeMillis();
            //1、通知重新登录
            if ((checkAndLogoutTime - Constant.logout_lose_start_time > Constant.Logout_time) || (checkAndLogoutTime < Constant.logout_lose_start_time)) {
                Constant.logout_lose_start_time = checkAndLogoutTime;
                try {
                    // An exception from loginOut or the post is printed and swallowed; the stamp
                    // is already updated, so failures inside the window stay suppressed.
                    mUser.loginOut();
                    EventBus.getDefault().post(new EventMessage(1002));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (Constant.SHOP_NOT_LOGGED.equals(code)) {
            // SHOP_NOT_LOGGED is not throttled: each such failure calls App.exitActivity, blanks
            // the saved "SHOPTOKNE" value, opens MerchantLoginActivity and posts event 20000.
            App.exitActivity();
            SPUtils.getInstance().put("SHOPTOKNE", "");
            goActivity(MerchantLoginActivity.class);
            EventBus.getDefault().post(new EventMessage(20000));
        } else {
            // Any other code only shows the server message.
            showToast(msg);
        }
    }

    protected void showToast(String tip) {
        ToastUtil.showToast(tip);
    }

    protected void showToast(int strId) {
        ToastUtil.showToast(getString(strId));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so each view cycle registers exactly once;
        // EventBus throws when an already registered subscriber registers again.
        super.onDestroyView();
        //解除注册
        EventBus.getDefault().unregister(this);
    }


    protected void closeLoadingDialog() {

        // With apiALLCount 3 and apiCurReturnCount starting at 0, the first two calls leave the
        // dialog showing and the third dismisses it; with apiALLCount 0 the first call dismisses
        // it.
        apiCurReturnCount++;

        if (apiCurReturnCount >= apiALLCount) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        }

    }



    /**
     * 跳转
     *
     * @param map
     */
    public void goActivity(Map<String, String> map, Class<?> cls) {
        // Each map entry becomes a string extra under the same key; no flags are set, unlike
        // goActivity(Class).
        Intent intent = new Intent(getActivity(), cls);
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 跳转
     *
     * @param cls
     */
    protected void goActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the target already in the task and
        // finishes the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 通过意图跳转
     *
     * @param intent
     */
    public void goActivity(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    /**
     * 通过意图带回跳转
     *
     * @param intent
     */
    public void goActivityForResult(Intent intent, int code) {
        // setFlags overwrites rather than adds, so any flags already on the caller's intent are
        // replaced by CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, code);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public boolean isNetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            return false;
        }
        // Below API 23 the active NetworkInfo type decides; from 23 on the active network's
        // transports do. Only Wi-Fi and cellular count, so any other transport, or no active
        // network, gives false.
        if (Build.VERSION.SDK_INT < 23) {
            NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // WIFI
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
                // 数据流量网络
                else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        } else {
            Network activeNetwork = conManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = conManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断FragmentManager中最后一个非空的Fragment是否为指定类型
     */
    public boolean isCurrentFragment(FragmentManager fragmentManager, Class<? extends Fragment> clz) {
        // Walks the list from the end, skipping null entries: for [A, B, null] it checks B. The
        // class must match exactly, so a subclass of clz gives false.
        Fragment fragment = null;
        List<Fragment> fragments = fragmentManager.getFragments();
        int size = fragments.size();
        while (null == fragment && size > 0) {
            size--;
            fragment = fragments.get(size);
        }
        if (null != fragment && fragment.getClass().equals(clz)) {
            return true;
        }
        return false;
    }

    /**
     * EventBus事件回调方法
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        // The base handler does nothing with the code; subclasses override it and EventBus
        // delivers on the main thread.
        int code = event.getCode();

    }
}
