/*
 * Converts any object to JSON with Gson and parses JSON back into a requested class;
 * PreferenceStore uses it by default.
 */
package com.zenvitec.buzzad.benefit.core.io;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.gson.Gson;

public class GsonSerializer implements Serializer<Object> {
    private static final String logTag = GsonSerializer.class.getSimpleName();

    @Override
    public <T> T deserialize(String json, Class<T> cls) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            // Gson reports malformed JSON as unchecked exceptions; these are logged and mapped to
            // null, just like a missing value.
            BuzzLog.e(logTag, "Failed to parse the value.", e);
            return null;
        }
    }

    @Override
    public String serialize(Object value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
