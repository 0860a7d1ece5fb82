/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (see UMConfigure: the served SDK fails
 * verification under Robolectric). Analytics is an outside service: events and page views are
 * written to the log and sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("MobclickAgent", "event " + eventId + " " + map);
    }

    public static void onPageStart(String page) {
        Log.d("MobclickAgent", "page start " + page + " (" + pageMode + ")");
    }

    public static void onPageEnd(String page) {
        Log.d("MobclickAgent", "page end " + page);
    }
}
