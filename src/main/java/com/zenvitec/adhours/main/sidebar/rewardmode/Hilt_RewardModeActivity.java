/*
 * Base for RewardModeActivity that fills the activity's injected fields from the activity
 * component, through RewardModeActivity_GeneratedInjector, as soon as a context is available.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardModeActivity extends BaseActivity {

    /**
     * Set on the first inject call, so every later call does nothing.
     */
    private boolean injected = false;

    Hilt_RewardModeActivity() {
        super();

        // Registering in the constructor puts the listener in place before the activity can
        // receive a context.
        _registerContextListener();
    }

    private void _registerContextListener() {
        // Injection runs once a context is available
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call returns at once. The
            // casts require this object to be both a component holder and a RewardModeActivity;
            // otherwise a ClassCastException results.
            injected = true;
            ((RewardModeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectRewardModeActivity((RewardModeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
