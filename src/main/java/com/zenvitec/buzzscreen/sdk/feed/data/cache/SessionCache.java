/*
 * Storage for the feed's session key, read and written as a plain string.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

public interface SessionCache {
    String getSessionKey();

    void setSessionKey(String sessionKey);
}
