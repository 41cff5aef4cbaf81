/*
 * Source of server configs; the list or an error comes back through the callback.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import com.zenvitec.buzzcore.data.RequestCallback;

import java.util.List;

public interface ConfigDataSource {
    void getConfigs(ConfigParams configParams, RequestCallback<List<Config>> callback);
}
