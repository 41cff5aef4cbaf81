package com.zenvitec.buzzscreen.sdk.feed.domain.repository;

import com.zenvitec.buzzcore.data.RequestCallback;

/** The feed's session key, which the feed's requests carry. */
public interface SessionRepository {
    void getSessionKey(RequestCallback<String> callback);
}
