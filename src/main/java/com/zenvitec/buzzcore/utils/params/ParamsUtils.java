/*
 * Resolves the map key for a field of a @Params object. It uses Gson's @SerializedName when the
 * class's @Params sets isGson, and the package's own @Key otherwise.
 */
package com.zenvitec.buzzcore.utils.params;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

public class ParamsUtils {

    public static <T> String getKeyFromAnnotation(T t, Field field) {
        // Precondition: the object's class must carry @Params; otherwise getAnnotation returns
        // null and this call throws NullPointerException, so callers check first.
        if (t.getClass().getAnnotation(Params.class).isGson()) {
            SerializedName keyAnnotation = field.getAnnotation(SerializedName.class);
            return keyAnnotation == null ? null : keyAnnotation.value();
        } else {
            Key keyAnnotation = field.getAnnotation(Key.class);
            return keyAnnotation == null ? null : keyAnnotation.value();
        }
    }

    /**
     * Applies the same rule as getKeyFromAnnotation, so a field that passes this check also gets a
     * key there.
     */
    public static <T> boolean isSupportedKeyAnnotation(T t, Field field) {
        if (t.getClass().getAnnotation(Params.class).isGson()) {
            return field.getAnnotation(SerializedName.class) != null;
        } else {
            return field.getAnnotation(Key.class) != null;
        }
    }

}
