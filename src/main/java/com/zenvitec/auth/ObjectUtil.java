package com.zenvitec.auth;

import java.util.Arrays;

/**
 * Null-safe equality and hashing for the auth models (and, as com.zenvitec.weather.ObjectUtil, the weather's).
 */
public class ObjectUtil {
    protected ObjectUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
