/*
 * Stand-in for the JPush Android SDK's JPushInterface, which is not served by any registry here
 * (and a push service is outside this machine anyway): init registers this device once the user
 * has consented, giving it a registration id made here and kept in SharedPreferences, which the
 * app sends as device_id on login and logout. No push messages arrive.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Push service entry point.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private JPushInterface() {
    }

    /**
     * Registers this device if the user has consented (JCollectionAuth.setAuth(context, true)).
     * The id made at the first registration stays the same afterwards.
     */
    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /** This device's registration id, or "" while it has not been registered by init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
