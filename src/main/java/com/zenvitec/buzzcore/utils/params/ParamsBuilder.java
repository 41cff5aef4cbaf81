/*
 * Turns an object whose class is marked @Params into a string key/value map. build first lets the
 * ParamsInjector fill empty fields from its collectors, then reads each keyed field through
 * ParamsUtils and ReflectionUtils, checking @Required fields along the way.
 */
package com.zenvitec.buzzcore.utils.params;

import com.zenvitec.buzzcore.utils.ReflectionUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ParamsBuilder {
    private static final String TAG = "ParamsBuilder";

    private ParamsInjector injector;

    @Inject
    public ParamsBuilder(ParamsInjector injector) {
        this.injector = injector;
    }

    private boolean isParamsClass(Object t) {
        return t != null
                && t.getClass().getAnnotation(Params.class) != null
                && t.getClass().getDeclaredFields() != null
                && t.getClass().getDeclaredFields().length != 0;
    }

    private boolean isRequired(Field field) {
        return field.getAnnotation(Required.class) != null;
    }

    public <T> Map<String, String> build(T t) {
        return build(t, false);
    }

    public <T> Map<String, String> build(T t, boolean throwable) {
        Map<String, String> result = new HashMap<>();

        if (!isParamsClass(t)) {
            return result;
        }

        // Injection runs before the fields are read, so values supplied by collectors reach the
        // map.
        if (injector != null) {
            injector.inject(t);
        }

        for (Field field : t.getClass().getDeclaredFields()) {
            if (!ParamsUtils.isSupportedKeyAnnotation(t, field)) {
                continue;
            }

            String key = ParamsUtils.getKeyFromAnnotation(t, field);
            if (key == null) {
                continue;
            }

            String value = ReflectionUtils.getFieldString(t, field);
            // A missing required value is always logged, but it only aborts the build when
            // throwable is true; otherwise the loop continues.
            if (StringUtils.isEmpty(value) && isRequired(field)) {
                IllegalStateException e = new IllegalStateException("This field must be not empty. filed : " + field);
                BuzzLog.w(TAG, e);

                if (throwable) {
                    throw e;
                }
            }

            // Null values are left out of the map, while empty strings are still put.
            if (value != null) {
                result.put(key, value);
            }
        }

        return result;
    }
}
