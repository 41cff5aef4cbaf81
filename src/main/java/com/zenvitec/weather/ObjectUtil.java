package com.zenvitec.weather;

/**
 * Null-safe equality and hashing for the weather server's models: the auth models' helper under
 * the name that the weather models import.
 */
public final class ObjectUtil extends com.zenvitec.auth.ObjectUtil {
    private ObjectUtil() {
    }
}
