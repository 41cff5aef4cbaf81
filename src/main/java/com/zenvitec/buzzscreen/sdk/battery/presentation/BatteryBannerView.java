/*
 * Builds the battery-guide banner from its layout binding, registers itself with the presenter and
 * starts hidden. The host adds it to a layout with registerView and calls resume whenever the
 * screen comes back. Resume passes the current battery-optimization state to the presenter. The
 * settings button opens the battery settings for the hosting activity, tagged as coming from the
 * lock-screen banner, and the dismiss button hands over to the presenter. show and hide are
 * package-private, so the presenter, which holds this view after setView, can switch the banner.
 */
package com.zenvitec.buzzscreen.sdk.battery.presentation;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.battery.BatteryGuideManager;
import com.zenvitec.buzzscreen.sdk.databinding.ViewBatteryGuideBannerBinding;

/**
 * Banner in the lock screen that sends the user to the battery optimization settings. Visibility
 * decisions come from the presenter.
 */
public class BatteryBannerView extends FrameLayout {
    private final Activity activity;
    private final BatteryBannerPresenter presenter;
    private final ViewBatteryGuideBannerBinding binding;

    public BatteryBannerView(Activity activity, BatteryBannerPresenter presenter) {
        super(activity);
        this.activity = activity;
        this.presenter = presenter;
        this.binding = ViewBatteryGuideBannerBinding.inflate(LayoutInflater.from(activity), this, true);
        presenter.setView(this);
        binding.btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuzzScreen.getInstance().openBatterySettingsWithOverlay(BatteryBannerView.this.activity, BatteryBannerView.this.activity.getClass(), BatteryGuideManager.TriggerType.LockscreenBanner);
            }
        });
        binding.btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BatteryBannerView.this.presenter.dismiss();
            }
        });
        // Hidden from the start, so nothing appears until resume has given the presenter the
        // battery state.
        hide();
    }

    public void registerView(ViewGroup viewGroup) {
        viewGroup.addView(this);
    }

    public void resume() {
        // Checked again on every resume, so a change made in the system settings in the meantime
        // is seen here.
        presenter.checkAvailability(BuzzScreen.getInstance().shouldIgnoreBatteryOptimizations(activity));
    }

    void show() {
        String appName = AppUtils.getApplicationName(activity);
        // The guide text is an HTML string resource with the app's name filled in; Html.fromHtml
        // turns its markup into styled text.
        binding.guideText.setText(Html.fromHtml(getResources().getString(ResourceIds.string.buzzscreen_battery_guide_text, appName)));
        binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    void hide() {
        binding.bannerContainer.setVisibility(View.GONE);
    }
}
