/*
 * Config repository that hands each request to its single data source unchanged. The params and
 * callback go straight through, so the source alone decides success or failure.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.config.domain.ConfigRepository;

import java.util.List;

import javax.inject.Inject;

public class ConfigRepositoryImpl implements ConfigRepository {
    private final ConfigDataSource source;

    @Inject
    public ConfigRepositoryImpl(ConfigDataSource source) {
        this.source = source;
    }

    @Override
    public void getConfigs(ConfigParams configParams, RequestCallback<List<Config>> callback) {
        source.getConfigs(configParams, callback);
    }
}
