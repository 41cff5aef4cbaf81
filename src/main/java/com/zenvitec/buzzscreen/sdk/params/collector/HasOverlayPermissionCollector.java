/*
 * Asks the injected overlay permission helper whether the app may draw over other apps, and
 * reports the answer under has_overlay_permission.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** Whether the app may draw over other apps. */
@Key("has_overlay_permission")
public class HasOverlayPermissionCollector implements Collector {
    private final OverlayPermissionHelper overlayPermissionHelper;

    @Inject
    public HasOverlayPermissionCollector(OverlayPermissionHelper overlayPermissionHelper) {
        this.overlayPermissionHelper = overlayPermissionHelper;
    }

    @Override
    public String collect() {
        // Boolean.toString makes the result always "true" or "false", so this key is never null.
        return Boolean.toString(overlayPermissionHelper.hasOverlayPermission());
    }
}
