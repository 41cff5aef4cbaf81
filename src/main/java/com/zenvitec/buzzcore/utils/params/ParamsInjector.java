/*
 * Fills null fields of a @Params object from Collector instances registered by key. Collectors are
 * stored in a map keyed by the @Key value on their class. inject walks the object's declared
 * fields, looks up each field's key through ParamsUtils, and parses the collected string into the
 * field's boxed type. ParamsBuilder calls inject before reading fields, so collected values appear
 * in the maps it builds.
 */
package com.zenvitec.buzzcore.utils.params;

import com.zenvitec.buzzcore.utils.ReflectionUtils;
import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ParamsInjector {
    private static final String TAG = "ParamsInjector";

    private final Map collectors = new HashMap<String, Collector>();

    public ParamsInjector() {
    }

    @Inject
    public ParamsInjector(Set<Collector> collectors) {
        // Each collector in the set goes through addCollector, so a collector without @Key makes
        // construction throw.
        for (Collector collector : collectors) {
            addCollector(collector);
        }
    }

    /**
     * Returns null when no collector is registered for the key, which leaves the field untouched.
     */
    private String collectValue(String key) {
        if (collectors.containsKey(key)) {
            return ((Collector) collectors.get(key)).collect();
        }
        return null;
    }

    private void setFieldValue(Object obj, Field field, String value) {
        Class<?> type = field.getType();
        try {
            // Matches the same six boxed types that isSupportedType accepts. The numeric parse
            // methods throw NumberFormatException on text they cannot read, while parseBoolean
            // yields false for anything other than "true" in any case.
            if (type == String.class) {
                field.set(obj, value);
            } else if (type == Integer.class) {
                field.set(obj, Integer.parseInt(value));
            } else if (type == Long.class) {
                field.set(obj, Long.parseLong(value));
            } else if (type == Double.class) {
                field.set(obj, Double.parseDouble(value));
            } else if (type == Float.class) {
                field.set(obj, Float.parseFloat(value));
            } else if (type == Boolean.class) {
                field.set(obj, Boolean.parseBoolean(value));
            } else {
                throw new IllegalStateException("Field is not supported type. field: " + field);
            }
        } catch (IllegalAccessException e) {
            BuzzLog.e(TAG, e);
        }
    }

    private <T> boolean isInjectable(T t) {
        return t != null
                && t.getClass().getAnnotation(Params.class) != null
                && t.getClass().getDeclaredFields() != null
                && t.getClass().getDeclaredFields().length != 0;
    }

    private boolean isSupportedType(Field field) {
        Class<?> type = field.getType();
        return type == String.class
                || type == Integer.class
                || type == Long.class
                || type == Double.class
                || type == Float.class
                || type == Boolean.class;
    }

    public ParamsInjector addCollector(Collector collector) {
        Key annotation = collector.getClass().getAnnotation(Key.class);
        if (annotation != null) {
            this.collectors.put(annotation.value(), collector);
            return this;
        }
        throw new IllegalArgumentException("Collector must have @Key annotation");
    }

    /* Arguments
     * t : An object to inject params
     */
    public <T> void inject(T t) {
        if (!isInjectable(t)) {
            return;
        }

        for (Field field : t.getClass().getDeclaredFields()) {
            // Accessibility is set before any check so that private fields can be read and written
            // below.
            field.setAccessible(true);
            if (!ParamsUtils.isSupportedKeyAnnotation(t, field)) {
                continue;
            }

            // A keyed field of any other type stops the whole injection with an exception instead
            // of being skipped.
            if (!isSupportedType(field)) {
                throw new IllegalStateException("Not Supported Type. field: " + field);
            }

            Object fieldValue = ReflectionUtils.getFieldString(t, field);
            // Only fields that currently read as null are filled, so values the caller has already
            // set are kept.
            if (fieldValue == null) {
                String key = ParamsUtils.getKeyFromAnnotation(t, field);
                String collectedValue = collectValue(key);
                if (collectedValue != null) {
                    setFieldValue(t, field, collectedValue);
                }
            }
        }
    }
}
