/*
 * Base class for the app's screens, handling shared setup, navigation, logout and a few
 * server-driven dialogs. onCreate colors the status bar, builds the progress dialog, registers a
 * screen-off receiver and an in-process invalid-login receiver, and plays a slide-in animation;
 * onDestroy unregisters both receivers and dismisses the dialog. Screens start each other for
 * result with REQUEST_CLOSE_ALL, so a child finishing with RESULT_CLOSE_ALL makes every caller
 * finish in turn, while RESULT_CLOSE_TO_MAIN unwinds only until MainActivity. An invalid-login
 * broadcast sets a pending flag and message, which are acted on at once if the screen is resumed,
 * or otherwise on the next onResume. Other helpers theme the top popup bar and chain a device
 * update, a config fetch and the move to MainActivity.
 */
package com.zenvitec.adhours.common;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.DeviceInfo;
import com.zenvitec.adhours.common.util.DeviceInfoUtil;
import com.zenvitec.adhours.common.util.VersionUtil;
import com.zenvitec.adhours.common.util.WindowInsetsUtils;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.sign.SignUpSignInActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must show a layout containing the popup_layout, popup_title, popup_close_icon and
 * popup_info_icon ids before calling the popup bar methods, since those methods cast findViewById
 * results and call them with no null check. Hilt fills the injected fields.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {
    public static final String TAG = "BaseActivity";

    /**
     * Request code used for every start made through the startBilliActivity and
     * startBilliWebActivity helpers, so any close result a child sets comes back to
     * onActivityResult.
     */
    public static final int REQUEST_CLOSE_ALL = 1100;
    public static final int REQUEST_CLOSE_MENU = 1200;
    /**
     * When a child finishes with this result, its caller finishes with the same result, so the
     * code climbs the whole back stack.
     */
    public static final int RESULT_CLOSE_ALL = 1000;
    /**
     * Unwinds the stack only as far as MainActivity, which stays open.
     */
    public static final int RESULT_CLOSE_TO_MAIN = 1300;

    /**
     * Set in onCreate from the application context, so it is null before onCreate runs.
     */
    protected BilliApp app;
    @Inject public BilliPreference billiPreference;
    BilliConfig billiConfig;

    /**
     * Created in onCreate, so showLoading and hideLoading may only be called after onCreate.
     */
    Dialog progressDialog;

    BroadcastReceiver screenOffReceiver = null;
    BroadcastReceiver invalidLoginReceiver = null;
    String invalidLoginMessage;
    /**
     * Tracks whether the screen is between onResume and onPause, so the invalid-login receiver
     * knows whether it can log out immediately.
     */
    boolean isResumed = false;
    /**
     * Stays true once the broadcast arrives, so every later onResume of this instance runs the
     * logout again.
     */
    boolean hasPendingInvalidLogin = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowInsetsUtils.setStatusBarColorOnly(this, 
            ContextCompat.getColor(this, AppResources.color.hs_primary_bg), true);
        
        app = (BilliApp) getApplicationContext();
        progressDialog = DialogUtil.makeProgressDialog(this);

        // Each instance registers its own receivers, and onDestroy removes them.
        registerBroadcastReceivers();

        // On API 34 and above, the newer transition API is used; older versions fall back to
        // overridePendingTransition. The exit animation resource is 0, so the screen underneath
        // does not animate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, AppResources.anim.slide_in_left, 0);
        } else {
            overridePendingTransition(AppResources.anim.slide_in_left, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // Completes a logout that was deferred because the broadcast arrived while this screen was
        // paused.
        if (hasPendingInvalidLogin) {
            logoutWithMessage(invalidLoginMessage);
        }
    }

    @Override
    protected void onPause() {
      super.onPause();
      isResumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Receivers are unregistered only when they were created. hideLoading dismisses the dialog so
     * it is not left attached to the window of a destroyed activity.
     */
    @Override protected void onDestroy() {
        if(screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
        }
        if(invalidLoginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(invalidLoginReceiver);
        }
        hideLoading();
        super.onDestroy();
    }

    public BilliApp getApp() {
        return app;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        WindowInsetsUtils.setupWindowInsets(this, 
            ContextCompat.getColor(this, AppResources.color.hs_primary_bg), true);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        WindowInsetsUtils.setupWindowInsets(this, 
            ContextCompat.getColor(this, AppResources.color.hs_primary_bg), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Trace for A starting B and B starting C: C calls finishWithClearStack, and B receives
        // RESULT_CLOSE_ALL here and calls finishWithClearStack too. A then receives the same
        // result and finishes as well.
        if(resultCode == BaseActivity.RESULT_CLOSE_ALL) {
            finishWithClearStack();
        } else if(resultCode == RESULT_CLOSE_TO_MAIN) {
            // MainActivity is where a close-to-main chain stops; any other screen passes the
            // result on and finishes.
            if(!(this instanceof MainActivity)) {
                setResult(RESULT_CLOSE_TO_MAIN);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void registerBroadcastReceivers() {
        /*SCREEN_OFF*/
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        // High priority asks for this receiver to be among the first to get the screen-off
        // broadcast.
        filter.setPriority(1000);
        screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Since every live instance has its own receiver, turning the screen off finishes
                // every open screen built on this class.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    BaseActivity.this.finish();
                }
            }
        };
        registerReceiver(screenOffReceiver, filter);

        /*Invalid Login Receiver*/
        IntentFilter invalidLoginFilter = new IntentFilter();
        // Sent through LocalBroadcastManager, so only broadcasts from inside this app's process
        // reach the receiver; the "message" extra is shown in the logout toast.
        invalidLoginFilter.addAction("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN");
        invalidLoginReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN")) {
                    // The flag and message are stored first, so a paused screen can still log out
                    // when it resumes.
                    hasPendingInvalidLogin = true;
                    invalidLoginMessage = intent.getStringExtra("message");
                    if (isResumed) {
                        handleInvalidLogin(BaseActivity.this, invalidLoginMessage);
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(invalidLoginReceiver, invalidLoginFilter);
    }

    /**
     * Sets the close-all result before finishing, so the caller's onActivityResult finishes it as
     * well.
     */
    protected void finishWithClearStack() {
        setResult(RESULT_CLOSE_ALL);
        finish();
    }

    @Override
    public void finish() {
        // The exit animation is applied after super.finish, and it runs on every finish, including
        // the ones that chain through onActivityResult.
        super.finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, AppResources.anim.slide_out_left);
        } else {
            overridePendingTransition(0, AppResources.anim.slide_out_left);
        }
    }

    public void logout() {
        // Clears local session data before the sign-in screen starts.
        app.clearDataForLogout();
        startBilliActivityWithClearStack(SignUpSignInActivity.class);
    }

    /**
     * Starts the new screen first, then finishes this one with RESULT_CLOSE_ALL. Every screen
     * behind this one unwinds, leaving the new screen on top.
     */
    public void startBilliActivityWithClearStack(Class<?> clz) {
        startBilliActivity(clz);
        finishWithClearStack();
    }

    public void startBilliActivity(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        // CLEAR_TOP closes any screens above an existing instance of the target in the task and
        // brings that instance forward, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_CLOSE_ALL);
    }

    public void startBilliActivityWithExtra(Class<?> clz, Bundle extras) {
        Intent intent = new Intent(this, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(extras);
        startActivityForResult(intent, REQUEST_CLOSE_ALL);
    }

    public void startBilliWebActivity(String title, String url) {
        // The web screen reads its content from the "title" and "url" extras.
        Intent intent = new Intent(this, BilliWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_CLOSE_ALL);
    }

    public void startBilliWebActivity(int titleRes, String url) {
        startBilliWebActivity(getString(titleRes), url);
    }

    public void startInquiryActivity() {
        // Started with startActivity rather than for a result, so any close result the inquiry
        // screen sets never reaches onActivityResult here.
        startActivity(new Intent(this, InquiryActivity.class));
    }

    public void sendActiveUserPing() {
        BilliPostman postman = new BilliPostman(this.app, this.billiPreference);
        postman.sendPing();
    }

    public void showLoading() {
        // Not shown once the activity is finishing, because the dialog needs a live window. The
        // isShowing check means repeated calls show it only once.
        if(isFinishing()) return;
        if(!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void setPopupBarInfo(int titleRes) {
        // An empty type string is passed when the caller gives none, and the email button stays
        // visible.
        setPopupBarInfo(BaseActivity.this, getString(AppResources.string.help_icon_title), getString(titleRes), false, "");
    }

    protected void setPopupBarInfo(int titleRes, String type) {
        setPopupBarInfo(BaseActivity.this, getString(AppResources.string.help_icon_title), getString(titleRes), false, type);
    }

    protected void setPopupBarInfo(int titleRes, boolean hideEmailButton, String type) {
        setPopupBarInfo(BaseActivity.this, getString(AppResources.string.help_icon_title), getString(titleRes), hideEmailButton, type);
    }

    protected void setPopupBarInfo(BaseActivity baseActivity, String title, String message, boolean hideEmailButton, String type) {
        // The info icon is hidden until a screen calls one of these methods, which makes it
        // visible and passes it to DialogUtil with the dialog text.
        ImageView infoIcon = (ImageView) findViewById(AppResources.id.popup_info_icon);
        infoIcon.setVisibility(View.VISIBLE);
        DialogUtil.showAlertDialogWithClick(baseActivity, infoIcon, title, message, hideEmailButton, this.app, type);
    }

    protected void setPopupBarTitle(int titleRes) {
        setPopupBarTitle(getString(titleRes), true, null);
    }

    protected void setPopupBarTitle(int titleRes, Boolean showCloseIcon) {
        setPopupBarTitle(getString(titleRes), showCloseIcon, null);
    }

    /**
     * showCloseIcon is a boxed Boolean, so passing null throws when it is unboxed in the if test.
     */
    protected void setPopupBarTitle(String title, Boolean showCloseIcon, View.OnClickListener listener) {
        ImageView closeIcon = (ImageView) findViewById(AppResources.id.popup_close_icon);
        TextView textView = (TextView)findViewById(AppResources.id.popup_title);
        textView.setText(title);
        if(showCloseIcon) {
            closeIcon.setVisibility(View.VISIBLE);
            // With no listener supplied, tapping the close icon finishes the screen.
            if(listener == null) {
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                closeIcon.setOnClickListener(listener);
            }
        } else {
            // INVISIBLE rather than GONE, so the icon still takes up its space and the title keeps
            // its position.
            closeIcon.setVisibility(View.INVISIBLE);
        }
    }

    protected void setPopupBarTitle(String title) {
       setPopupBarTitle(title, true, null);
    }

    /*TOP Bar Theme*/
    protected void setPopupBarWhiteTheme() {
        // Each theme method sets the bar background, the title color and the close-icon drawable
        // together, so the arrow stays readable on the new background.
        findViewById(AppResources.id.popup_layout).setBackgroundColor(Color.WHITE);
        ((TextView)findViewById(AppResources.id.popup_title)).setTextColor(getResources().getColor(AppResources.color.text_emphasis));
        ((ImageView)findViewById(AppResources.id.popup_close_icon)).setImageResource(AppResources.drawable.btn_back_arrow_black);
    }

    protected void setPopupBarWhiteThemeWithPrimaryBackButton() {
        findViewById(AppResources.id.popup_layout).setBackgroundColor(Color.WHITE);
        ((TextView)findViewById(AppResources.id.popup_title)).setTextColor(getResources().getColor(AppResources.color.text_emphasis));
        ((ImageView)findViewById(AppResources.id.popup_close_icon)).setImageResource(AppResources.drawable.ic_arrow_back_primary);
    }

    protected void setPopupBarGrayTheme() {
        // This background comes from a color resource id through setBackgroundResource, not from a
        // color value.
        findViewById(AppResources.id.popup_layout).setBackgroundResource(AppResources.color.main_background);
        ((TextView)findViewById(AppResources.id.popup_title)).setTextColor(getResources().getColor(AppResources.color.text_emphasis));
        ((ImageView)findViewById(AppResources.id.popup_close_icon)).setImageResource(AppResources.drawable.btn_back_arrow_black);
    }

    protected void setPopupBarTransparentTheme() {
        findViewById(AppResources.id.popup_layout).setBackgroundColor(Color.TRANSPARENT);
        ((TextView)findViewById(AppResources.id.popup_title)).setTextColor(getResources().getColor(AppResources.color.text_emphasis));
        ((ImageView)findViewById(AppResources.id.popup_close_icon)).setImageResource(AppResources.drawable.btn_back_arrow_white);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // The slide-out plays only when another screen lies beneath this one in the task.
        if (!isTaskRoot()) {
            overridePendingTransition(0, AppResources.anim.slide_out_left);
        }
    }

    public void showSignUpDialogForTestUser() {
        // The dialog cannot be cancelled, so the user must choose. Sign up opens the sign-in
        // screen on top of this one, while close finishes this screen.
        new AlertDialogWrapper.Builder(this)
                .setTitle(AppResources.string.trial_deprecated_title)
                .setMessage(AppResources.string.trial_deprecated_message)
                .setPositiveButton(AppResources.string.sign_up, (dialog, which) -> {
                    startBilliActivity(SignUpSignInActivity.class);
                    dialog.dismiss();
                })
                .setNegativeButton(AppResources.string.close, (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * Asks the server whether to show a review prompt for event_type, adding extra_data only when
     * it is non-null. Request errors are ignored, so no dialog appears.
     */
    public void showAppReviewDialog(final String event_type, final String extra_data) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("event_type", event_type);
        if (extra_data != null) {
            params.put("extra_data", extra_data);
        }

        app.client.requestGet(BilliUrl.SUPPORT_APP_REVIEW_DIALOG, params, new BilliClient.ResponseListener() {
            public void onEnd() {};
            public void onError(int statuscode, String responseBody) {};

            public void onSuccess(Object responseBody){
                // The response may arrive after the user has left, and a dialog cannot be shown on
                // a finishing activity.
                if (isFinishing()) {
                    return;
                }

                try {
                    // The expected body has title, description, and ok_button and cancel_button
                    // objects, each with text and an optional link. A missing required key throws
                    // JSONException, so the stack trace is printed and no dialog is shown.
                    JSONObject reviewObj = (JSONObject) responseBody;
                    String title = reviewObj.getString("title");
                    String description = reviewObj.getString("description");
                    String ok_text = reviewObj.getJSONObject("ok_button").getString("text");
                    String cancel_text = reviewObj.getJSONObject("cancel_button").getString("text");
                    // optString yields "" when link is absent, and the click handlers treat "" as
                    // meaning no link to open.
                    final String okLink = reviewObj.getJSONObject("ok_button").optString("link");
                    final String cancelLink = reviewObj.getJSONObject("cancel_button").optString("link");

                    new AlertDialogWrapper.Builder(BaseActivity.this).setTitle(title)
                                    .setMessage(description)
                                    .setPositiveButton(ok_text, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!"".equals(okLink)) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(okLink)));
                                            }
                                            // Accepting records participation, whereas declining
                                            // at 398 only increments a cancel count.
                                            billiPreference.setAppReviewParticipated(true);
                                            app.tracker.trackingResponseToAppReviewRequest(true);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(cancel_text, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!"".equals(cancelLink)) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cancelLink)));
                                            }
                                            billiPreference.incrAppReviewCancelCount();
                                            app.tracker.trackingResponseToAppReviewRequest(false);
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false).create().show();

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });
    }

    /**
     * Logout and redirect to "SignUpSignInActivity" with the invalid message.
     */
    static void handleInvalidLogin(BaseActivity activity, String message) {
        activity.logoutWithMessage(message);
    }

    private void logoutWithMessage(String message) {
        // The toast uses the application context, so it stays on screen after this activity
        // finishes.
        Toast.makeText(getApplicationContext(), message,
                Toast.LENGTH_LONG).show();
        app.clearDataForLogout();
        // Finishing with RESULT_CLOSE_ALL unwinds the callers. The sign-in screen is started with
        // a plain startActivity, so it is not tied to this screen's result chain.
        finishWithClearStack();
        startActivity(new Intent(this, SignUpSignInActivity.class));
    }

    /**
     * The loading dialog covers only the device update. fetchAppConfig runs only after that update
     * succeeds, and on error a network toast is shown and navigation stops.
     */
    protected void updateDeviceAndGoMain(){
        showLoading();
        app.deviceInfo.update(new DeviceInfo.DeviceInfoUpdateListener() {

            @Override public void onUpdated() {
                hideLoading();
                fetchAppConfig();
            }

            @Override public void onError(int errno, String message) {
                hideLoading();
                Toast.makeText(getApplicationContext(), getString(AppResources.string.error_network), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchAppConfig(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("os", "android");
        // The version code is sent as a decimal string. Build parameters merged through putAll
        // replace any entry with the same key, including os, version or user_id.
        params.put("version", Integer.toString(VersionUtil.getVersionCode(this)));
        params.put("user_id", billiPreference.getUserId());
        Map<String, String> buildInfo = DeviceInfoUtil.getBuildParameters(true);
        params.putAll(buildInfo);
        app.client.requestGet(BilliUrl.SUPPORT_APP_CONFIG, params, new BilliClient.ResponseListener() {
            public void onEnd() {};
            public void onError(int statuscode, String responseBody) {
                showNetworkErrorDialog();
            };

            public void onSuccess(Object responseBody){
                try {
                    JSONObject appConfigObj = (JSONObject) responseBody;
                    // If applying the config throws JSONException, MainActivity is not opened and
                    // the same network error dialog as a failed request appears instead.
                    billiConfig.updateAppConfig(appConfigObj);
                    startBilliActivityWithClearStack(MainActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showNetworkErrorDialog();
                }
            }
        });
    }

    private void showNetworkErrorDialog() {
        DialogUtil.showAlertDialogSafely(this, getString(AppResources.string.app_name_desc),
                getString(AppResources.string.error_network), false);
    }
}
