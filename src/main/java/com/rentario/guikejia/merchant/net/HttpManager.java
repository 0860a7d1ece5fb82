/*
 * Runs synchronous HTTP GET and POST calls over one shared OkHttpClient and turns each outcome
 * into a ResponseData whose status is success, failure or token-lost. A static initializer builds
 * the client once, with 30-second timeouts, connection retry, LoggingInterceptor, an in-memory
 * cookie jar over the static cookies list, and HttpLogInterceptor when AppUtil.isOpenRequestLog()
 * is true. postUrl sends either a JSON body made from the parameter map or, through addFile, a
 * multipart or JSON body carrying files. getUrl instead appends the parameters to the URL as a
 * query. Both add the caller's headers, call execute on the current thread and map status 200, 401
 * and all other codes the same way.
 */
package com.rentario.guikejia.merchant.net;

import android.util.Log;

import com.google.gson.Gson;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Http请求实现核心类
 */
public class HttpManager {

    /**
     * The cookies responses have set. A new cookie replaces the one of the same name, domain and
     * path; a request gets those that match its URL and have not expired.
     */
    private static final List<Cookie> cookies = new ArrayList<>();
    private static UserInfoCache user;

    static {
        user = UserInfoCache.init();
    }

    /**
     * Built once by the static block below and shared by every call; it is public and not final,
     * so other code can reach or reassign it.
     */
    public static OkHttpClient okHttpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Lets OkHttp try again on another route or connection after a connection failure.
        builder.retryOnConnectionFailure(true);
        builder.writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                .addInterceptor(new LoggingInterceptor())
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Locked because OkHttp may save and load cookies from several call
                        // threads at once; loadForRequest takes the same lock.
                        synchronized (HttpManager.cookies) {
                            for (Cookie cookie : cookies) {
                                Iterator<Cookie> saved = HttpManager.cookies.iterator();
                                while (saved.hasNext()) {
                                    Cookie old = saved.next();
                                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                            && old.path().equals(cookie.path())) {
                                        saved.remove();
                                    }
                                }
                                // A cookie whose expiry has already passed is still appended here.
                                // It is filtered out on load but stays in the list until a cookie
                                // with the same name, domain and path replaces it.
                                HttpManager.cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // A fresh list is returned so the caller never walks the shared list
                        // outside the lock. Cookie.matches checks domain, path and the secure flag
                        // against the URL.
                        List<Cookie> matching = new ArrayList<>();
                        synchronized (HttpManager.cookies) {
                            for (Cookie cookie : HttpManager.cookies) {
                                if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                                    matching.add(cookie);
                                }
                            }
                        }
                        return matching;
                    }
                });
        // Added after LoggingInterceptor, and application interceptors run in the order they are
        // added. The log record therefore sees the request with its URL rewrite and extra headers
        // already applied.
        if (AppUtil.isOpenRequestLog()){
            builder.addInterceptor(new HttpLogInterceptor());
        }


        okHttpClient = builder.build();
    }

    private HttpManager() {
    }

    /**
     * Result of one call. statusCode is one of the three constants below. content holds the body
     * on success, and err holds the error body or exception message otherwise.
     */
    public static class ResponseData {
        public final static int SUCCESS_RESPONSE = 1;        //http请求成功
        public final static int EXCEPTION_RESPONSE = 2;        //http异常
        public final static int TOKEN_LOST_RESPONSE = 3;        //登陆状态丢失
        private int statusCode;
        private String content;
        private String err;

        public ResponseData(int code, String res) {
            statusCode = code;
            content = res;
        }

        public ResponseData(int code, String res, String err) {
            this(code, res);
            this.err = err;
        }

        public void setErr(String err) {
            this.err = err;
        }

        public String getErr() {
            return err;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Must run off the main thread, because call.execute blocks until the response arrives and
     * Android refuses network access on the main thread. TypeNullException comes only from
     * addFile, when a file key has no type.
     */
    static ResponseData postUrl(String urlHead, UrlParameters urlParameters) throws TypeNullException {

        final FormBody.Builder builder = new FormBody.Builder();
        RequestBody formBody = null;
        LogUtil.e("API_URL", urlHead + urlParameters.getUrl());
        // The multipart path is taken when isNullFile() is true or any file key is set; otherwise
        // the parameter map becomes the JSON body.
        if (urlParameters.isNullFile() || !urlParameters.getFileKeys().isEmpty()) {
            formBody = addFile(urlParameters);
        } else {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            String parameterData = AppUtil.convertData(urlParameters.getParamsMap());
            LogUtil.e("netlog","发送请求: jsonStr："+ parameterData);
            formBody = RequestBody.create(JSON,parameterData);
        }
        // The base and the relative path are joined with no separator added, so a base ending in /
        // expects a path such as orders/list without a leading slash.
        Request.Builder builderRequest = new Request.Builder().url(urlHead + urlParameters.getUrl()).post(formBody);
        // Each caller header goes through addHeader, which keeps any earlier value of the same
        // name alongside the new one.
        if (!urlParameters.getHanderKeys().isEmpty()) {
            for (String headerKey : urlParameters.getHanderKeys()) {
                String value = urlParameters.getHanderValue(headerKey);
                builderRequest.addHeader(headerKey, value);
            }
        }
        Request request = builderRequest.build();
        LogUtil.e("netlog",urlHead + urlParameters.getUrl() + " 开始执行" + Thread.currentThread().getName());
        Call call = okHttpClient.newCall(request);
        try {


            Response response = call.execute();
            // body.string() reads the whole body and closes the response. When body is null, the
            // content is the text 200.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String returnValue;
                if (body != null) {
                    returnValue = body.string();
                } else {
                    returnValue = "" + response.code();
                }
                return new ResponseData(ResponseData.SUCCESS_RESPONSE, returnValue);
            } else if (response.code() == 401) {
                response.close();
                return new ResponseData(ResponseData.TOKEN_LOST_RESPONSE, "");
            } else {
                ResponseBody body = response.body();
                String returnValue;
                if (body != null) {
                    returnValue = body.string();
                } else {
                    returnValue = "" + response.code();
                }
                return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", returnValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            LogUtil.e("netlog", "call.execute:" + message);
            return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", message);
        }
    }


    /**
     * Builds the body for postUrl's file path. Ordinary parameters become text form fields first.
     * Each file key then adds one part per value, typed by its file type. A key with no type
     * aborts with TypeNullException before anything is sent.
     */
    private static RequestBody addFile(UrlParameters urlParameters) throws TypeNullException {
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : urlParameters.getKeys()) {
            builder.addFormDataPart(key, urlParameters.getValue(key));
        }
        boolean isJson = false;
        RequestBody formBody = null;
        for (String fileKey : urlParameters.getFileKeys()) {
            if (null == urlParameters.getFileType(fileKey)) {
                throw new TypeNullException("Not set file Type!");
            }
            switch (urlParameters.getFileType(fileKey)) {
                case IMAGE:
                    final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data;charset=utf-8");
                    // Values under IMAGE and FILE keys must be InputStreams: the double cast is
                    // unchecked, so any other value fails with ClassCastException during
                    // iteration.
                    for (InputStream inputStream : (List<InputStream>) (List) urlParameters.getFileValues(fileKey)) {
                        final InputStream stream = inputStream;
                        RequestBody imageBody = new RequestBody() {
                            @Override
                            public MediaType contentType() {
                                return MEDIA_TYPE_PNG;
                            }

                            @Override
                            public long contentLength() throws IOException {
                                // The part length sent is whatever available() reports before any
                                // reading, so the declared size is only as exact as that figure.
                                return stream.available();
                            }

                            @Override
                            public void writeTo(BufferedSink sink) throws IOException {
                                // Copies the stream into the request and then closes it, so each
                                // part can be written only once. HttpLogInterceptor skips
                                // multipart bodies, so logging does not use up the stream.
                                Source source = null;
                                try {
                                    source = Okio.source(stream);
                                    sink.writeAll(source);
                                } finally {
                                    Util.closeQuietly(source);
                                }
                            }
                        };
                        formBody = imageBody;
                        // The part's file name comes from Tool's random helpers, with .jpg
                        // appended.
                        builder.addFormDataPart(fileKey, Tool.getRandom(Integer.parseInt(Tool.getRandomNum(2))) + ".jpg", imageBody);
                    }
                    break;
                case FILE:
                    final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");
                    for (InputStream inputStream : (List<InputStream>) (List) urlParameters.getFileValues(fileKey)) {
                        final InputStream stream = inputStream;
                        // Same as IMAGE but typed application/octet-stream. There is no length
                        // override, so OkHttp treats the length as unknown (-1), and the file name
                        // gets no extension.
                        RequestBody imageBody = new RequestBody() {
                            @Override
                            public MediaType contentType() {
                                return MEDIA_TYPE_FILE;
                            }


                            @Override
                            public void writeTo(BufferedSink sink) throws IOException {
                                Source source = null;
                                try {
                                    source = Okio.source(stream);
                                    sink.writeAll(source);
                                } finally {
                                    Util.closeQuietly(source);
                                }
                            }
                        };
                        formBody = imageBody;
                        builder.addFormDataPart(fileKey, Tool.getRandom(Integer.parseInt(Tool.getRandomNum(2))), imageBody);
                    }
                    break;
                case JSON:
                    // A JSON key sends its first value, serialized by Gson, as the whole request
                    // body. get(0) throws if the key has no values.
                    isJson = true;
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    Object o = urlParameters.getFileValues(fileKey).get(0);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(o);

                    formBody = RequestBody.create(JSON,jsonStr);
                    break;
            }
        }
        // When any key was JSON, the multipart builder and its form fields are not built, and the
        // body last assigned in the loop is returned. Otherwise the multipart form is returned.
        if (!isJson) {
            formBody = builder.build();
        }
        return formBody;


    }



    /**
     * Follows the same threading rule and status mapping as postUrl, but the parameters travel in
     * the query and no checked exception is declared.
     */
    static ResponseData getUrl(String urlHead, UrlParameters urlParameters) {
        String parameterJson = AppUtil.convertData(urlParameters.getParamsMap());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(urlHead);
        LogUtil.e("API_URL", urlHead + urlParameters.getUrl());
        stringBuilder.append(urlParameters.getUrl());

        if (!urlParameters.getKeys().isEmpty()) {
            // A ? is added only if the URL built so far has none. Keys are then joined as
            // key=value with & between them, and values are appended as given. For example, path
            // orders with page=2 and size=10 gives <head>orders?page=2&size=10.
            if (!stringBuilder.toString().contains("?")){
                stringBuilder.append("?");
            }
            List<String> keys = urlParameters.getKeys();
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                stringBuilder.append(key)
                        .append("=")
                        .append(urlParameters.getValue(key));
                if (i != size - 1){
                    stringBuilder.append("&");
                }
                LogUtil.e("API_PARAM", key + "=" + urlParameters.getValue(key));
            }
        }



        Request.Builder builder = new Request.Builder()
                .url(stringBuilder.toString());
        if (!urlParameters.getHanderKeys().isEmpty()) {
            for (String headerKey : urlParameters.getHanderKeys()) {
                String value = urlParameters.getHanderValue(headerKey);
                builder.addHeader(headerKey, value);
            }
        }
        final Request request = builder.build();

        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            Log.d("netlog返回码", response.code()+"");
            if (response.code() == 200) {

                ResponseBody body = response.body();
                String returnValue;
                if (body != null) {
                    returnValue = body.string();
                } else {
                    returnValue = "" + response.code();
                }
                return new ResponseData(ResponseData.SUCCESS_RESPONSE, returnValue);
            } else if (response.code() == 401) {
                response.close();
                return new ResponseData(ResponseData.TOKEN_LOST_RESPONSE, "");
            } else {
                ResponseBody body = response.body();
                String returnValue;
                if (body != null) {
                    returnValue = body.string();
                } else {
                    returnValue = "" + response.code();
                }
                return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", returnValue);
            }


        } catch (Exception e) {
            LogUtil.e("netlog", urlHead + " " + stringBuilder.toString() + "call.execute:" + e.toString());
            e.printStackTrace();
            String message = e.getMessage();
            return new ResponseData(ResponseData.EXCEPTION_RESPONSE, "", message);
        }
    }


}
