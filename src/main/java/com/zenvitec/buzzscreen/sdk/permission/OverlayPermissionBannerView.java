/*
 * Banner view that guides the user to grant the overlay permission. The constructor inflates the
 * layout, binds itself to the presenter, and wires two buttons: the settings button opens the
 * overlay settings screen and logs a click, and the dismiss button asks the presenter to hide the
 * banner. A host adds the view with registerView and calls resume, after which the presenter calls
 * back show or hide. show logs a "shown" event only when the banner goes from hidden to visible,
 * and it refreshes the guide text each time.
 */
package com.zenvitec.buzzscreen.sdk.permission;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.permission.contract.OverlayPermissionBannerContract;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;

import java.util.HashMap;
import java.util.Map;

public class OverlayPermissionBannerView extends FrameLayout implements OverlayPermissionBannerContract.View {
    private final Activity activity;
    private final View bannerContainer;
    private final TextView guideText;
    private final OverlayPermissionBannerContract.Presenter presenter;
    /**
     * Opens the system overlay settings; it is used only on API 23 and up.
     */
    private final OverlayPermissionSettingsMonitor settingsMonitor;

    public OverlayPermissionBannerView(Activity activity, OverlayPermissionBannerContract.Presenter presenter, OverlayPermissionSettingsMonitor overlayPermissionSettingsMonitor) {
        super(activity);
        inflate(activity, R.layout.view_overlay_permission_guide_banner, this);
        this.activity = activity;
        this.presenter = presenter;
        // The presenter receives this view before any button can be clicked, so its show and hide
        // calls have a target.
        presenter.setView(this);
        this.settingsMonitor = overlayPermissionSettingsMonitor;
        // The banner content lives in bannerContainer, so show and hide toggle that child and not
        // this FrameLayout itself.
        this.bannerContainer = findViewById(R.id.bannerContainer);
        this.guideText = (TextView) findViewById(R.id.guideText);
        findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverlayPermissionBannerView.this.openOverlaySettings();
                // Settings are opened first and the click is logged afterwards with forced set to
                // false; below API 23 only the event is logged.
                LockerEventTracker.trackEvent(EventType.OVERLAY_PERMISSION_GUIDE, "ok_clicked_in_lockscreen", OverlayPermissionBannerView.this.getOverlayPermissionEventAttributes());
            }
        });
        findViewById(R.id.btnDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss only hides the banner through the presenter; unlike a check that shows
                // the banner, it stores no timestamp.
                presenter.dismiss();
            }
        });
    }

    private void openOverlaySettings() {
        // Below M (API 23) this does nothing, so the settings button then only logs its event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.settingsMonitor.openOverlayPermissionSettings(this.activity, 0);
        }
    }

    private Map<String, Object> getOverlayPermissionEventAttributes() {
        // A new map is built on each call, so attributes are never shared between events; forced
        // is always false from this banner.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("forced", Boolean.FALSE);
        return attributes;
    }

    /**
     * Read from the context on each show, so the guide text uses the current application name.
     */
    String getAppName() {
        return AppUtils.getApplicationName(getContext());
    }

    @Override
    public void hide() {
        // GONE, so the hidden banner takes no layout space.
        this.bannerContainer.setVisibility(View.GONE);
    }

    public void registerView(ViewGroup viewGroup) {
        // Adds this whole FrameLayout to the parent; later visibility changes touch only the inner
        // container.
        viewGroup.addView(this);
    }

    public void resume() {
        // Starts the presenter's check, which ends in show() or hide() on this view; registerView
        // should come first so the banner is attached.
        this.presenter.checkAvailability();
    }

    @Override
    public void show() {
        // Only a change from hidden to visible logs "shown_in_lockscreen", so repeated show() calls
        // log once.
        if (this.bannerContainer.getVisibility() != View.VISIBLE) {
            this.bannerContainer.setVisibility(View.VISIBLE);
            LockerEventTracker.trackEvent(EventType.OVERLAY_PERMISSION_GUIDE, "shown_in_lockscreen", getOverlayPermissionEventAttributes());
        }
        // The text is set on every show, even when the banner was already visible.
        this.guideText.setText(getResources().getString(R.string.buzzscreen_overlay_permission_guide_text, getAppName()));
    }
}
