/*
 * Process-wide holder that starts and stops ChargeStatusService, remembering the last start Intent
 * so a later stop can name the same service.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Context;
import android.content.Intent;

import com.rentario.guikejia.merchant.service.ChargeStatusService;

public class ChargeStatusMonitor {
    /**
     * volatile is what lets the double-checked locking in getInstance hand a fully built instance
     * to other threads.
     */
    private static volatile ChargeStatusMonitor chargeStatusMonitor;

    /**
     * 状态检查Service的Intent
     */
    private Intent intent = null;

    public static ChargeStatusMonitor getInstance(){
        if (chargeStatusMonitor == null){
            synchronized (ChargeStatusMonitor.class){
                if (chargeStatusMonitor == null){
                    chargeStatusMonitor = new ChargeStatusMonitor();
                }
            }
        }
        return chargeStatusMonitor;
    }

    /**
     * 启动状态检查Service
     */
    public void startChargeStatusService(Context context){
        // Stopping first makes each start a fresh run: an already running service is stopped, then
        // started again with a new Intent.
        stopChargeStatusService(context);
        intent = new Intent(context, ChargeStatusService.class);
        context.startService(intent);
    }

    /**
     * 停止状态Service
     */
    public void stopChargeStatusService(Context context){
        if (intent != null){
            try {
                context.stopService(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
