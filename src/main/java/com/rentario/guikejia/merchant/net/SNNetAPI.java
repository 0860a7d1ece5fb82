/*
 * Base class for API helpers that run HTTP calls on a thread pool, retry once, and handle expired
 * tokens before handing the response body to a subclass's parseData. getUrl and postUrl feed
 * request, which calls HttpManager, retries when the status code is 2, and sends status 3 or a
 * JSON code of "-2" to refreshToken; other results go to onComplete or onError. refreshToken posts
 * the stored refresh token, saves the new tokens to UserInfoCache, then repeats the original call
 * once. Any refresh failure ends in refreshTokenFail, which logs the user out and opens the login
 * screen at most once per 4-second window shared by all instances.
 */
package com.rentario.guikejia.merchant.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.LogModel;
import com.rentario.guikejia.merchant.model.RefreshToken;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.util.ActivityManager;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ThreadPoolProxy;
import com.rentario.guikejia.merchant.util.UnbindDeviceUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 协议接口的辅助类
 *
 */
public abstract class SNNetAPI implements SNRequestListener {
    /**
     * Receives errors on the main thread through onError; successful bodies go to parseData
     * instead.
     */
    public SNRequestListener requestDataListener;
    public static final String TAG = "SNNetAPI";
    /**
     * Shared by every instance and guarded by the SNNetAPI.class lock in refreshTokenFail; holds
     * the millisecond time the login screen was last opened, 0 until the first launch.
     */
    static public long token_last_time=0;
    protected String base;
    protected UserInfoCache mUser;

    SNNetAPI(SNRequestListener mRequestListener) {
        mUser = UserInfoCache.init();
        requestDataListener = mRequestListener;
    }

    /**
     * Bound to the main looper so onError reaches the listener on the UI thread, while the
     * requests themselves run on pool or OkHttp threads.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called by onComplete with the raw body and the caller's whichApi tag, on the thread that
     * received the response rather than the main thread.
     */
    public abstract void parseData(String content, int whichApi);

    private static final String HTTPMETHOD_POST = "POST";
    private static final String HTTPMETHOD_GET = "GET";

    public void getUrl(final String url, final UrlParameters params, final int whichAPI) {
        request(url, params, HTTPMETHOD_GET, whichAPI);
    }

    public void postUrl(final String url, final UrlParameters params, final int whichAPI) {
        request(url, params, HTTPMETHOD_POST, whichAPI);
    }

    /**
     * Reached from request and from the retry in refreshToken; an exception thrown by parseData
     * inside request's task is caught there and turned into onError.
     */
    public void onComplete(String content, String msg, int whichApi) {
        parseData(content, whichApi);
        LogUtil.e("sunyc" + this.getClass().getSimpleName() + whichApi, content);
    }

    public void onError(Exception exception, int whichApi) {
        exception.printStackTrace();
        handler.post(() -> requestDataListener.onError(exception, whichApi));
    }

    /**
     * 打日志
     *
     * @param url    请求地址
     * @param input  参数
     * @param errStr 报错信息
     */
    private void requestLog(String url, UrlParameters input, String errStr) {

        // Everything is inside a catch-all so a failure while building the report never escapes
        // into request's error handling.
        try {
            String u = input.getUrl();
            Log.d("requestLog", "url:" + url + " u" + input.getUrl());

            // Skips reports about the log request itself, so a failing report cannot trigger
            // another report.
            if (!TextUtils.isEmpty(u) && "rlog".equals(u)) {
                return;
            }

            //网络超时不记录日志
            if (!TextUtils.isEmpty(errStr) && (errStr.contains("timeout") || errStr.contains("timed out"))) {
                return;
            }
            UrlParameters input1 = new UrlParameters();
            input1.setUrl("rlog");
            input1.add("level", 300);
            input1.add("message", "Android商家端请求服务端接口失败");

            LogModel logModel = new LogModel();
            // The report holds url joined with the parameters' own url part, the error text and
            // the parameter map, serialized with Gson into the content field.
            logModel.setUrl(url + u);
            logModel.setErr(errStr);
            logModel.setParams(input.getParamsMap());

            String content = new Gson().toJson(logModel);
            Log.d("requestLog", content);

            input1.add("content", content);

            // Sent through request with the "rlog" url, so request returns right after the first
            // attempt without retrying, parsing or calling onError.
            request("https://cloud.api.example/", input1, HTTPMETHOD_POST, 100604);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 发送请求，出错时重试一次
     *
     * @param url
     * @param params
     * @param httpType
     * @param whichApi
     */
    private void request(String url, UrlParameters params, String httpType, int whichApi) {

        // All network work runs on the pool so callers return at once; results arrive later
        // through parseData or onError.
        ThreadPoolProxy.getInstance().executeTask(() -> {

            HttpManager.ResponseData datas = null;
            int i = 0;

            try {
                // At most two attempts: status 2 continues to a second try, anything else breaks
                // out. Example: 2 then 0 leaves i at 1; 2 twice runs the loop to its end with i at
                // 2, the only case that calls requestLog below.
                for (; i <= 1; i++) {

                    if (httpType.equals(HTTPMETHOD_GET)) {
                        datas = HttpManager.getUrl(url, params);
                    } else {
                        datas = HttpManager.postUrl(url, params);
                    }
                    String u = params.getUrl();
                    // Log requests stop here after one attempt and produce no callback.
                    if (!TextUtils.isEmpty(u) && "rlog".equals(u)) {
                        return;
                    }

                    if (datas.getStatusCode() == 2) {
                        continue;
                    }

                    break;
                }

                // Status 3 goes straight to refreshToken with the response body, before any JSON
                // parsing.
                if (datas.getStatusCode() == 3) {
                    refreshToken(datas.getContent(), url, params, httpType, whichApi);
                    return;
                }
                // 两次请求都报错时上报日志
                if (datas.getStatusCode() == 2 && i == 2) {
                    requestLog(url, params, datas.getErr());
                }

                String content = datas.getContent();

                Log.e("sunyc", "11111111code:" + "-2" + " msg:" + content);

                // An empty body, including one left after two failed tries, is reported as a
                // generic network error.
                if (TextUtils.isEmpty(content)) {
                    onError(new Exception("网络请求异常，请稍后再试"), whichApi);
                    return;
                }

                // A body that is not a JSON object throws here and is reported through the catch
                // below.
                JSONObject jsonObject = new JSONObject(content);
                //token 过期时候处理
                if (jsonObject.has("code") && StringUtils.isEquals(jsonObject.getString("code"), "-2")) {
                    Log.e("sunyc", "11111111code:" + "-2" + " msg:" + jsonObject.getString("message"));
                    refreshToken(content, url, params, httpType, whichApi);
                    return;
                }
                onComplete(content, "", whichApi);

            } catch (Exception e) {
                // Errors from log requests are dropped so a logging failure never reaches the
                // listener.
                if (!"rlog".equals(params.getUrl())) {
                    onError(e, whichApi);
                }
            }
        });
    }

    /**
     * 刷新token
     */
    public void refreshToken(String content, String url, UrlParameters params, String httpType, int whichApi) {

        Log.e(">>>>>", "refreshToken");
        // Without a cached user there is no refresh token to send, so the original body is passed
        // to parseData unchanged.
        if (mUser.getUser() == null) {
            onComplete(content, "", whichApi);
            return;
        }
        // A separate client from HttpManager's is built on every refresh call, carrying only the
        // logging interceptors.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                // 错误重连
                .retryOnConnectionFailure(true)
                .addInterceptor(new LoggingInterceptor());

        if (AppUtil.isOpenRequestLog()) {
            // 日志打印拦截器
            builder.addInterceptor(new HttpLogInterceptor());
        }


        OkHttpClient okHttpClient = builder.build();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        UrlParameters refreshMapParams = new UrlParameters();
        // The request body is a JSON object holding just the stored refresh_token, converted by
        // AppUtil.convertData.
        refreshMapParams.add("refresh_token", mUser.getRefershToken());
        String jsonStr = AppUtil.convertData(refreshMapParams.getParamsMap());
        LogUtil.e("sunyc", "发送请求: auth/refresh");

        Log.e(">>>>>", "发送请求: auth/refresh");

        RequestBody body = RequestBody.create(mediaType, jsonStr);
        Request request = new Request.Builder()
                .url("https://shop.api.example/" + "auth/refresh")
                .post(body)
                .build();

        // Asynchronous: the callbacks run on an OkHttp thread, so this method returns before the
        // token is refreshed.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                refreshTokenFail(content, whichApi);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {

                    String body = response.body().string();
                    Log.e("refresh接口返回值", "code:" + response.code());

                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        //token 更新成功
                        if (jsonObject.has("code") && StringUtils.isEquals(jsonObject.getString("code"), "1")) {
                            //保存到本地
                            RefreshToken refreshToken = JSON.parseObject(body, RefreshToken.class);

                            // The new access and refresh tokens are written back into the cached
                            // user and the refresh token is also stored under SHOPTOKNE.
                            User user = mUser.getUser();
                            user.setAccess_token(refreshToken.getData().getAccess_token());
                            user.setRefresh_token(refreshToken.getData().getRefresh_token());
                            mUser.setUser(user);


                            SPUtils.getInstance().put("SHOPTOKNE", user.getRefresh_token());

                            /**
                             * refresh接口更新token成功后，需要重新调该刷新token的接口，不需要异步。
                             */

                            HttpManager.ResponseData datas = null;

                            // The repeat runs once, synchronously on this callback thread, and its
                            // body goes to onComplete without another check for an expired token,
                            // so a refresh cannot loop.
                            if (httpType.equals(HTTPMETHOD_GET)) {
                                datas = HttpManager.getUrl(url, params);
                            } else {
                                datas = HttpManager.postUrl(url, params);
                            }

                            onComplete(datas.getContent(), "", whichApi);

                        } else {
                            // A code other than "1", a parse error or a non-200 reply all fall
                            // back to refreshTokenFail with the original body.
                            refreshTokenFail(content, whichApi);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        refreshTokenFail(content, whichApi);
                    }
                } else {
                    response.close();
                    refreshTokenFail(content, whichApi);
                }
            }
        });

    }

    /**
     * 刷新token失败
     */
    public synchronized void refreshTokenFail(String content, int whichApi) {
        // Unbinding, logout and the event post happen on every failure; only the login screen
        // launch below is throttled.
        UnbindDeviceUtils.UnbindDevice("");
        mUser.loginOut();

        //清除所有的activity ， 跳转到登陆界面

        EventBus.getDefault().post(new EventMessage(1002));

        // The error callback is wrapped so a failure while posting it cannot stop the redirect
        // below.
        try {
            onError(new Exception("登录过期，请重新登录"), whichApi);
        } catch (Exception e) {
        }

        /**
         * 多条接口调用失败的时候，只弹出一次登陆界面
         */
        synchronized (SNNetAPI.class) {
            long token_current_time = System.currentTimeMillis();
            long n = token_current_time - token_last_time;
            Log.d(TAG, "1111" + n);
            // Opens the login screen if more than 4000 ms passed since the last launch or the
            // clock moved backwards. Example: last launch at 10000 and a failure at 12000 give n =
            // 2000, which is skipped; a failure at 15000 gives 5000 and launches.
            if (n > 4000L || token_current_time < token_last_time) {
                token_last_time = token_current_time;
                Log.d(TAG, "2222");
                // Tracked activities are finished first; FLAG_ACTIVITY_NEW_TASK is needed because
                // the start comes from the application context.
                ActivityManager.getAppManager().appExit();

                Intent intent = new Intent(App.getInstance(), MerchantLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("login_flag", 1);
                App.getInstance().startActivity(intent);
            }
        }
    }

}
