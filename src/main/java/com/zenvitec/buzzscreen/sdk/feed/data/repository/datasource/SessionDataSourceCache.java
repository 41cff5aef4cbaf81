/*
 * Reads the session key kept in SessionCache and reports it synchronously, so the callback runs
 * before getSessionKey returns.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;

import java.util.NoSuchElementException;

import javax.inject.Inject;

/** The session key kept on the device; fails while none is kept. */
public class SessionDataSourceCache implements SessionDataSource {
    private final SessionCache sessionCache;

    @Inject
    public SessionDataSourceCache(SessionCache sessionCache) {
        this.sessionCache = sessionCache;
    }

    @Override
    public void getSessionKey(RequestCallback<String> callback) {
        String sessionKey = sessionCache.getSessionKey();
        // Null and empty both count as absent, so onSuccess only ever receives a non-empty key.
        if (sessionKey == null || sessionKey.isEmpty()) {
            callback.onFailure(new NoSuchElementException("no session key"));
        } else {
            callback.onSuccess(sessionKey);
        }
    }
}
