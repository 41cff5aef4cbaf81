/*
 * Runs the launch screen: onCreate starts an integrity check through SecurityViewModel. When the
 * check passes, the SDKs start and an invalid-token listener is registered. If Play services are
 * also available, redirect data is read from the launch intent and the app config is requested.
 * The config response picks the next step: an invalid-device or maintenance dialog, a
 * forced-update dialog, token validation and then MainActivity for registered users, or the
 * sign-up screen. Integrity and network failures end in an error dialog that finishes the
 * activity. The started and initialized flags, set by lifecycle callbacks, gate dialogs, the
 * delayed finish and teardown.
 */
package com.zenvitec.adhours.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliEmailChooserHelper;
import com.zenvitec.adhours.common.BilliFCMHelper;
import com.zenvitec.adhours.common.BilliForceUpdateInfo;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.dialog.DialogHelper;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.error.BilliErrorCode;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.DeviceInfoUtil;
import com.zenvitec.adhours.common.util.VersionUtil;
import com.zenvitec.adhours.common.util.WindowInsetsUtils;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.di.NetworkModule;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.sign.SignUpSignInActivity;
import com.zenvitec.adhours.splash.security.presentation.viewmodel.SecurityViewModel;
import com.zenvitec.adhours.splash.security.presentation.viewmodel.SecurityViewModelFactory;
import com.zenvitec.buzzad.analytics.BATracker;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SplashActivity extends SplashBaseActivity {
    @Inject BilliConfig config;
    @Inject BilliPreference preference;

    /**
     * Set at the end of initializeSdks. Until then onPause and onStop skip finishing,
     * unregistering and the location disconnect, because app and the receiver do not exist yet.
     */
    private boolean initialized = false;

    /**
     * Assigned in initializeSdks, so it is null until the security check has passed.
     */
    BilliApp app;

    /**
     * Becomes true once a tab is found in the launch extras or URI, and is handed to MainActivity
     * as the redirect_flag extra.
     */
    boolean redirectFlag = false;

    /**
     * True between onStart and onStop. Error dialogs are shown only while it is true, and the
     * delayed finish checks it before closing.
     */
    boolean started = false;
    BroadcastReceiver invalidTokenReceiver = null;
    /**
     * Built in onCreate after injection has supplied preference, then passed to the security
     * view-model factory.
     */
    NetworkModule networkModule;

    /**
     * Finishes the activity 100 ms after onPause, but only if onStop has not cleared started by
     * then. Resetting started afterwards keeps a second posted run from finishing again.
     */
    private void finishAfterDelay() {
        new Handler().postDelayed(
                new Runnable() {

                    @Override
                    public void run() {
                        if (started) {
                            BilliLog.d("SplashActivity", "finishAfterDelay");
                            finish();
                            started = false;
                        }
                    }
                },
                100);
    }

    /**
     * Refreshes device info, then starts MainActivity with CLEAR_TOP, so an instance already in
     * the task is reused and activities above it are closed.
     */
    private void openMainScreen() {
        updateDeviceInfo();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("redirect_flag", redirectFlag);
        startActivity(intent);
    }

    private void openSignUpScreen() {
        Intent intent = new Intent(this, SignUpSignInActivity.class);
        startActivity(intent);
    }

    /**
     * Runs only after the integrity check passes. The Play services check gates location,
     * advertising id, config fetch, launch tracking, redirect handling and FCM registration. The
     * token receiver and the tracker calls below run either way.
     */
    private void initializeSdks() {
        BuzzScreen.getInstance().launch();
        app = (BilliApp) this.getApplicationContext();
        registerInvalidTokenReceiver();

        if (checkPlayServices()) {
            app.locationManager.connectAndSave();
            app.adidLoader.load(null);
            app.user.isRegistered();
            fetchAppConfig();
            app.tracker.trackingLaunch(this);
            GlobalVariables.getInstance().setLockScreenImageUrl(null);

            handleLaunchIntent();

            // Unregistered users go through a fresh FCM token registration, and registered users
            // go through the retry path.
            if (!app.user.isRegistered()) {
                BilliFCMHelper.registerToken(this, this.preference);
            } else {
                BilliFCMHelper.retryRegisterToken(this, preference);
            }
        }
        BATracker.init(this, "YOUR_BA_TRACKER_APP_ID");
        BATracker.cpeCompleted(this);

        initialized = true;
    }

    /**
     * Has the dialog click-listener signature, so showErrorDialog can pass it as a method
     * reference.
     */
    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * The three observers take kotlin.Unit because the LiveData they observe carry only the event
     * and no payload.
     */
    private void onSecurityPassed(kotlin.Unit unused) {
        initializeSdks();
    }

    private void onIntegrityFailed(kotlin.Unit unused) {
        showIntegrityErrorDialog();
    }

    private void onSecurityNetworkError(kotlin.Unit unused) {
        showNetworkErrorDialog();
    }

    /**
     * Posts to the login-validate URL with the stored login. On success the returned user is saved
     * and MainActivity opens. A server error code shows its message, logs out and opens sign-up.
     * Any other error shows the network dialog.
     */
    private void validateLoginToken() {
        app.client.requestPostWithLogin(BilliUrl.USER_LOGIN_VALIDATE, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                parseLoginResponse((JSONObject) response);
            }

            @Override
            public void onError(int errorCode, String desc) {
                if (BilliErrorCode.isServerErrorCode(errorCode)) {
                    Toast.makeText(getApplicationContext(), desc, Toast.LENGTH_LONG).show();
                    app.clearDataForLogout();

                    openSignUpScreen();
                } else {
                    showNetworkErrorDialog();
                }
            }

            @Override
            public void onEnd() {
            }

            public void parseLoginResponse(JSONObject json) {
                // A missing user key is only printed, and MainActivity still opens with the user
                // data saved earlier.
                try {
                    app.user.parseJsonAndSave(json.getJSONObject("user"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openMainScreen();
            }
        });
    }

    /**
     * Uses the local broadcast manager, so only broadcasts sent within this process arrive. On the
     * invalid-token action it toasts the message, clears login data and opens sign-up.
     */
    private void registerInvalidTokenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN");

        invalidTokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN")) {
                    String message = intent.getStringExtra("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    app.clearDataForLogout();

                    openSignUpScreen();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(invalidTokenReceiver, intentFilter);
    }


    /**
     * Returns true only for SUCCESS. Any other result shows the Play services error dialog with
     * request code 9000 and returns false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if (resultCode == ConnectionResult.SUCCESS) {
            BilliLog.d("SplashActivity", "Google Play services is available.");
            return true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();
            return false;
        }
    }

    /**
     * A data URI takes precedence, and extras are read only when the intent has no URI.
     */
    private void handleLaunchIntent() {
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri == null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    handleExtrasRedirect(bundle);
                }
            } else {
                handleUriRedirect(uri);
            }
        }
    }

    /**
     * Reads tab, sub_tab and extra_data in that order into GlobalVariables and stops at the first
     * missing one. For example, extras with tab and extra_data but no sub_tab store only the tab.
     */
    private void handleExtrasRedirect(Bundle bundle) {
        String tab = bundle.getString("tab");
        if (tab == null) return;

        GlobalVariables.getInstance().setRedirectTab(tab);
        redirectFlag = true;
        BilliLog.d("setRedirectFromExtra", String.format("tab:%s", tab));

        String subTab = bundle.getString("sub_tab");
        if (subTab == null) return;

        GlobalVariables.getInstance().setRedirectSubTab(subTab);
        BilliLog.d("setRedirectFromExtra", String.format("sub_tab:%s", subTab));

        String extra = bundle.getString("extra_data");
        if (extra == null) return;

        GlobalVariables.getInstance().setRedirectExtraData(extra);
        BilliLog.d("setRedirectFromExtra", String.format("extra:%s", extra));
    }

    /**
     * Follows the same chain from query parameters. For example, ?tab=a&sub_tab=b stores the tab
     * and sub tab and leaves extra data unset.
     */
    private void handleUriRedirect(Uri uri) {
        String tab = uri.getQueryParameter("tab");
        if (tab == null) return;

        GlobalVariables.getInstance().setRedirectTab(tab);
        redirectFlag = true;
        BilliLog.d("setRedirectFromUri", String.format("tab:%s", tab));

        String subTab = uri.getQueryParameter("sub_tab");
        if (subTab == null) return;

        GlobalVariables.getInstance().setRedirectSubTab(subTab);
        BilliLog.d("setRedirectFromUri", String.format("sub_tab:%s", subTab));

        String extra = uri.getQueryParameter("extra_data");
        if (extra == null) return;

        GlobalVariables.getInstance().setRedirectExtraData(extra);
        BilliLog.d("setRedirectFromUri", String.format("extra:%s", extra));
    }

    /**
     * Does nothing while the activity is stopped, so no dialog is attached to an activity that is
     * not visible. The click handler dismisses the dialog and finishes.
     */
    private void showErrorDialog(String message) {
        if (!started) return;

        DialogUtil.showAlertDialogSafely(
                this,
                getString(AppResources.string.app_name_desc),
                message,
                false,
                this::dismissAndFinish
        );
    }

    private void showIntegrityErrorDialog() {
        String message = getString(AppResources.string.error_integrity_validation);
        showErrorDialog(message);
    }

    private void showNetworkErrorDialog() {
        String message = getString(AppResources.string.error_network);
        showErrorDialog(message);
    }

    /**
     * Sends os, version code, the user id for registered users, and build and device parameters as
     * GET params. Later putAll calls overwrite earlier entries with the same key.
     */
    private void fetchAppConfig() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("os", "android");
        params.put("version", Integer.toString(VersionUtil.getVersionCode(this)));
        if (app.user.isRegistered()) {
            params.put("user_id", preference.getUserId());
        }
        params.putAll(DeviceInfoUtil.getBuildParameters(false));
        params.putAll(app.deviceInfo.getDeviceInfoParams(false));

        app.client.requestGet(BilliUrl.SUPPORT_APP_CONFIG, params, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                parseAppConfig((JSONObject) response);
            }

            @Override
            public void onError(int errorCode, final String desc) {

                // Error code 300 shows the server message with a contact button, which opens an
                // email chooser without finishing, and a close button, which finishes. Any other
                // error shows the network dialog.
                if (errorCode == 300) {
                    new AlertDialogWrapper.Builder(SplashActivity.this)
                            .setMessage(desc)
                            .setPositiveButton(AppResources.string.help_icon_contact, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    BilliEmailChooserHelper.openEmailChooserForContact(SplashActivity.this);
                                }
                            })
                            .setNegativeButton(AppResources.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).create().show();
                } else {
                    showNetworkErrorDialog();
                }
            }

            @Override
            public void onEnd() {
            }

            // Checks invalid device, then maintenance, then forced update, then registration, and
            // acts only on the first that applies.
            public void parseAppConfig(JSONObject json) {
                try {
                    // An invalid device returns here, before the config is stored.
                    if (json.optBoolean("invalid_device", false)) {
                        String title = json.getString("invalid_device_title");
                        String message = json.getString("invalid_device_contents");
                        DialogHelper.showDialogFromServer(SplashActivity.this, title, message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        return;
                    }

                    // Both maintenance keys must be present. A missing one throws before
                    // updateAppConfig runs and ends in the network dialog.
                    String title = json.getString("maintenance_title");
                    String message = json.getString("maintenance_contents");

                    config.updateAppConfig(json);

                    BilliForceUpdateInfo forceUpdateInfo = config.remoteConfigManager.getForceUpdateInfo();

                    // Maintenance is shown only for a title longer than one character, so an empty
                    // or one-character title means none. Otherwise an installed version code of 41
                    // against a server minimum of 42 shows the update dialog.
                    if (title.length() > 1) {
                        DialogHelper.showDialogFromServer(SplashActivity.this, title, message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else if (forceUpdateInfo != null && VersionUtil.getVersionCode(SplashActivity.this) < forceUpdateInfo.getMinVersion()) {
                        DialogHelper.showUpdate(SplashActivity.this, forceUpdateInfo);
                    } else {
                        // Registered users validate their token before reaching MainActivity. New
                        // users are tracked as a first run and sent to sign-up.
                        if (app.user.isRegistered()) {
                            validateLoginToken();
                        } else {
                            app.tracker.trackingFirstRun();
                            openSignUpScreen();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showNetworkErrorDialog();
                }
            }
        });
    }

    private void updateDeviceInfo() {
        app.deviceInfo.update(null);
    }


    // Security module (started)
    private void observeSecurityValidation() {
        // LiveData observers bound to this activity deliver only while it is at least started, so
        // started is already true when a failure dialog is requested.
        SecurityViewModel securityViewModel = new ViewModelProvider(
                this,
                new SecurityViewModelFactory(this, networkModule)
        ).get(SecurityViewModel.class);

        securityViewModel.getIntegrityValidationSuccess().observe(this, this::onSecurityPassed);
        securityViewModel.getIntegrityValidationFailure().observe(this, this::onIntegrityFailed);
        securityViewModel.getNetworkError().observe(this, this::onSecurityNetworkError);
        securityViewModel.validateIntegrity();
    }
    // Security module (finished)

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs from the context-available listener during super.onCreate, so preference
        // is set before networkModule is built.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_splash);

        // 스테이터스 바 색상만 변경
        WindowInsetsUtils.setStatusBarColorOnly(this, ContextCompat.getColor(this, AppResources.color.hs_primary_bg), true);

        networkModule = new NetworkModule(this, preference);

        observeSecurityValidation();
    }

    @Override
    protected void onPause() {
        BilliLog.d("SplashActivity", "onPause");
        // Once initialized, leaving the screen schedules the delayed finish and unregisters the
        // token receiver. Registration happens only in initializeSdks, not in onResume.
        if (initialized) {
            finishAfterDelay();
            if (invalidTokenReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(invalidTokenReceiver);
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        BilliLog.d("SplashActivity", "onStart");
        super.onStart();
        // Set after super.onStart so that dialogs and the delayed finish see the activity as
        // visible.
        started = true;
    }

    @Override
    protected void onStop() {
        BilliLog.d("SplashActivity", "onStop");
        // Cleared first so a pending delayed finish and later dialogs are skipped. The disconnect
        // is guarded because app is null until initialization.
        started = false;
        if (initialized) {
            app.locationManager.disconnect();
        }
        super.onStop();
    }
}
