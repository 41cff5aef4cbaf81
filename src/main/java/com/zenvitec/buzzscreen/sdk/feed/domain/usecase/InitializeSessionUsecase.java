/*
 * Asks a SessionRepository for a session key and returns it through a RequestCallback of String.
 * The overload that takes a callback hands the result to the caller. The no-argument overload
 * passes its own callback, so a caller can start the request without handling the outcome.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.SessionRepository;

import javax.inject.Inject;

public class InitializeSessionUsecase {
    private final SessionRepository sessionRepository;

    @Inject
    public InitializeSessionUsecase(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    public void execute(RequestCallback<String> callback) {
        sessionRepository.getSessionKey(callback);
    }

    public void execute() {
        execute(new RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                handleSessionKey(data);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            private void handleSessionKey(String key) {
            }
        });
    }
}
