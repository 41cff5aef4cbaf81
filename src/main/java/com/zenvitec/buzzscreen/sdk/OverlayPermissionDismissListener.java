/*
 * Guide-dialog listener created by CoreLockerActivity.showOverlayGuideDialog: cancelling finishes
 * the locker activity, while continuing does nothing.
 */
package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionGuideManager;

class OverlayPermissionDismissListener implements OverlayPermissionGuideManager.Listener {
    final CoreLockerActivity activity;

    OverlayPermissionDismissListener(CoreLockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {

    }

    @Override
    public void onCancel() {
        activity.finishActivity();
    }
}
