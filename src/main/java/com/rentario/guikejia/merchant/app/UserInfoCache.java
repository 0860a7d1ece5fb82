package com.rentario.guikejia.merchant.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rentario.guikejia.merchant.model.User;

/**
 * The signed-in user, kept in memory and persisted as JSON in the SharedPreferences file
 * "user_info", so it survives restarts. One instance serves the whole app and every thread.
 * A stored User without an access token (what logout screens store) counts as logged out.
 */
public class UserInfoCache {

    private static final String SP_NAME = "user_info";
    private static final String SP_KEY_USER = "user";

    private static volatile UserInfoCache instance;

    private User user;
    private boolean loaded = false;

    private UserInfoCache() {
    }

    public static UserInfoCache init() {
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                if (instance == null) {
                    instance = new UserInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * The signed-in user, or null when nobody is logged in.
     */
    public synchronized User getUser() {
        load();
        if (user == null || TextUtils.isEmpty(user.getAccess_token())) {
            return null;
        }
        return user;
    }

    /**
     * Stores user in memory and on disk; null clears it.
     */
    public synchronized void setUser(User user) {
        this.user = user;
        this.loaded = true;
        SharedPreferences sp = preferences();
        if (sp == null) {
            return;
        }
        if (user == null) {
            sp.edit().remove(SP_KEY_USER).commit();
        } else {
            sp.edit().putString(SP_KEY_USER, new Gson().toJson(user)).commit();
        }
    }

    /**
     * access_token of the signed-in user, or "".
     */
    public String getUserToken() {
        User u = getUser();
        return u == null || u.getAccess_token() == null ? "" : u.getAccess_token();
    }

    /**
     * refresh_token of the signed-in user, or "".
     */
    public String getRefershToken() {
        User u = getUser();
        return u == null || u.getRefresh_token() == null ? "" : u.getRefresh_token();
    }

    /**
     * user_id of the signed-in user, or "".
     */
    public String getUserId() {
        User u = getUser();
        return u == null || u.getUser_id() == null ? "" : u.getUser_id();
    }

    /**
     * Forgets the user, so getUser() returns null from now on.
     */
    public void loginOut() {
        setUser(null);
    }

    private void load() {
        if (loaded) {
            return;
        }
        SharedPreferences sp = preferences();
        if (sp == null) {
            // No application yet: try again on the next call.
            return;
        }
        loaded = true;
        String json = sp.getString(SP_KEY_USER, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                user = new Gson().fromJson(json, User.class);
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
            }
        }
    }

    private static SharedPreferences preferences() {
        App app = App.getInstance();
        return app == null ? null : app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
