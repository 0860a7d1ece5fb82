/*
 * Hosts the HMS scan kit RemoteView inside a frame layout, limits scanning to a centered square,
 * and returns the first decoded value to the caller as the "code" extra with RESULT_OK. initView
 * builds and attaches the view from onCreate, and each later lifecycle method forwards its stage
 * to remoteView, so remoteView must exist before onStart. Pressing the back arrow finishes without
 * setting a result, so the caller receives the platform default of RESULT_CANCELED.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.rentario.guikejia.merchant.R;

/**
 * 二维码 扫描
 * */
public class QrcodeScanActivity extends AppCompatActivity {
    private static final String TAG = QrcodeScanActivity.class.getSimpleName();
    public final static int REQUEST_CODE = 1;
    public final static int RE_CODE = 1;
    /**
     * UI：扫描框大小
     */
    final int SCAN_FRAME_SIZE = 240;

    private RemoteView remoteView;

    private FrameLayout frameLayout;
    private ImageView iv_left;

    private int mScreenWidth;
    private int mScreenHeight;

    private ImageView img_line; //扫码的横线

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);

        initView(savedInstanceState);
    }

    protected void initView(Bundle savedInstanceState) {
        iv_left = findViewById(R.id.iv_left);
        img_line = findViewById(R.id.img_line);
        frameLayout = findViewById(R.id.rim);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Density converts the frame size from dp to pixels for the box below.
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 1.设置扫码框的宽和高
        Rect rect = new Rect();
        // Example at 1080x2340 pixels, density 3: 240*3 = 720, half 360, so left 540-360 = 180,
        // right 900, top 1170-360 = 810, bottom 1530. The product is truncated to int before
        // halving, so density 2.625 gives 630 and a half-size of 315.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // 2.初始化扫码布局
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        // 3.开始扫码回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Empty arrays, a null first entry or an empty value are ignored and scanning
                // continues; only result[0] is ever returned, even when several codes are decoded.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    /*result[0]就是解析获得的HmsScan实例*/
                    intent.putExtra("code", result[0].getOriginalValue());
                    // The result must be set before finish for the caller to receive it.
                    setResult(RESULT_OK, intent);
                    QrcodeScanActivity.this.finish();
                }
            }
        });

        // 4.必填选项，新建remoteView FrameLayout之后调用onCreate生命周期
        remoteView.onCreate(savedInstanceState);
        // 5.加载布局
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }


    /**
     * 扫描动画
     */
    private void initAnimation() {
        // Slides the line from the top of its parent down to 90% of the parent's height in 1.8 s,
        // restarting forever at constant speed.
        TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(1800);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(TranslateAnimation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        img_line.setAnimation(mAnimation);
    }

    /**
     * Each lifecycle override calls super and then forwards the same stage to remoteView, which
     * drives the camera and scanning.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
