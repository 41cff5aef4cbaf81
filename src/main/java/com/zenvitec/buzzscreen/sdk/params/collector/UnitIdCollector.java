/*
 * Reports the injected unit id under the parameter key "unit_id" and maps an empty id to null.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId;

import javax.inject.Inject;

@Key("unit_id")
public class UnitIdCollector implements Collector {
    private final String unitId;

    @Inject
    public UnitIdCollector(@UnitId String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String collect() {
        // An id that StringUtils.isEmpty treats as empty yields null, so an empty string is never
        // returned; any other id is returned unchanged.
        if (StringUtils.isEmpty(this.unitId)) {
            return null;
        }
        return this.unitId;
    }
}
