/*
 * Shows a launch ad image from the "AD" extra with a countdown, then moves on to the guide or the
 * login screen. A Timer decrements countdown once a second on its own thread and sends the value
 * to handler, which updates the skip label on the main thread and calls skip at zero. skip, an
 * image tap or onDestroy cancels the timer. When the isFirst flag is true (or not yet stored),
 * skip requests "flash" data and onComplete opens GuideActivity with it; otherwise, and on any
 * request error or failure, the screen goes to MerchantLoginActivity.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity2;
import com.rentario.guikejia.merchant.model.ADBean;
import com.rentario.guikejia.merchant.model.GuideBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 开始 广告图 页
 */
public class StartADActivity extends BaseActivity2 {
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private ADBean ad;
    private Timer timer;
    /**
     * Changed only on the timer thread; the handler receives each value as msg.what rather than
     * reading the field.
     */
    private int countdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ad;
    }

    @Override
    protected void initView() {
        ad = (ADBean) getIntent().getSerializableExtra("AD");
        // ad must be non-null here, and the tap handler reads it again later.
        Glide.with(this).load(ad.getPicture()).into(ivAd);

        // Trace: the first run at delay 0 sends 3, so "3秒" shows at once, then 2, 1 and 0 follow a
        // second apart, and skip runs at about 3 s.
        countdown = 4;
        timer = new Timer();
        // TimerTask runs on a background thread, so it touches no views and posts to handler
        // instead.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                handler.sendEmptyMessage(countdown);
            }
        },0,1000);
    }

    /**
     * Created during field initialization on the main thread, so its callback runs there and may
     * touch views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            tvSkip.setText(msg.what + "秒");
            if (msg.what <= 1) {
                // From 1 downward the label no longer accepts taps; the countdown itself calls
                // skip when it reaches 0.
                tvSkip.setEnabled(false);
            }
            if (msg.what <= 0) {
                skip();
            }
            return false;
        }
    });

    @OnClick({R.id.iv_ad, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad://点击跳转到链接
                // With no URL the tap is ignored and the countdown keeps running.
                if (StringUtils.isEmpty(ad.getUrl())) {
                    return;
                }
                // Cancelled before leaving so a pending tick cannot call skip after the web screen
                // opens.
                cancelTimer();
                Intent intent = new Intent(App.getInstance(), WebADActivity.class);
                intent.putExtra("url", ad.getUrl());
                intent.putExtra("title", "活动");
                intent.putExtra("tag", 0);
                startActivity(intent);
                finishAnim();
                break;
            case R.id.tv_skip://点击跳过按钮
                skip();
                break;
        }
    }

    /**
     * Repeated calls are harmless because of the null check; removing messages drops ticks already
     * queued before the cancel.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void skip() {
        cancelTimer();
        // Defaults to true when nothing is stored; this class never writes the flag, and in that
        // branch the screen stays open until a network callback arrives.
        if (SPUtil.readBoolean("constant", "isFirst", true)) {
            new API(this).getAD("flash");
        } else {
            goActivity(MerchantLoginActivity.class);
            finish();
        }
    }

    @Override
    public void onComplete(String data, String msg, int eventId) {
        super.onComplete(data, msg, eventId);
        // Every successful response is parsed as GuideBean regardless of eventId, since getAD is
        // the only request this screen makes.
        GuideBean guideBean = JSON.parseObject(data, GuideBean.class);
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("AD", guideBean);
        goActivity(intent);
        finishAnim();
    }

    @Override
    public void onError(Exception e, int eventId) {
        // Goes to login and finishes this screen.
        goActivity(MerchantLoginActivity.class);
        finish();
    }

    /**
     * A failure reported by the server leads to the same login screen as a thrown error.
     */
    @Override
    public void onhttpFailed(String code, String msg, int eventId) {
        goActivity(MerchantLoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
