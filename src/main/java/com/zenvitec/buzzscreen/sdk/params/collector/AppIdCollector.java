/*
 * Supplies the injected app id, bound by the AppId qualifier, as the value for the "app_id"
 * parameter key. collect() returns the same string on every call.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId;

import javax.inject.Inject;

@Key("app_id")
public class AppIdCollector implements Collector {
    private final String appId;

    @Inject
    public AppIdCollector(@AppId String appId) {
        this.appId = appId;
    }

    @Override
    public String collect() {
        return this.appId;
    }
}
