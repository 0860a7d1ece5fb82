package com.rentario.guikejia.merchant.net;

import android.text.TextUtils;

import com.rentario.guikejia.merchant.util.AppUtil;

import java.util.Random;

/**
 * Small helpers for requests: MD5, random strings and a digits check.
 */
public class Tool {

    private static final Random RANDOM = new Random();

    private Tool() {
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex characters, e.g. "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72". Returns "" for null.
     */
    public static String getMD5(String str) {
        return str == null ? "" : AppUtil.md5(str);
    }

    /**
     * Random letters and digits of the given length; "" for a length of 0 or less.
     */
    public static String getRandom(int length) {
        return AppUtil.generateRandomString(length);
    }

    /**
     * Random decimal number with exactly the given count of digits (the first is never 0), so
     * Integer.parseInt of it is at least 10^(length-1). Returns "0" for a length of 0 or less.
     */
    public static String getRandomNum(int length) {
        if (length <= 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * True when str is non-empty and consists of ASCII digits only.
     */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
