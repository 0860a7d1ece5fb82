package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open screens. The base activities add themselves when created and leave when
 * destroyed; the last one added is the current screen.
 */
public class ActivityManager {

    private static volatile ActivityManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Pushes activity; one already in the stack is moved to the top.
     */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * Takes activity off the stack without finishing it.
     */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The screen added last, or null when none is open.
     */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Takes activity off the stack and finishes it.
     */
    public void finishActivityFind(Activity activity) {
        if (activity == null) {
            return;
        }
        removeActivity(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every screen in the stack and empties it. The process keeps running, so a screen
     * started right after (such as login) opens normally. Off the main thread the work is posted
     * to it.
     */
    public void appExit() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::appExit);
            return;
        }
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
