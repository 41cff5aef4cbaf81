package com.zenvitec.buzzad.benefit.core.io;

/**
 *  Interface that defines API to read / write data stores.
 *
 */
public interface DataStore {
    /**
     * Save data into the store.
     *
     * @param key Key of the data to save.
     * @param value Value of the data.
     * @return {@code true} if the value is stored successfully. {@code false} otherwise.
     */
    boolean set(String key, Object value);

    /**
     * Load data
     *
     * @param key The key of the data.
     * @param cls The class type of the value.
     * @return The stored value. {@code null} if the key does not exist.
     */
    <T> T get(String key, Class<T> cls);

    /**
     * Deletes data
     *
     * @return Whether the data is deleted successfully.
     */
    boolean delete(String key);
}
