package com.zenvitec.buzzscreen.sdk.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigParams;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

/**
 * Manages the battery optimization guide flow: showing a prompt and opening battery settings.
 *
 * <h3>Guide Flow</h3>
 * <ol>
 *   <li>{@link #showBatteryGuideIfNeeded(Activity, View)} is called from entry points</li>
 *   <li>If the locker is already running, shows a {@link BatteryGuideSnackBar} after a 1-second delay</li>
 *   <li>If the locker is not running, first loads the advertising ID and the configs of
 *       {@link com.zenvitec.locker.BuzzLocker}, then shows the guide after 1 second</li>
 *   <li>When the user taps "Fix it", the battery settings are opened along with
 *       {@link BatteryOverlayGuideActivity}, and a {@link BatterySettingsMonitor} thread starts</li>
 *   <li>The monitor polls for battery optimization exemption and triggers the next action once granted</li>
 * </ol>
 *
 * <h3>Trigger Types</h3>
 * <p>{@link TriggerType} identifies the source that initiated the guide flow: lock screen banner,
 * in-app snackbar, campaign landing, or an unknown source.</p>
 *
 * @see BatterySettingsMonitor
 * @see BatteryGuideSnackBar
 */
public class BatteryGuideManager {

    /** Identifies where the battery guide was triggered from. */
    public enum TriggerType {
        LockscreenBanner,
        InAppSnackbar,
        CampaignLanding,
        Unknown,
    }

    /**
     * At most one monitor is tracked; starting a new one interrupts the previous one.
     */
    private BatterySettingsMonitor settingsMonitor;

    /** Intent that opens the system "Ignore battery optimizations" settings screen. */
    private Intent createBatterySettingsIntent() {
        return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
    }

    /** Intent that launches {@link BatteryOverlayGuideActivity} to display the guide overlay. */
    private Intent createOverlayGuideIntent(Context context) {

        Intent intent = new Intent(context, BatteryOverlayGuideActivity.class);
        // Lets the intent start from a non-Activity context as well as from the Activity passed in
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Shows the battery guide SnackBar after a delay, if battery optimizations should still be
     * ignored and the activity is not finishing.
     *
     * @param activity The host activity.
     * @param view     The view to anchor the SnackBar to.
     * @param delay    Delay in milliseconds before showing the guide.
     */
    final void showGuideDelayed(Activity activity, View view, long delay) {
        // A Handler with no Looper argument binds to the calling thread, so this must run on a
        // thread that has a Looper; the guide then shows on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again when the delay expires, because the user may have granted the
                // exemption or left the activity in the meantime.
                if (BuzzScreen.getInstance().shouldIgnoreBatteryOptimizations(activity) && !activity.isFinishing()) {
                    BatteryGuideSnackBar.show(activity, view);
                }
            }
        }, delay);
    }

    /**
     * Stops a running {@link BatterySettingsMonitor} and starts a new one that returns to the given
     * activity once the app is exempted from battery optimizations.
     */
    private void startSettingsMonitor(Activity activity, Class targetClass, String triggerName) {
        // Interrupting the old monitor stops it from also returning the user and tracking a second
        // event.
        if (settingsMonitor != null) settingsMonitor.interrupt();
        settingsMonitor = new BatterySettingsMonitor(activity, targetClass, triggerName);
        settingsMonitor.start();
    }

    /**
     * Opens the system battery settings alongside the overlay guide bottom sheet,
     * then starts a monitor to detect when the user completes the optimization exemption.
     *
     * @param activity    The host activity.
     * @param toClass     The destination activity to return to after the setting is changed.
     * @param triggerType The trigger source for analytics tracking.
     */
    public void openBatterySettingsWithOverlay(Activity activity, Class<?> toClass, TriggerType triggerType) {
        // startActivities puts the last intent on top, so the overlay guide sits over the system
        // battery settings screen.
        activity.startActivities(new Intent[]{
                createBatterySettingsIntent(),
                createOverlayGuideIntent(activity)
        });
        // The enum constant name is passed through unchanged as the tracked trigger value, e.g.
        // "InAppSnackbar".
        startSettingsMonitor(activity, toClass, triggerType.name());
    }

    /**
     * Entry point for showing the battery guide. Checks prerequisites (families policy, locker state,
     * advertising ID and configs) and shows the guide if battery optimizations should be ignored.
     *
     * @param activity The host activity.
     * @param view     The view to anchor the SnackBar to.
     */
    public void showBatteryGuideIfNeeded(final Activity activity, final View view) {
        // Nothing is shown, and no ID or config load starts, for users restricted by the families
        // policy.
        if (BuzzScreen.getInstance().isRestrictedByFamiliesPolicy()) {
            BuzzLog.e("BatteryGuideManager", "[GOOGLE_AGE_POLICY] BatteryGuide is unavailable because families policy mode is enabled and the user is a child.");
            return;
        }

        // If BuzzLocker isn't running, load the advertising id and configs before showing the guide
        if (!BuzzLocker.getInstance().isRunning()) {
            AdvertisingIdManager idManager = BuzzScreen.getInstance().getAdvertisingIdManager();
            // If the advertising ID is not loaded yet, the rest of the flow moves into
            // AdvertisingIdLoadCallback, which fetches the configs itself.
            if (!idManager.isLoadedBySuccess()) {
                idManager.loadInfo(new AdvertisingIdLoadCallback(this, activity, view));
                return;
            }

            // Fetch latest configs, then save and only schedule the guide once request succeeds.
            ConfigParams configParams = new ConfigParams();
            BuzzLocker.getInstance().getLockScreenProvider().getGetConfigsUseCase().getConfigs(configParams, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    saveConfigsAndShowGuide((List) result);
                }

                // A failed config fetch ends the flow without showing the guide.
                @Override
                public void onFailure(Throwable throwable) {
                }

                private void saveConfigsAndShowGuide(List configs) {
                    // The configs are stored before the guide is scheduled, so later reads from
                    // the config store see the fetched values.
                    BuzzLocker.getInstance().getLockScreenProvider().getConfigPreferenceStore().setConfigs(configs);
                    showGuideDelayed(activity, view, 1000);
                }
            });
            return;
        }

        // Show the guide after 1 sec
        showGuideDelayed(activity, view, 1000);
    }

    /**
     * Carries the activity and view through the asynchronous advertising ID load, so the config
     * fetch and guide can continue afterwards.
     */
    static class AdvertisingIdLoadCallback implements AdvertisingIdManager.LoadCallback {
        final Activity activity;
        final View view;
        final BatteryGuideManager manager;

        AdvertisingIdLoadCallback(BatteryGuideManager manager, Activity activity, View view) {
            this.manager = manager;
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onLoaded(boolean success) {
            // The success flag is not checked: the configs are fetched whether or not the ID
            // loaded.
            ConfigParams params = new ConfigParams();
            BuzzLocker.getInstance().getLockScreenProvider().getGetConfigsUseCase().getConfigs(params, new BatteryGuideConfigCallback(this));
        }
    }
}
