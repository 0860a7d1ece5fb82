/*
 * Stand-in for the JPush/JCore SDK's JCollectionAuth, which is not served by any registry here
 * (and a push service is outside this machine anyway): keeps the user's consent to the push
 * service's data collection, which the stand-in JPushInterface.init respects.
 */
package cn.jiguang.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consent for the push service, kept across launches.
 */
public class JCollectionAuth {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_AUTH = "auth";

    private JCollectionAuth() {
    }

    /** Stores whether the user agreed to the privacy policy. */
    public static void setAuth(Context context, boolean auth) {
        prefs(context).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** Whether the user has agreed; false until setAuth(context, true). */
    public static boolean getAuth(Context context) {
        return prefs(context).getBoolean(KEY_AUTH, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
