/*
 * Reports Locale.getDefault().toString() under locale, for example en_US. The default is read
 * again on each collect call.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import java.util.Locale;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The default locale. */
@Key("locale")
public class LocaleCollector implements Collector {
    @Inject
    public LocaleCollector() {
    }

    @Override
    public String collect() {
        return Locale.getDefault().toString();
    }
}
