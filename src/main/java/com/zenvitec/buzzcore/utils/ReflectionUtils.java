/*
 * Reads a field of an object by reflection, making private fields accessible first; an access
 * failure gives null, and getFieldString turns the value into text.
 */
package com.zenvitec.buzzcore.utils;

import java.lang.reflect.Field;

/**
 * Reads field values by reflection for the params builders.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object getFieldValue(Object target, Field field) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static String getFieldString(Object target, Field field) {
        Object value = getFieldValue(target, field);
        // A null value stays null rather than becoming "null".
        return value == null ? null : value.toString();
    }
}
