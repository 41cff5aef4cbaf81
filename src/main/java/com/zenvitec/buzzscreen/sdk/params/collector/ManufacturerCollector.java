/*
 * Reports Build.MANUFACTURER under manufacturer. No state is needed, so injection uses the empty
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.os.Build;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The device maker. */
@Key("manufacturer")
public class ManufacturerCollector implements Collector {
    @Inject
    public ManufacturerCollector() {
    }

    @Override
    public String collect() {
        return Build.MANUFACTURER;
    }
}
