/*
 * Converts values of T to strings and decodes strings into a requested class.
 */
package com.zenvitec.buzzad.benefit.core.io;

public interface Serializer<T> {
    <T> T deserialize(String encoded, Class<T> cls);
    String serialize(T value);
}
