/*
 * Carries out lock screen and pop activation for the settings screen. Each action drives the SDK
 * singleton, mirrors lock state into BilliPreference and pushes the new status to the view. On
 * enable it records the product with ZenvitecProductEnableHandler, which also answers
 * canEnableZenvitecProduct. The three click handlers are left to subclasses.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.zenvitec.adhours.common.ZenvitecProductType;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.buzzbenefit.pop.BuzzPop;
import com.zenvitec.buzzbenefit.pop.BuzzPopActivateListener;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;

public abstract class SettingsPresenter implements SettingsContract.Presenter {
    private final SettingsContract.View view;
    private final Context context;
    private final BilliPreference preference;
    private final ZenvitecProductEnableHandler productEnableHandler;

    public SettingsPresenter(SettingsContract.View view, Context context, BilliPreference billiPreference, BilliConfig billiConfig) {
        this.view = view;
        this.context = context;
        this.preference = billiPreference;
        productEnableHandler = new ZenvitecProductEnableHandler(billiPreference, billiConfig);
    }

    @Override
    public void activateLock() {
        // No callback is awaited, so the preference and the view are updated right after the call.
        // CLOSE is removed from the view's lock request options at the same time.
        BuzzScreen.getInstance().activate();
        view.unsetLockRequestOptions(LockActivity.RequestOptions.CLOSE);
        preference.enableLock(true);
        view.onLockStatusChanged(true);
        productEnableHandler.recordEnableZenvitecProduct(ZenvitecProductType.Lockscreen);
    }

    @Override
    public void activatePop() {
        // Pop activation is asynchronous. The view and the enable record change only in
        // onActivated, and a failure leaves both untouched.
        BuzzPop.INSTANCE.activate(new BuzzPopActivateListener() {
            @Override
            public void onActivated() {
                view.onPopStatusChanged(true);
                productEnableHandler.recordEnableZenvitecProduct(ZenvitecProductType.Pop);
            }

            @Override
            public void onActivationFailed(Throwable throwable) {
                // do nothing
            }
        });
    }

    @Override
    public boolean canEnableZenvitecProduct(ZenvitecProductType type) {
        return productEnableHandler.canEnableZenvitecProduct(type);
    }

    @Override
    public void deactivateLock() {
        BuzzScreen.getInstance().deactivate();
        preference.enableLock(false);
        view.onLockStatusChanged(false);
    }

    @Override
    public void deactivatePop() {
        BuzzPop.INSTANCE.deactivate();
        view.onPopStatusChanged(false);
    }

    @Override
    public boolean hasPopPermission() {
        // Drawing over other apps needs a runtime grant only from API 23 (M). On older versions
        // the permission counts as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return true;
        }
    }

    @Override
    public void snoozeLock(int seconds) {
        // Snoozing stores the lock as disabled and reports it off to the view, as deactivateLock
        // does, but it calls snooze on the SDK instead of deactivate.
        BuzzScreen.getInstance().snooze(seconds);
        preference.enableLock(false);
        view.onLockStatusChanged(false);
    }
}
