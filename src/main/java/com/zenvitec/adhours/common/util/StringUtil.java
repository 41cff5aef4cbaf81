/*
 * Null-safe string checks that treat the literal text "null" like an empty value, plus truncation
 * with an ellipsis.
 */
package com.zenvitec.adhours.common.util;

public class StringUtil {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.equals("") || (str).equals("null");
    }

    public static boolean isNotEmpty(CharSequence str){
        return str != null && !"".equals(str) && !"null".equals(str);
    }

    public static boolean isBlank(String a) {
        // Unlike isEmpty, whitespace-only text counts here too. "  null" is not trimmed before the
        // "null" check, so it is not blank.
        return a == null || a.trim().equals("") || "null".equals(a);
    }

    public static String ellipsis(String str, int len) {
        if(str == null || str.isEmpty())
            return "";
        if(str.length() <= len)
            return str;

        // The "..." is added after len characters, so "abcdefg" with len 5 gives "abcde...", 8
        // characters.
        return str.substring(0, len) + "...";
    }

    public static boolean equals(String a, String b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.equals(b);
    }
}
