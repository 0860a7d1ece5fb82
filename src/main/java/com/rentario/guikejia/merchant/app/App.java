package com.rentario.guikejia.merchant.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.util.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. getInstance() is the app-wide Context. Push starts here only once the user has
 * agreed to the privacy terms (SP "AUTH", written by the start page); the other SDKs are started
 * by the start page after consent.
 */
public class App extends Application {

    private static App instance;

    /**
     * Screens registered through addActivity, on top of the ones the base activities register in
     * ActivityManager.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Nothing that collects device data may start before consent.
        if (SPUtils.getInstance().getBoolean("AUTH", false)) {
            JPushInterface.init(this);
        }
        // A destroyed screen leaves the addActivity list, so the list holds no dead screens.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }
        });
    }

    /**
     * Registers a screen for exitActivity. Adding the same screen twice keeps one entry.
     */
    public static void addActivity(Activity activity) {
        synchronized (activities) {
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /**
     * Finishes every live screen: the ones added here and every screen in ActivityManager. The
     * process keeps running, so a screen started right after (usually login) opens normally. Off
     * the main thread the work is posted to it.
     */
    public static void exitActivity() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(App::exitActivity);
            return;
        }
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ActivityManager.getAppManager().appExit();
    }
}
