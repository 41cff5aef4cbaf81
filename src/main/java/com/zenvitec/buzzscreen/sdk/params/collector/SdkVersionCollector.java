/*
 * Reports the SDK version under the parameter key "sdk_version" by returning a fixed value as a
 * string.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

@Key("sdk_version")
public class SdkVersionCollector implements Collector {
    @Inject
    public SdkVersionCollector() {
    }

    @Override
    public String collect() {
        // The constant is converted to text on each call, so collect never returns null.
        return Integer.toString(60710);
    }
}
