/*
 * Activity that sends an unregistered user to SplashActivity and, for a registered user, turns on
 * the lock screen and shows it. It shows the splash layout while deciding. It builds an enable
 * handler from the injected config and preference and refuses with a toast when that handler
 * rejects the Lockscreen product.
 */
package com.zenvitec.adhours.lockscreen;

import android.os.Bundle;
import android.widget.Toast;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.ZenvitecProductType;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.main.sidebar.rewardmode.ZenvitecProductEnableHandler;
import com.zenvitec.adhours.splash.SplashActivity;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Deprecated
@AndroidEntryPoint
public class LockScreenDeepLinkActivity extends LockScreenBaseActivity {
    @Inject
    BilliConfig config;

    @Inject
    BilliPreference preference;

    private ZenvitecProductEnableHandler enableHandler;

    private void initEnableHandler() {
        enableHandler = new ZenvitecProductEnableHandler(preference, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler reads the injected fields, so it is built after super.onCreate, where the
        // context-available callback that injects them is dispatched; built earlier, it would
        // receive null.
        initEnableHandler();

        setContentView(R.layout.activity_splash);

        if (!app.user.isRegistered()) {
            startBilliActivityWithClearStack(SplashActivity.class);
        } else {
            // On refusal the user sees a toast and the activity stays open on the splash layout
            // without activating anything.
            if (!enableHandler.canEnableZenvitecProduct(ZenvitecProductType.Lockscreen)) {
                Toast.makeText(LockScreenDeepLinkActivity.this,
                        R.string.lockscreen_activation_error, Toast.LENGTH_LONG).show();
                return;
            }

            // Showing the lock screen and finishing with a cleared stack wait for the ready
            // callback passed to activateLock.
            app.activateLock(new BuzzScreen.OnReadyListener() {
                @Override
                public void onReady() {
                    BuzzScreen.getInstance().showLockScreen();
                    finishWithClearStack();
                }
            });
        }
    }
}
