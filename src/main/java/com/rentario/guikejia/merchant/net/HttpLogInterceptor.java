/*
 * Records each HTTP exchange that passes through OkHttp as a LogInfoModel holding the method, URL,
 * headers, request parameters, response text and an equivalent curl command, and keeps the records
 * in a process-wide list, newest first. intercept builds the record, calls chain.proceed, reads a
 * copy of the buffered response body, and then pushes the record through addData whether the call
 * succeeded or threw. getData and clearData let other code read or empty that same list. All three
 * static methods synchronize on the class, so records added from OkHttp call threads and reads
 * from elsewhere never interleave. A request whose body is multipart is passed on with no record
 * made.
 */
package com.rentario.guikejia.merchant.net;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.rentario.guikejia.merchant.model.LogInfoModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求拦截, 暂存日志以便查看调试
 */
public class HttpLogInterceptor implements Interceptor {

    /**
     * Shared by every instance of the interceptor; entries stay until clearData is called.
     */
    private static LinkedList<LogInfoModel> logInfoModels = new LinkedList<>();
    private static final String           TAG        = HttpLogInterceptor.class.getSimpleName();
    private final        Charset          UTF8       = Charset.forName("UTF-8");

    synchronized public static void addData(LogInfoModel logInfoModel) {
        // Inserting at the head keeps the latest exchange at index 0 of what getData returns.
        logInfoModels.addFirst(logInfoModel);
    }

    /**
     * Returns a copy of the shared list, taken while the lock is held.
     */
    synchronized public static LinkedList<LogInfoModel> getData() {
        return new LinkedList<>(logInfoModels);
    }

    synchronized public static void clearData() {
        logInfoModels.clear();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        LogInfoModel logInfoModel = new LogInfoModel();
        Request request = chain.request();

        // Stays null when the request has no body; the non-GET branch then records params:null and
        // the curl line gets no --data-binary part.
        String requestBodyMsg = null;
        // 可能为null
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        // The body is written into a scratch Buffer before proceed, and the real send writes it
        // again, so the body must allow more than one write for the request to still carry it.
        if (hasRequestBody) {
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Falls back to UTF-8 when the content type names no charset.
                charset = contentType.charset(UTF8);
            }
            // 如果是上传文件就不拦截请求体body
            if (contentType != null && contentType.type().toLowerCase().equals("multipart")) {
                // Multipart bodies can wrap file streams that are read only once (see
                // HttpManager.addFile), so they go out unread and no record is made for them.
                return chain.proceed(request);
            }
            Buffer temBuffer = new Buffer();
            requestBody.writeTo(temBuffer);
            requestBodyMsg = temBuffer.readString(charset);
        }
        // 请求方式
        String method = request.method();
        logInfoModel.setMethodDes(String.format("请求方式：%s", method));
        // 请求头
        Headers headers = request.headers();


        //start
        StringBuilder builderRequest = new StringBuilder();
        builderRequest.append("curl ");
        builderRequest.append(String.format("-X %s ", method));
        // The curl line always starts with a JSON Content-Type header and then adds every request
        // header in order. For example, a POST with one header Token: t starts curl -X POST -H
        // "Content-Type: application/json" -H 'Token: t' .
        builderRequest.append("-H \"Content-Type: application/json\" ");

        if (request != null && headers != null && headers.size() != 0) {
            for (int i = 0; i < headers.size(); i++) {
                String key = headers.name(i);
                String value = headers.value(i);
                builderRequest.append("-H ").append(String.format("'%s: %s' ", key, value));
            }
        }
        HttpUrl url = request.url();

        // A GET sends its parameters in the query, so the record shows the URL without the query
        // and lists the parameters in a brace block. For example, ?a=1&b=2 gives
        // params:{\na:1,\nb:2\n}. Uri.getQueryParameter returns only the first value of a repeated
        // key. If parsing throws, the full URL is recorded and params is left unset.
        if ("get".equalsIgnoreCase(method)){
            try {
                Uri parseUrl = Uri.parse(url.toString());
                logInfoModel.setUrlHttpDes(String.format("url:%s", parseUrl.getScheme() + "://" + parseUrl.getAuthority() + parseUrl.getPath()));
                Set<String> parameterNames = parseUrl.getQueryParameterNames();
                if (parameterNames == null || parameterNames.isEmpty()){
                    logInfoModel.setBodyRequestDes(String.format("params:%s", "{}"));
                }else {
                    List<String> keys = new ArrayList<>(parameterNames);
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\n");
                    int size = keys.size();
                    for (int i = 0; i < size; i++) {
                        String key = keys.get(i);
                        sb.append(key);
                        sb.append(":");
                        sb.append(parseUrl.getQueryParameter(key));
                        if (i != size - 1){
                            sb.append(",\n");
                        }
                    }
                    sb.append("\n}");
                    logInfoModel.setBodyRequestDes(String.format("params:%s", sb.toString()));
                }

            }catch (Exception e){
                logInfoModel.setUrlHttpDes(String.format("url:%s", url));
            }
        }else {
            // Other methods show the full URL and try to pretty-print the body as JSON. If parsing
            // throws, as it does for a null or non-JSON body, the raw text is kept.
            logInfoModel.setUrlHttpDes(String.format("url:%s", url));

            try {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                JsonElement messageRequest = new JsonParser().parse(requestBodyMsg);
                logInfoModel.setBodyRequestDes(String.format("params:%s", gson.toJson(messageRequest)));
            }catch (Exception e){
                logInfoModel.setBodyRequestDes(String.format("params:%s", requestBodyMsg));
            }
            if (requestBodyMsg != null) {
                builderRequest.append(String.format("--data-binary '%s' ", requestBodyMsg));
            }
        }

        builderRequest.append(String.format("--compressed \"%s\"", url));
        logInfoModel.setCurlDes(builderRequest.toString());

        // Headers.toString puts each header on its own line as name: value.
        logInfoModel.setHeaderRequestDes(String.format("header:{\n%s\n}", headers));

        Response response = null;
        try {
            response = chain.proceed(request);

            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Pulls the whole response body into the source's buffer. The buffer is then cloned
            // and only the clone is read, so the original bytes stay unread for whoever consumes
            // the response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unknown charset name leaves UTF-8 in place instead of failing the call.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            Buffer clone = buffer.clone();
            String bodyData = clone.readString(charset);
            try {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                // Same pretty-print-or-raw fallback as on the request side.
                JsonElement responseBo = new JsonParser().parse(bodyData);
                logInfoModel.setBodyResponseDes(String.format("resp:%s", gson.toJson(responseBo)));
            }catch (Exception e){
                logInfoModel.setBodyResponseDes(String.format("resp:%s", bodyData));
            }
            Log.d(TAG, logInfoModel.toString());
            addData(logInfoModel);
            return response;
        } catch (Exception e) {
            logInfoModel.setBodyResponseDes(String.format("resp:%s", e.toString()));
            Log.d(TAG, logInfoModel.toString());
            addData(logInfoModel);
            if (response != null) {
                response.close();
            }
            throw e;
        }
    }

}
