/*
 * Passes the params and callback straight to the injected repository; ConfigRepositoryImpl, in
 * turn, forwards them to its data source. Nothing is filtered, cached or retried on the way, so
 * the callback receives exactly what the source reports.
 */
package com.zenvitec.buzzscreen.sdk.config.domain;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.config.data.Config;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigParams;

import java.util.List;

import javax.inject.Inject;

/** Fetches the SDK's server-side configs (key and value pairs). */
public class GetConfigsUseCase {
    private final ConfigRepository repository;

    @Inject
    public GetConfigsUseCase(ConfigRepository repository) {
        this.repository = repository;
    }

    public void getConfigs(ConfigParams configParams, RequestCallback<List<Config>> callback) {
        repository.getConfigs(configParams, callback);
    }
}
