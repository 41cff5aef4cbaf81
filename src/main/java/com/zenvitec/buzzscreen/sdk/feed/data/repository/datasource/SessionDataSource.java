/*
 * Supplies the feed's session key through a callback.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;

public interface SessionDataSource {
    void getSessionKey(RequestCallback<String> callback);
}
