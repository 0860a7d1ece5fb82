/*
 * OkHttp interceptor whose intercept forwards every request unchanged, with private helpers that
 * can sign GET and POST requests. The GET helper adds _timestamp_ and _nonce_ query parameters
 * plus a _sign_ computed by signGenerate. The POST helper adds the same fields to a JSON body,
 * signs the body with its keys sorted by getAloneKeys, and rebuilds the request. Multipart bodies
 * and bodies that fail to parse are returned unchanged.
 */
package com.rentario.guikejia.merchant.net;

import android.text.TextUtils;
import android.util.Log;

import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.util.AppUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * 签名拦截器
 *
 */
public class SignInterceptor implements Interceptor {

    private static final String TAG = "SignInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // 目前不对请求做签名，原样转发
        try {
            if ("GET".equals(request.method())) {
            } else if ("POST".equals(request.method())) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(request);
    }


    /**
     * Get签名
     *
     * @param request
     * @return
     */
    private Request addGetParams(Request request) {

        //时间戳
        long timestamp = System.currentTimeMillis();
        //随机字符串
        String str = AppUtil.generateRandomString(10);

        String metaAppVersion = AppUtil.getVersionName(App.getInstance()); //版本号
        String metaAppPlatform = "Android";//平台


        //接口地址
        String encodedPath = request.url().encodedPath();
        String queryString = null;
        //URL
        HttpUrl httpUrl = request.url().newBuilder()
                .addQueryParameter("_timestamp_", String.valueOf(timestamp))
                .addQueryParameter("_nonce_", str)
                .build();

        // The query is read after _timestamp_ and _nonce_ are added; _sign_ is appended
        // afterwards, so it never feeds its own calculation.
        queryString = httpUrl.query();

        String sign = signGenerate(String.valueOf(timestamp), str, "GET", queryString, "", metaAppPlatform, metaAppVersion, encodedPath);

        httpUrl = httpUrl.newBuilder().addQueryParameter("_sign_", sign).build();

        Log.d(TAG, "query" + queryString);

        return request.newBuilder().url(httpUrl).build();
    }


    /**
     * 签名计算
     *
     * @param timestamp
     * @param nonce
     * @param httpType       请求方式：GET,POST
     * @param queryString    参数
     * @param bodyContens    请求体
     * @param metaAppPlatform 平台类型：iOS，Android，PC
     * @param metaAppVersion 应用版本号，String:"1.0.0"
     * @param encodedPath    URL : API/user/login
     */
    private String signGenerate(String timestamp, String nonce, String httpType, String queryString, String bodyContens, String metaAppPlatform, String metaAppVersion, String encodedPath) {

        // Only timestamp, nonce, body, platform and version enter the text, one "name:value" per
        // line with no trailing newline, and an empty value becomes an empty string. Example for a
        // GET with timestamp 123, nonce abc and version 1.0.0:
        // timestamp:123\nnonce:abc\nbodyContents:\nmetaAppPlatform:Android\nmetaAppVersion:1.0.0.
        String string = "" +
                String.format("timestamp:%s\n", TextUtils.isEmpty(timestamp) ? "" : timestamp) +
                String.format("nonce:%s\n", TextUtils.isEmpty(nonce) ? "" : nonce) +
                String.format("bodyContents:%s\n", TextUtils.isEmpty(bodyContens) ? "" : bodyContens) +
                String.format("metaAppPlatform:%s\n", TextUtils.isEmpty(metaAppPlatform) ? "" : metaAppPlatform) +
                String.format("metaAppVersion:%s", TextUtils.isEmpty(metaAppVersion) ? "" : metaAppVersion);

        // The MD5 result of that text gets a fixed suffix, and AppUtil.shaEncrypt of the combined
        // string is the signature; changing any field, its label or the line order changes every
        // signature.
        String md5Data = AppUtil.md5(string);

        String shaData = md5Data + "YOUR_SIGN_SALT";

        String sign = AppUtil.shaEncrypt(shaData);

        Log.d(TAG, "原始数据：");
        Log.d(TAG, "" + string);
        Log.d(TAG, "MD5加密后的数据：");
        Log.d(TAG, "" + md5Data);
        Log.d(TAG, "sha1加密后的数据：");
        Log.d(TAG, "" + sign);

        return sign;
    }

    /**
     * Post签名
     *
     * @param request
     * @return
     */
    private Request addPostParams(Request request) {

        RequestBody body = request.body();

        MediaType contentType = body.contentType();

        Charset UTF8 = Charset.forName("UTF-8");


        // A null content type skips the multipart check, so such a body is read and parsed as JSON
        // like any other.
        if (contentType != null) {
            contentType.charset(UTF8);

            //文件上传接口的POST请求参数是 multipart ，以file 的形式传递。
            if (contentType.type().toLowerCase().equals("multipart")) {
                return request;
            }
        }

        String requestData = "";
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);// 把请求body内容写入缓冲区
            requestData = buffer.readByteString().utf8();//获取body内容

            Log.d(TAG, "requestData:" + requestData);

            //时间戳
            long timestamp = System.currentTimeMillis();
            //随机字符串
            String str = AppUtil.generateRandomString(10);

            String metaAppVersion = AppUtil.getVersionName(App.getInstance()); //版本号
            String metaAppPlatform = "Android";//平台

            String encodedPath = request.url().encodedPath();

            String queryString = request.url().query();


            // The body must be a JSON object; anything else throws, and the catch returns the
            // original request unsigned.
            JSONObject jsonObject = new JSONObject(requestData);

            jsonObject.put("_timestamp_", timestamp);
            jsonObject.put("_nonce_", str);

            /**
             * 参数排序
             */
            String str2 = jsonObject.toString();
            // The signed body text is the key-sorted copy, while the object actually sent keeps
            // its own key order and gains _sign_.
            String str3 = getAloneKeys(jsonObject).toString();


            Log.d(TAG, "排序前：");
            Log.d(TAG, "" + str2);
            Log.d(TAG, "排序后：");
            Log.d(TAG, "" + str3);

            String encrypt = signGenerate(String.valueOf(timestamp), str, "POST", queryString, str3, metaAppPlatform, metaAppVersion, encodedPath);

            jsonObject.put("_sign_", encrypt);

            // The rebuilt body keeps the original content type.
            RequestBody requestBody = RequestBody.create(contentType, jsonObject.toString());

            Request.Builder builder = request.newBuilder();
            builder.post(requestBody);
            request = builder.build();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request;
    }

    /**
     * 将json字符串中的key单独的取出来，根据方法的自定义字符规则进行排序
     *
     * @param jsonObj
     * @return
     */
    private static JSONObject getAloneKeys(JSONObject jsonObj) {

        //用来接收key值得list
        ArrayList<String> keysList = new ArrayList<String>();

        //获取所有key值
        Iterator<String> iterable = jsonObj.keys();
        while (iterable.hasNext()) {
            String key = iterable.next();
            keysList.add(key);
        }

        //获取的key集合排序
        Collections.sort(keysList, new Comparator<String>() {
            @Override
            public int compare(final String str1, final String str2) {

                //升序
                if (str1 == null) {
                    return 0;
                }
                // Plain String.compareTo, so keys are ordered by UTF-16 code unit and the
                // underscore sorts before lowercase letters. Example: name, _timestamp_, _nonce_
                // become _nonce_, _timestamp_, name.
                return str1.compareTo(str2);
            }
        });

        JSONObject jsonObject2 = null;
        try {

            // Insertion order is kept, so toString lists the keys in the sorted order.
            jsonObject2 = new JSONObject(new LinkedHashMap());

            //循环遍历添加至json对象
            for (String item : keysList) {
                jsonObject2.put(item, jsonObj.get(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the unsorted original is returned, so the signature is then computed over
            // the unsorted body.
            return jsonObj;
        }

        return jsonObject2;
    }

}
