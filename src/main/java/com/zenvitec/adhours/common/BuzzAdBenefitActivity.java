/*
 * Handles a deep link by the path of the intent's data: "/feed" first gets the lock screen out of
 * the way and then opens the benefit hub with a default config, while a null or other path shows a
 * toast. Every outcome ends in finish(), so the activity never stays on screen.
 */
package com.zenvitec.adhours.common;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BuzzAdBenefitActivity extends Hilt_BuzzAdBenefitActivity {
    /**
     * Its path, /feed, is the one path handlePath accepts.
     */
    public static final String FEED_DEEP_LINK = "exampleapp://benefit.example/feed";

    private interface DismissListener {
        void onDismiss();
    }

    private void dismissKeyguard(final DismissListener listener) {
        // From API 26 an active lock screen is dismissed through the system first, and an error or
        // cancel closes the activity without opening the feed; earlier versions and an unlocked
        // device go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager.isKeyguardLocked()) {
                keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissError() {
                        finish();
                    }

                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                        listener.onDismiss();

                    }

                    @Override
                    public void onDismissCancelled() {
                        finish();
                    }
                });
            } else {
                listener.onDismiss();
            }
        } else {
            listener.onDismiss();
        }
    }

    private void handlePath(String path) {
        if (path == null) {
            Toast.makeText(this, "Path should be specified.", Toast.LENGTH_SHORT).show();
            finish();
        }
        else if ("/feed".equals(path)) {
            dismissKeyguard(this::openFeed);
        }
        else {
            Toast.makeText(this, "Path '" + path + "' is not supported.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openFeed() {
        showBenefitHub();
    }

    private void showBenefitHub() {
        BuzzBenefitHubConfig  config = new BuzzBenefitHubConfig.Builder().build();
        BuzzBenefitHub.INSTANCE.show(this, config);

        // Finishes right after show, so this activity only forwards to the hub.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Set before super.onCreate; on versions before API 26 this flag is the only lock-screen
        // handling.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        String path = uri == null ? null : uri.getPath();
        handlePath(path);
    }

}
