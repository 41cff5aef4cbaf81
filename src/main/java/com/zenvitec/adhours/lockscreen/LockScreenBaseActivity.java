/*
 * Hooks Hilt member injection into the androidx context lifecycle. The constructor registers a
 * callback, and when the context becomes available that callback calls inject. inject asks the
 * generated component for the LockScreenDeepLinkActivity injector and hands it this activity.
 */
package com.zenvitec.adhours.lockscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link LockScreenDeepLinkActivity}: injects its fields once, as soon as a context is available.
 */
abstract class LockScreenBaseActivity extends BaseActivity {
    LockScreenBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns later calls into no-ops, so the fields are filled a single time even if
        // inject is reached again.
        if (!injected) {
            // The flag is set before the casts below, which throw ClassCastException unless this
            // object is a GeneratedComponentManagerHolder whose component implements
            // LockScreenDeepLinkActivity_GeneratedInjector.
            injected = true;
            ((LockScreenDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).
                    generatedComponent()).injectLockScreenDeepLinkActivity((LockScreenDeepLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;
}
