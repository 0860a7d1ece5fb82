/*
 * Polls the charging-info API every 20 seconds on a background thread while the service is alive,
 * and broadcasts each result on the default EventBus. onCreate starts the worker through
 * startThread and onDestroy stops it through stopThread; both are synchronized, so a second start
 * while a worker runs only logs. The worker loop calls requestData and then sleeps, and an
 * interrupt during the sleep ends the loop. A successful response is parsed into ChargingInfoModel
 * and posted under one code, an HTTP failure posts its error text under another code, and any
 * other error is only logged.
 */
package com.rentario.guikejia.merchant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.ChargingInfoModel;
import com.rentario.guikejia.merchant.net.API;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取充电信息,每隔20秒
 */
public class ChargeStatusService extends Service {
    public static final String TAG = "ChargeStatusService";
    /**
     * Pause after each request, in milliseconds: 20000 ms is 20 seconds.
     */
    private static final long time = 20000;
    /**
     * Stops startThread from launching a second worker; stopThread clears it so that a later start
     * creates a fresh thread.
     */
    private volatile boolean threadRunFlag = false;
    /**
     * Loop condition read by the worker; it is set before the thread starts and cleared on stop.
     */
    private boolean flag = false;
    private Thread thread;//新线程

    //启动线程
    private synchronized void startThread() {
        if (!threadRunFlag) {
            threadRunFlag = true;
            flag = true;
            thread = new Thread(new ChargeStatusRunnable());
            thread.start();
        } else {
            Log.d(TAG, "线程已经启动");
        }
    }

    //停止线程
    private synchronized void stopThread() {
        threadRunFlag = false;
        try {
            // The interrupt wakes the worker from its sleep, so it exits without waiting out the
            // 20 seconds; the null check covers a stop that comes before any start.
            if (thread != null)
                thread.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        flag = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startThread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopThread();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //查询充电信息
    private void requestData() {
        UserInfoCache cache = UserInfoCache.init();
        // If the cache itself is null, the request still goes ahead; it is skipped only when a
        // cache exists but holds no user.
        if (cache != null) {
            if (cache.getUser() == null) {
                Log.d(TAG, "用户未登录");
                return;
            }
        }
        Log.d(TAG, "请求charging_info");
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, String msg, int index) {
                Log.d(TAG, "charging_info onComplete " + data);
                ChargingInfoModel model = JSON.parseObject(data, ChargingInfoModel.class);
                EventBus.getDefault().post(new EventMessage(31000, model));
            }

            @Override
            public void onhttpFailed(String code, String errorMsg, int index) {
                Log.d(TAG, "charging_info onhttpFailed " + errorMsg);

                EventBus.getDefault().post(new EventMessage(32000, errorMsg));
            }

            @Override
            public void onError(Exception ex, int index) {
                Log.d(TAG, "charging_info onError " + ex);
            }
        });
        api.charging_info();
    }

    private class ChargeStatusRunnable implements Runnable {


        @Override
        public void run() {
            Log.d(TAG, "新的线程启动---" + Thread.currentThread().getName());
            // requestData runs before the first sleep, so the first fetch happens as soon as the
            // thread starts and later ones follow every 20 seconds.
            while (!Thread.currentThread().isInterrupted() && flag == true) {
                requestData();
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    // sleep clears the interrupt status when it throws, so the loop condition
                    // alone would not see the interrupt and this break is needed.
                    Log.d(TAG, "线程收到中断指令");
                    break;
                }
            }
        }
    }

}
