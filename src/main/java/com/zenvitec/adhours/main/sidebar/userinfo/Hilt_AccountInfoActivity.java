/*
 * Base for AccountInfoActivity that injects the activity's fields from the activity component,
 * through AccountInfoActivity_GeneratedInjector, once a context becomes available.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenvitec.adhours.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountInfoActivity extends BaseActivity {

    /**
     * Turns true on the first inject call and makes any later call a no-op.
     */
    private boolean injected = false;

    Hilt_AccountInfoActivity() {
        super();

        // Adding the listener during construction ensures it is registered before any context can
        // arrive.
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
            // Marking the flag before injecting stops a nested call from injecting twice. The
            // casts assume this object is a component holder and an AccountInfoActivity; if not, a
            // ClassCastException is thrown.
            injected = true;
            ((AccountInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectAccountInfoActivity((AccountInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
