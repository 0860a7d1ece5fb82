/*
 * Routes API calls to fixed base URLs and turns the server's JSON envelope into listener callbacks
 * on the main thread. Each get or post helper passes its base, the UrlParameters and a request
 * code to SNNetAPI's getUrl or postUrl. The request code travels with the result so the listener
 * can tell calls apart. parseData reads the code, message and data fields and calls onComplete or
 * onhttpFailed on requestDataListener through a Handler bound to the main looper.
 */
package com.rentario.guikejia.merchant.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MCBaseAPI extends SNNetAPI implements SNRequestListener {
    /**
     * 返回正常
     */
    public final static String CODEOK = "1";
    /**
     * 返回登录过期
     */
    public final static String CODELOGIN = "401";
    /**
     * 返回封号
     */
    public final static String CODESEAL = "402";
    /**
     * 返回错误
     */
    public final static String CODEFAIL = "-2";
    /**
     * 返回内容code
     */
    public final static String CODE = "code";
    /**
     * 返回内容msg
     */
    public final static String MSG = "message";
    /**
     * 返回内容data
     */
    public final static String DATA = "data";
    /**
     * 返回内容SUCCESS
     */
    public final static String SUCCESS = "success";
    /**
     * 接口api_server
     */
    public final static String API_SERVER = "https://a.api.merchant.example/";
    /**
     * 接口NEW_API_SERVER
     */
    public final static String NEW_API_SERVER = "https://shop.api.merchant.example/";
    /**
     * 接口API_SERVER_PAY
     */
    public final static String API_SERVER_PAY = "https://pay.api.merchant.example/";
    /**
     * 接口api_server_feed
     */
    public final static String API_SERVER_FEED = "https://feed.api.merchant.example/";
    /**
     * 接口 newApi_server_feed
     */
    public final static String NEW_API_SERVER_FEED = "https://api-shop.merchant.example/";
    /**
     * 接口api_file
     */
    public final static String API_FILES = "";

    /**
     * 接口 auth
     */
    public final static String API_SERVER_AUTH = "https://auth.api.merchant.example/";
    /**
     * 接口 tj
     */
    public final static String API_LOG = "https://b.api.merchant.example/";
    /**
     * 接口 云端控制
     */
    public final static String API_SERVER_CLOUD = "https://cloud.api.merchant.example/";
    /**
     * 接口 充电
     */
    public final static String API_SERVER_CHARGE = "https://car.api.merchant.example/";
    /**
     * 接口API_SERVER_CONTAINERS
     */
    public final static String API_SERVER_CONTAINERS = "https://vending.api.merchant.example/";
    /**
     * 接口必须追加
     */
    public final static String MUST_APPEND = "MUST_APPEND_PLACEHOLDER";
    /**
     * 主线程Handler，在主线程回调结果。
     */
    private Handler handler;


    public MCBaseAPI(SNRequestListener requestDataListener) {
        super(requestDataListener);
        // Bound to the main looper, so every callback posted from parseData runs on the UI thread,
        // whichever thread delivered the data.
        handler = new Handler(Looper.getMainLooper());
    }

    protected void get(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER, urlParameters, requestCode);
    }

    protected void getContainers(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_CONTAINERS, urlParameters, requestCode);
    }

    protected void postPay(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_PAY, urlParameters, requestCode);
    }

    protected void getFeed(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_FEED, urlParameters, requestCode);
    }

    protected void postAuth(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_AUTH, urlParameters, requestCode);
    }

    protected void getPay(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_PAY, urlParameters, requestCode);
    }

    protected void getAuth(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_AUTH, urlParameters, requestCode);
    }

    protected void getCloud(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_CLOUD, urlParameters, requestCode);
    }

    protected void postContainers(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_CONTAINERS, urlParameters, requestCode);
    }

    protected void postFeed(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_FEED, urlParameters, requestCode);
    }

    protected void newPostFeed(UrlParameters urlParameters, int requestCode) {
        super.postUrl(NEW_API_SERVER_FEED, urlParameters, requestCode);
    }

    /**
     * getTest and postTest use the same base as getFeed and postFeed.
     */
    protected void getTest(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_FEED, urlParameters, requestCode);
    }

    protected void postTest(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_FEED, urlParameters, requestCode);
    }

    protected void getCharge(UrlParameters urlParameters, int requestCode) {
        super.getUrl(API_SERVER_CHARGE, urlParameters, requestCode);
    }

    protected void postCharge(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER_CHARGE, urlParameters, requestCode);
    }

    /**
     * Uses a fixed base given inline instead of one of the constants; post_test does the same.
     */
    protected void get_test(UrlParameters urlParameters, int requestCode) {
        super.getUrl("http://192.168.1.15/", urlParameters, requestCode);
    }

    protected void post_test(UrlParameters urlParameters, int requestCode) {
        super.postUrl("http://192.168.1.15/", urlParameters, requestCode);
    }
    protected void post(UrlParameters urlParameters, int requestCode) {
        super.postUrl(API_SERVER, urlParameters, requestCode);
    }

    protected void newPost(UrlParameters urlParameters, int requestCode) {
        super.postUrl(NEW_API_SERVER, urlParameters, requestCode);
    }
    protected void newGet(UrlParameters urlParameters, int requestCode) {
        super.getUrl(NEW_API_SERVER, urlParameters, requestCode);
    }



    /**
     * 此处处理不一样的来源
     *
     * @param data
     */
    @Override
    public void parseData(final String data, final int requestCode) {
        // Success is decided only by comparing the code field's text with CODEOK via
        // StringUtils.isEquals. getString turns a numeric code into text first. Every other code,
        // including 401 and 402, goes to onhttpFailed together with the message, and each is empty
        // when absent.
        try {
            JSONObject json = new JSONObject(data);
            if (json.has(CODE) && StringUtils.isEquals(json.getString(CODE), CODEOK)) {
                final String message = json.has(MSG) ? json.getString(MSG) : "";
                // A success without a data field completes with empty data and the message.
                if (!json.has(DATA)) {
                    handler.post(() -> requestDataListener.onComplete("", message, requestCode));
                    return;
                }else {
                    // Android's org.json returns the text null for a JSON null, so that case is
                    // treated like an empty value.
                    if (TextUtils.isEmpty(json.getString(DATA)) || "null".equals(json.getString(DATA))) {
                        // data为空时返回空字符串
                        handler.post(() -> requestDataListener.onComplete("", message, requestCode));
                    }else {
                        // For an object or array, getString gives its JSON text. For example,
                        // {"code":"1","data":{"id":5}} completes with {"id":5}.
                        final String returnData = TextUtils.isEmpty(json.getString(DATA)) ? data : json.getString(DATA);
                        handler.post(() -> requestDataListener.onComplete(returnData, message, requestCode));
                    }
                }
            } else {
                final String msg = json.has(MSG) ? json.getString(MSG) : "";
                final String code = json.has(CODE) ? json.getString(CODE) : "";
                handler.post(() -> requestDataListener.onhttpFailed(code, msg, requestCode));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.post(() -> requestDataListener.onhttpFailed("", e.getMessage(), requestCode));
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        // Passes errors straight to SNNetAPI's handling.
        super.onError(e, requestCode);
    }

    /**
     * Its body is empty; failures reach requestDataListener through parseData, not through this
     * method.
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
    }

}
