/*
 * An application interceptor, added first in HttpManager, that can redirect each request through a
 * backend named by a system property. It stamps every request with app and device headers, plus a
 * bearer token when the user has one, times chain.proceed, and writes request and response
 * summaries to the log. The token and device id are read on every call, so a login or logout takes
 * effect on the next request without rebuilding the client.
 */
package com.rentario.guikejia.merchant.net;

import android.text.TextUtils;
import android.util.Log;

import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.LogUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpClient的日志拦截器
 */
public class LoggingInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The setting merchant.backend (e.g. http://127.0.0.1:8080) sends every host to the backend
        // replacement as <backend>/<host>/<path>; unset, requests go where they were built to go.
        String backend = System.getProperty("merchant.backend");
        // The encoded path and query are kept as they are. For example, host h with path /v1/list
        // and query p=2 becomes <backend>/h/v1/list?p=2; with no query, nothing follows the path.
        if (!TextUtils.isEmpty(backend)) {
            HttpUrl url = request.url();
            String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
            request = request.newBuilder().url(backend + "/" + url.host() + url.encodedPath() + query).build();
        }
        Response response;
        long t1, t2;
        String userToken = UserInfoCache.init().getUserToken();
        String deviceId = AppUtil.getUniqueId(App.getInstance());
        Log.d("netlog","uniqueId:"+deviceId);
        // Without a token, the same headers are added minus Authorization, and no request summary
        // is logged. addHeader appends, so headers of these names set earlier by the caller are
        // kept alongside.
        if (TextUtils.isEmpty(userToken)){
            request = request.newBuilder()
                    .addHeader("Meta-App-Platform", "Android")
                    .addHeader("Meta-App-Version", AppUtil.getVersionName(App.getInstance()))
                    .addHeader("Meta-App-Brand", AppUtil.getDeviceBrand())
                    .addHeader("Meta-App-Model",AppUtil.getSystemModel())
                    .addHeader("Meta-App-Name", "shop")
                    .addHeader("user-device-id", deviceId)
                    .build();
            t1 = System.nanoTime();
            response = chain.proceed(request);
            t2 = System.nanoTime();
        }else {
            //统一添加@Header(),都是一样的可以在拦截器里面添加。
            request = request.newBuilder().addHeader("Authorization", "Bearer " + userToken)
                    .addHeader("Meta-App-Platform", "Android")
                    .addHeader("Meta-App-Version", AppUtil.getVersionName(App.getInstance()))
                    .addHeader("Meta-App-Brand", AppUtil.getDeviceBrand())
                    .addHeader("Meta-App-Model",AppUtil.getSystemModel())
                    .addHeader("Meta-App-Name", "shop")
                    .addHeader("user-device-id", deviceId)
                    .build();
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            t1 = System.nanoTime();
            // The timing covers everything after this interceptor, including any later
            // interceptors and the network round trip.
            response = chain.proceed(request);
            t2 = System.nanoTime();

            // Only this branch logs the request. Authorization is removed from the printed headers
            // so the token does not reach the log, and the body prints as an object reference, not
            // its content.
            LogUtil.e("netlog", "发送请求: method："
                    + request.method() + "\nurl："
                    + request.url() + "\n请求头："
                    + request.headers().newBuilder().removeAll("Authorization").build()
                    + "\n请求参数: " + request.body());
        }


        // response.body() is printed as an object, not read, so the body stays unconsumed for the
        // caller.
        LogUtil.e("netlog", "response: method："
                + request.method() + "\n返回头部："
                + response.headers() + "\n返回参数: "
                + response.body() + "\n返回code: "
                + response.code() + "\n返回message: "
                + response.message() + "\n返回所有: "
                + response.toString());

        // Elapsed time is the nanoTime difference divided by 1e6. For example, 12,345,678 ns
        // prints as 12.3ms.
        LogUtil.e("\"netlog\"",String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        return response;
    }
}
