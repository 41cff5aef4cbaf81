/*
 * Decides whether the overlay-permission guide banner appears. checkAvailability shows the banner
 * only when the permission helper says the permission is still needed and the preference helper
 * says the guide period has passed, and in that case it records the shown time through the
 * preference helper. In any other case, and on dismiss, it hides the view. setView must run before
 * either method, because both use the view with no null check.
 */
package com.zenvitec.buzzscreen.sdk.permission;

import com.zenvitec.buzzscreen.sdk.permission.contract.OverlayPermissionBannerContract;

public class OverlayPermissionBannerPresenter implements OverlayPermissionBannerContract.Presenter {
    private final OverlayPermissionHelper overlayPermissionHelper;
    private final OverlayPermissionPreferenceHelper overlayPermissionPreferenceHelper;
    /**
     * Set by setView, which the banner view calls from its own constructor; it is null until then.
     */
    private OverlayPermissionBannerContract.View view;

    public OverlayPermissionBannerPresenter(OverlayPermissionHelper overlayPermissionHelper, OverlayPermissionPreferenceHelper overlayPermissionPreferenceHelper) {
        this.overlayPermissionHelper = overlayPermissionHelper;
        this.overlayPermissionPreferenceHelper = overlayPermissionPreferenceHelper;
    }

    @Override
    public void checkAvailability() {
        if (this.overlayPermissionHelper.needOverlayPermission() && this.overlayPermissionPreferenceHelper.isGuidePeriodPassed()) {
            this.view.show();
            // The timestamp is stored on every check that shows the banner, not only the first
            // one.
            this.overlayPermissionPreferenceHelper.markGuideLastShownTimestamp();
            return;
        }
        this.view.hide();
    }

    @Override
    public void dismiss() {
        this.view.hide();
    }

    public OverlayPermissionBannerContract.View getView() {
        return this.view;
    }

    @Override
    public void setView(OverlayPermissionBannerContract.View view) {
        this.view = view;
    }
}
