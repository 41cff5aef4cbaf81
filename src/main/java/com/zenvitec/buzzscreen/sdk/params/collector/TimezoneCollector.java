/*
 * Reports TimeZone.getDefault().getID() under timezone, a zone id such as Europe/Berlin. The
 * default is read at each collect call, so a changed zone shows up next time.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import java.util.TimeZone;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The default time zone id. */
@Key("timezone")
public class TimezoneCollector implements Collector {
    @Inject
    public TimezoneCollector() {
    }

    @Override
    public String collect() {
        return TimeZone.getDefault().getID();
    }
}
