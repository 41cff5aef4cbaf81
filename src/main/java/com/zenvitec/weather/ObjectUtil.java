package com.zenvitec.weather;

import java.util.Arrays;

/**
 * Null-safe equality and hashing for the weather server's models.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
