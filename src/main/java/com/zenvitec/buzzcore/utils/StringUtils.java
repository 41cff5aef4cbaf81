/*
 * String helpers that accept null: emptiness and blank tests, equality by content, shortening with
 * an ellipsis, URL encoding and an MD5 hex digest.
 */
package com.zenvitec.buzzcore.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers shared by the SDK modules.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // A string of only whitespace is blank, so "  " is blank but not empty.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Compares by text, so a String and a StringBuilder holding the same characters are equal;
        // two nulls are equal too.
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }

    public static boolean areEqualStrings(String a, String b) {
        return equals(a, b);
    }

    /**
     * Cuts s to at most maxLength characters, the last of them an ellipsis.
     */
    public static String ellipsis(String s, int maxLength) {
        if (s == null || s.length() <= maxLength) {
            return s;
        }
        // Example: "abcdef" with maxLength 4 gives "abc…", four characters in all; a maxLength of
        // 0 or less gives just the ellipsis.
        return s.substring(0, Math.max(0, maxLength - 1)) + "\u2026";
    }

    public static String urlEncode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * The MD5 digest of s's UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String md5HashString(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros so
            // short values still give 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
