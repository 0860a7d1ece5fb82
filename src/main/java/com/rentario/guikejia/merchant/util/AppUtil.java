/*
 * Static helpers for the merchant app: package and version lookups, device and network info, price
 * scaling, hex digests, request signing, H5 page checks, a layout wrapper with a log entry button,
 * and clipboard copy. The main path is convertData, which adds a timestamp and a nonce to the
 * caller's parameter map, sorts the keys, and joins them as key=value& text. signGenerate turns
 * that text, together with the platform and version, into a signature by MD5 and then SHA-1. The
 * signature is put back into the map under _sign_ before Gson serialises the map. md5 and
 * bytes2Hex both produce lowercase hex padded to two digits per byte.
 */
package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.LogListActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.model.AppUserInfoModel;
import com.rentario.guikejia.merchant.net.Tool;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * 描述：APP相关辅助类
 */
public class AppUtil {
    /**
     * Because this is true, convertData takes the signing path.
     */
    public static final boolean isSign = true;

    /**
     * 是否输出请求日志
     *
     * @return
     */
    public static boolean isOpenRequestLog() {
        // Returns a fixed false, so request logging is off.
        return false;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Stays "" when the package lookup fails.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Multiplies a price string by 100 and truncates it to a whole number. Null, empty or
     * unparseable input gives "0".
     */
    public static String convertYunToFence(String price) {
        String num = "0";
        if (!TextUtils.isEmpty(price)) {
            long result = 0;
            try {
                double obj = Double.parseDouble(price);
                // Going through Double.toString keeps the short decimal form: "0.29" becomes 29,
                // while multiplying the raw double 0.29 by 100 gives 28.999999999999996, which
                // truncates to 28.
                BigDecimal d1 = new BigDecimal(Double.toString(obj));
                BigDecimal d2 = new BigDecimal(Double.toString(100));
                // longValue drops any fraction, so "12.345" gives 1234.
                result = d1.multiply(d2).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            num = String.valueOf(result);
        }
        return num;
    }

    //判断是否有效H5
    public static boolean isVailH5(AppUserInfoModel model) {
        if (model == null) {
            return false;
        }
        if (TextUtils.isEmpty(model.getType()) || TextUtils.isEmpty(model.getTimestamp()) || TextUtils.isEmpty(model.getSign())) {
            return false;
        }
        String keyStr = "GuiKeJia-%s-%s-YOUR_H5_SIGN_KEY";
        String str = String.format(keyStr, model.getType(), model.getTimestamp());
        String sign = Tool.getMD5(str);
        if (model.getSign().equals(sign)) {
            return true;
        } else {
            return false;
        }
    }

    /** 是否是自家的H5页面：https，且在WebConstant.H5_DOMAIN域下 */
    public static boolean isAppPage(String url) {
        // A null URL is parsed as empty, which has no scheme or host and so yields false.
        Uri uri = Uri.parse(url == null ? "" : url);
        String host = uri.getHost();
        // The leading "." means only the domain itself or its subdomains match; a host that merely
        // ends with the same letters does not.
        return "https".equals(uri.getScheme()) && host != null
                && (host.equals(WebConstant.H5_DOMAIN) || host.endsWith("." + WebConstant.H5_DOMAIN));
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 is returned when this package cannot be found.
            return 0;
        }
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String appName;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label's resource id is resolved through the app's resources; null is returned
            // only when the package lookup fails.
            int labelRid = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRid);
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSystemModel() {
        String systemModel = "";
        try {
            systemModel = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemModel;
    }

    public static String getDeviceBrand() {
        String deviceBrand = "";
        try {
            deviceBrand = Build.BRAND;//设备品牌
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceBrand;
    }

    /**
     * 判断当前网络是否为wifi
     *
     * @param context
     * @return
     */
    public static boolean isWifi(Context context) {
        boolean isWifi = false;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = conn.getActiveNetworkInfo();
            // A missing active network, or any exception, leaves the result false.
            if (network != null && network.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifi = true;
            }
        } catch (Exception e) {
        }
        return isWifi;
    }

    public static String hidePassword(String password) {
        try {
            // Masks the characters at indexes 3 to 6: "abcdefghij" becomes "abc****hij". Strings
            // shorter than 8, empty strings and null are returned unchanged.
            if (!TextUtils.isEmpty(password) && password.length() >= 8) {
                String panswerew = password.substring(0, 3) + "****" + password.substring(7);
                return panswerew;
            }
        } catch (Exception e) {
        }
        return password;
    }

    /**
     * 随机产生字符串
     *
     * @param length
     * @return
     */
    public static String generateRandomString(int length) {
        StringBuilder s = new StringBuilder();
        Random rand = new Random();
        // Each character is drawn uniformly from these 62 letters and digits; a length of 0 or
        // less gives "".
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            int index = rand.nextInt(str.length());
            char c = str.charAt(index);
            s.append(c);
        }
        return s.toString();
    }

    //SHA1加密
    public static String shaEncrypt(String e) {
        try {
            // Returns 40 lowercase hex characters, or null if hashing throws, including when the
            // input is null.
            byte[] bytes = e.getBytes("UTF-8");
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(bytes);
            return bytes2Hex(digest.digest());
        } catch (Exception ex) {
            return null;
        }
    }

    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF turns negative bytes into 0 to 255, so byte -1 gives "ff" rather
            // than a sign-extended value.
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            // A single hex digit is padded with a leading 0, so 0x0A becomes "0a" and every byte
            // gives exactly two characters.
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }


    public static String md5(String pwd) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Yields 32 lowercase hex characters; a null input throws inside the try and gives "".
            byte[] bs = digest.digest(pwd.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bs.length * 2);
            for (byte b : bs) {
                int i = b & 0xff;
                if (i < 0x10) {// 如果是小于16就高位补0
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 请求参数加签
     *
     * @param data
     * @return
     */
    public static String convertData(Map<String, String> data) {
        if (data == null) {
            // A null map is serialised as an empty JSON object and is not signed.
            return "{}";
        }
        if (isSign) {
            try {
                // The timestamp is in seconds, not milliseconds.
                long time = System.currentTimeMillis() / 1000;
                String timestamp = String.valueOf(time);
                //随机字符串
                String nonce = generateRandomString(10);
                //版本号
                String metaAppVersion = getVersionName(App.getInstance());
                // The map is modified in place, so a map that was signed before would otherwise
                // carry its old _sign_ into the new signed text.
                if (data.containsKey("_sign_")) {
                    data.remove("_sign_");
                }
                data.put("_timestamp_", timestamp);
                data.put("_nonce_", nonce);
                Set<String> attrDatak = data.keySet();
                ArrayList<String> datak = new ArrayList<String>();
                for (String a : attrDatak) {
                    datak.add(a);
                }
                //a-z排序
                Collections.sort(datak, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if (o1 == null) {
                            return 0;
                        }
                        return o1.compareTo(o2);
                    }
                });
                try {
                    StringBuffer sb = new StringBuffer();
                    // Every pair is followed by "&", including the last, for example
                    // "_nonce_=X&_timestamp_=T&a=1&". A null value is appended as the text "null".
                    for (int i = 0; i < datak.size(); i++) {
                        String key = datak.get(i);
                        String value = data.get(key);
                        sb.append(key);
                        sb.append("=");
                        sb.append(value);
                        sb.append("&");
                    }
                    String sourData = sb.toString();
                    Log.d("convertData", "排序后：");
                    Log.d("convertData", "" + sourData);
                    String sign = signGenerate(timestamp, nonce, sourData, "Android", metaAppVersion);
                    data.put("_sign_", sign);
                    Gson gson = new Gson();
                    return gson.toJson(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is reached when signing is off or when signing throws; in the second case the map
        // keeps the added timestamp and nonce and may lack _sign_.
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    private static String signGenerate(String timestamp, String nonce, String bodyContents, String platform, String versionName) {
        // Empty inputs and null inputs are both replaced by "", so a null input never shows up as
        // "null" in the signed text.
        timestamp = TextUtils.isEmpty(timestamp) ? "" : timestamp;
        nonce = TextUtils.isEmpty(nonce) ? "" : nonce;
        bodyContents = TextUtils.isEmpty(bodyContents) ? "" : bodyContents;
        platform = TextUtils.isEmpty(platform) ? "" : platform;
        versionName = TextUtils.isEmpty(versionName) ? "" : versionName;
        // Five labelled lines are joined by newlines, with no newline after the version line.
        String data = String.format("timestamp:%s\n", timestamp) + String.format("nonce:%s\n", nonce) + String.format("bodyContents:%s\n", bodyContents) +
                String.format("metaAppPlatform:%s\n", platform) + String.format("metaAppVersion:%s", versionName);
        String key = "YOUR_SIGN_KEY";
        String md5Data = md5(data);
        // The signature is the SHA-1 hex of the MD5 hex of the labelled text with the key appended
        // after it, so the server must repeat both steps in this order.
        String sh1Data = shaEncrypt(md5Data + key);
        Log.d("convertData", "原始数据：");
        Log.d("convertData", "" + data);
        Log.d("convertData", "MD5加密后的数据：");
        Log.d("convertData", "" + md5Data);
        Log.d("convertData", "sha1加密后的数据：");
        Log.d("convertData", "" + sh1Data);
        return sh1Data;
    }

    /**
     * 获取Android_ID
     *
     * @param mContext
     * @return
     */
    public static String getAndroidID(Context mContext) {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static String getUniqueId(Context context) {
        // Delegates entirely to DeviceIdGenerator.
        String uniqueId = DeviceIdGenerator.getUniqueDeviceId(context);
        return uniqueId;
    }

    /**
     * 包装布局并添加请求日志入口
     *
     * @param activity
     * @param layoutId
     * @return
     */
    public static View viewHandle(final Activity activity, int layoutId) {
        // Stacks the inflated layout and a top view that opens LogListActivity in one FrameLayout.
        // The top view is added second, so it is drawn above the content.
        FrameLayout frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams flayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(flayoutParams);
        LayoutInflater scanlayoutInflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View contextView = scanlayoutInflater.inflate(layoutId, null);
        frameLayout.addView(contextView);
        View topView = scanlayoutInflater.inflate(R.layout.request_top_inlet_view, null);
        View logActionView = topView.findViewById(R.id.request_inlet_action);
        logActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LogListActivity.class);
                activity.startActivity(intent);
            }
        });
        frameLayout.addView(topView);
        return frameLayout;
    }

    /**
     * 复制到粘贴板
     *
     * @param context
     * @param content
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is stored as plain text under the label "Copied Text".
        ClipData clip = ClipData.newPlainText("Copied Text", content);
        clipboard.setPrimaryClip(clip);
    }

}
