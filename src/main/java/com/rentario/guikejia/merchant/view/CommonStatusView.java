/*
 * Placeholder view that switches an icon, a message and an optional action button among four modes
 * chosen through showMode. The action button acts on the mode current at the time of the tap:
 * login mode opens the merchant login screen, no-network mode opens system settings, and the other
 * modes do nothing. A tap on the root background passes the current mode to an optional
 * OnRootViewClickListener. Until showMode is called, the icon and text are whatever the inflated
 * layout defines.
 */
package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;

/**
 * Description:加载状态提示页面
 */
public class CommonStatusView extends FrameLayout implements View.OnClickListener {

    public static final String TAG = CommonStatusView.class.getSimpleName();

    //空页面 无搜索结果
    public static final int MODE_STATUS_SEARCH_NO_DATA =1;
    //空页面 暂无数据（专门用于整个页面）
    public static final int MODE_STATUS_PAGE_NO_DATA =2;
    //空页面 未登录页面
    public static final int MODE_STATUS_PAGE_NO_LOGIN =3;
    //空页面 无网络页面
    public static final int MODE_STATUS_PAGE_NO_NET =4;

    /**
     * This default only affects taps made before showMode is first called; it does not change the
     * displayed icon or text.
     */
    private int showMode = MODE_STATUS_PAGE_NO_DATA;

    /**
     * Stored at construction and used later to start activities from the button handlers.
     */
    private Context context;

    private FrameLayout status_root;
    private ImageView icon_img;
    private TextView msg_tv;
    private TextView btn_action;



    public CommonStatusView(Context context) {
        super(context);
        initView(context);

    }

    public CommonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Passing null is allowed, because the root click handler checks for it before calling.
     */
    public void setOnRootViewClickListener(OnRootViewClickListener onRootViewClickListener) {
        this.onRootViewClickListener = onRootViewClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initView(Context context) {

        Log.d(TAG, "---------initView---------");
        this.context = context;
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.common_status, this);
        //控件初始化
        icon_img =  findViewById(R.id.icon_img);
        msg_tv =  findViewById(R.id.msg_tv);
        btn_action =  findViewById(R.id.btn_action);
        status_root =  findViewById(R.id.status_root);
        //控件监听
        btn_action.setOnClickListener(this);
        // The mode is read when the tap happens, not when the listener is registered, so later
        // showMode calls are reflected.
        status_root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRootViewClickListener != null) {
                    onRootViewClickListener.onRootClick(showMode);
                }
            }
        });
    }


    private OnRootViewClickListener onRootViewClickListener;

    public interface OnRootViewClickListener {
        void onRootClick(int showMode);
    }

    /**
     * Handles btn_action only. In the search-no-data and no-data modes the button is hidden, and
     * those modes match neither branch.
     */
    @Override
    public void onClick(View v) {
        if(showMode==MODE_STATUS_PAGE_NO_LOGIN){
            goActivity(MerchantLoginActivity.class);
        }else if(showMode==MODE_STATUS_PAGE_NO_NET){
            // ACTION_SETTINGS opens the top-level system settings screen, not a specific network
            // page.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }

    protected void goActivity(Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // CLEAR_TOP means that if the target activity is already in the task, the activities above
        // it are removed instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The icon and message are made visible first, and each branch then sets the button's
     * visibility, so switching modes never leaves a stale button showing. Any value other than 1,
     * 3 or 4, including 2 and unknown numbers, falls into the final no-data branch.
     */
    public void showMode(int showMode) {
        this.showMode = showMode;
        icon_img.setVisibility(View.VISIBLE);
        msg_tv.setVisibility(View.VISIBLE);
        if (showMode == MODE_STATUS_SEARCH_NO_DATA) {
            btn_action.setVisibility(View.GONE);
            icon_img.setBackgroundResource(R.mipmap.search_no_data);
            msg_tv.setText("搜索不到此类信息");
        } else if(showMode==MODE_STATUS_PAGE_NO_LOGIN){
            btn_action.setVisibility(View.VISIBLE);
            btn_action.setText("登录");
            icon_img.setBackgroundResource(R.mipmap.page_no_login);
            msg_tv.setText("登录后可查看信息");
        }else if(showMode==MODE_STATUS_PAGE_NO_NET){
            btn_action.setVisibility(View.VISIBLE);
            btn_action.setText("设置");
            icon_img.setBackgroundResource(R.mipmap.page_no_net);
            msg_tv.setText("暂无网络，请检查您的网络");
        } else{
            btn_action.setVisibility(View.GONE);
            icon_img.setBackgroundResource(R.mipmap.page_no_data);
            msg_tv.setText("暂无数据");
        }
    }

}
