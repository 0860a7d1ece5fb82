package com.rentario.guikejia.merchant.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, blank text and the text "null" (what a missing JSON value often becomes).
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        }
        String s = str.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /**
     * True when both are null or both hold the same text.
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
