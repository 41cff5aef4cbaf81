/*
 * Wraps the caller's callback for the local source. A success is passed on unchanged, while a
 * failure starts the remote request, which then answers the caller directly with the same
 * callback. The local source's error never reaches the caller.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.SessionDataSource;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.SessionRepository;
import com.zenvitec.dagger.base.qualifier.Local;
import com.zenvitec.dagger.base.qualifier.Remote;

import javax.inject.Inject;

/** Asks the first source (the device's cache) and falls back to the second (the server). */
public class FeedSessionRepository implements SessionRepository {
    private final SessionDataSource firstSessionDataSource;
    private final SessionDataSource secondSessionDataSource;

    @Inject
    public FeedSessionRepository(@Local SessionDataSource firstSessionDataSource, @Remote SessionDataSource secondSessionDataSource) {
        this.firstSessionDataSource = firstSessionDataSource;
        this.secondSessionDataSource = secondSessionDataSource;
    }

    @Override
    public void getSessionKey(final RequestCallback<String> callback) {
        firstSessionDataSource.getSessionKey(new RequestCallback<String>() {
            @Override
            public void onSuccess(String sessionKey) {
                // Any success is passed on, even a null key; only onFailure turns to the remote
                // source.
                callback.onSuccess(sessionKey);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The caller gets the remote source's success or failure as is. Nothing here
                // writes a fetched key back into the local source.
                secondSessionDataSource.getSessionKey(callback);
            }
        });
    }
}
