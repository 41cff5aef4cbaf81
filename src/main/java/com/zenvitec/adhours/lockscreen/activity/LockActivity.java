/*
 * Runs the ad-supported lock screen, showing the clock, charging state, campaign slider, banner
 * and widget icons. Lock-screen events go to a LockPresenter, which calls back through the
 * LockView methods. A held touch that does not slide switches to a mini game, which hides the
 * widgets until the game ends, the activity pauses or the touch is cancelled; the score is posted
 * through ScoreListener. The menu icon starts a chain of requests (device info, then app config,
 * then login validation) that ends in MainActivity, and the result code MainActivity returns is
 * read as RequestOptions bit flags. Server replies for invalid devices, maintenance, forced
 * updates, invalid tokens and auth errors stop that chain with dialogs or send the user to
 * sign-in.
 */
package com.zenvitec.adhours.lockscreen.activity;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BilliEmailChooserHelper;
import com.zenvitec.adhours.common.BilliFCMHelper;
import com.zenvitec.adhours.common.BilliForceUpdateInfo;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliPostman;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.LocalHelper;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.dialog.DialogHelper;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.error.BilliErrorCode;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.BilliUtil;
import com.zenvitec.adhours.common.util.DeviceInfo;
import com.zenvitec.adhours.common.util.DeviceInfoUtil;
import com.zenvitec.adhours.common.util.FontCache;
import com.zenvitec.adhours.common.util.StringUtil;
import com.zenvitec.adhours.common.util.TimeUtil;
import com.zenvitec.adhours.common.util.TimestampUtil;
import com.zenvitec.adhours.common.util.VersionUtil;
import com.zenvitec.adhours.common.util.WindowInsetsUtils;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.lockscreen.LockActivityHelper;
import com.zenvitec.adhours.lockscreen.OverPageTransformer;
import com.zenvitec.adhours.lockscreen.TutorialManager;
import com.zenvitec.adhours.lockscreen.fragment.LockShortcutDialog;
import com.zenvitec.adhours.lockscreen.game.GameView;
import com.zenvitec.adhours.lockscreen.game.LockGame;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.sign.SignUpSignInActivity;
import com.zenvitec.buzzbanner.BuzzBannerConfig;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.buzzbenefit.pop.BuzzPop;
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity;
import com.zenvitec.buzzscreen.sdk.LockerActionListener;
import com.zenvitec.buzzscreen.sdk.widget.v2.Slider;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class LockActivity extends LockActivityBase implements LockView {

    /**
     * Request code for the MainActivity launch in goToMain; onActivityResult decodes the result
     * code of that request as RequestOptions flags.
     */
    public static final int REQUEST_OPEN_MAIN = 3000;
    /**
     * Static, so every instance and ScoreListener share it; it becomes true in onStart but is
     * cleared only in onDestroy, not in onStop.
     */
    static boolean isForeground = false;

    @Inject BilliConfig config;
    @Inject BilliPreference preference;
    BilliApp app;
    LockActivityHelper lockActivityHelper;

    TextView timeView;
    TextView dateView;
    TextView powerView;
    Slider slider;
    LinearLayout clockLayout;
    ImageView menuIcon;
    ImageView shortcutIcon;
    ViewGroup offerWallLayout;
    ImageView offerWallNewIcon;

    ImageView weatherIcon;

    BuzzBannerView bannerView;
    BuzzHeadlineNewsView headlineNewsView;

    LockGame game;
    /**
     * Holds the pending game start posted by scheduleGameStart; it is replaced on each touch-down
     * and used by handleTouchCancel to drop that start.
     */
    Handler handler;

    private ProgressBar loadingView;

    LockPresenter presenter;
    Dialog invalidTokenDialog;

    ViewGroup rootLayout;
    ViewGroup tutorialView;

    /**
     * setScreenMode copies the old value into previousScreenMode only on a real change, so
     * restoreScreenMode can step back one mode.
     */
    ScreenMode screenMode = ScreenMode.LOCKER;
    ScreenMode previousScreenMode = ScreenMode.LOCKER;

    /**
     * Assigned in registerReceivers and unregistered in onDestroy; the null checks there cover a
     * destroy that happens before registration.
     */
    BroadcastReceiver batteryReceiver = null;
    BroadcastReceiver invalidTokenReceiver = null;

    /**
     * Set by showMenu and cleared by resetLoadingState, so menu taps are ignored while the request
     * chain is still running.
     */
    boolean isLoadingMenu = false;

    /**
     * Lets applyWindowBackground do its work once per activity instance even though onResume calls
     * it every time.
     */
    boolean isBackgroundApplied = false;
    private List appList = null;
    private LockShortcutDialog shortcutDialog = null;

    /**
     * hideWidgets saves these before a game so that restoreWidgets can return each icon to GONE or
     * VISIBLE exactly as it was.
     */
    int weatherVisibility = View.GONE;
    int offerWallVisibility = View.GONE;
    int shortcutVisibility = View.GONE;

    /**
     * True from onResume until onPause; it decides whether rolling is reported and whether an
     * invalid token shows a dialog or just closes the screen.
     */
    boolean isShowing = true;
    /**
     * Limits trackingRolling to one event per activity instance, however many pages are selected.
     */
    boolean hasTrackedRolling = false;

    boolean isUpdatingDeviceInfo = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BilliLog.d("LockActivity", "onCreate");
        BilliLog.crash("LockActivity onCreate start");
        // Hilt injects config and preference inside super.onCreate, so the presenter and every
        // later step that reads them must come after this call.
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        app = (BilliApp) getApplicationContext();
        lockActivityHelper = new LockActivityHelper(this);
        presenter = new LockPresenterImpl(this, app, preference);
        // The layout must be set before initViews looks up views and before registerReceivers,
        // because the sticky battery broadcast writes to powerView as soon as the receiver is
        // registered.
        setContentView(R.layout.activity_lock);

        WindowInsetsUtils.setupWindowInsets(this, ContextCompat.getColor(this, R.color.black), false);
        initViews();
        registerReceivers();

        // callLockscreenConfig throttles itself, so calling it on every create reaches the server
        // at most once per interval.
        callLockscreenConfig();

        sendActiveUserPing();

        // Handles a token that was marked invalid before this screen existed; invalidations that
        // happen later arrive through invalidTokenReceiver.
        if (preference.isLoginTokenInvalid()) {
            showInvalidTokenDialog();
        }

        // Runs last so that the views, listeners and receivers already exist when the presenter
        // starts pushing state to this LockView.
        presenter.onCreate();

        BilliLog.crash("LockActivity onCreate finish");
    }

    /**
     * Compares timestamps in the units of TimeUtil.getCurrentTimestamp; for example, with a last
     * request at 1000 and an interval of 3600, every call is skipped until the timestamp reaches
     * 4600.
     */
    private void callLockscreenConfig() {
        int curTs = TimeUtil.getCurrentTimestamp();
        int lastCalledTs = config.getLastLockscreenConfigRequestTime();
        long interval = config.getRequestInterval();
        if (curTs < lastCalledTs + interval) {
            BilliLog.d("LockActivity", "[callLockscreenConfig] - not now");
            return;
        }

        // The time is stored before the request goes out, so a failed or slow request still holds
        // off the next one for a full interval.
        config.setLastLockscreenConfigRequestTime(curTs);
        app.client.requestGet(BilliUrl.SUPPORT_LOCKSCREEN_CONFIG, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseJson = (JSONObject) response;
                    BilliLog.d("LockActivity", "[callLockscreenConfig] onSuccess : " + responseJson.toString());
                    // If updateLockscreenConfig throws, onConfigUpdated is skipped and the
                    // presenter keeps the previous config; request errors are ignored.
                    config.updateLockscreenConfig(responseJson);
                    presenter.onConfigUpdated();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Limits the forced-update dialog to one showing per calendar day, checked with
     * TimestampUtil.isToday against the stored millisecond time.
     */
    private void showForceUpdateDialogIfNeeded() {
        if (TimestampUtil.INSTANCE.isToday(preference.getLockscreenForceUpdateShownTimestamp())) {
            BilliLog.d("LockActivity", "showForceUpdateDialogIfCan. already force update dialog is shown today.");
            return;
        }

        BilliForceUpdateInfo forceUpdateInfo = config.remoteConfigManager.getForceUpdateInfo();
        // With no update info, or with an installed version code at or above getMinVersion,
        // nothing is shown and no timestamp is recorded, so the check runs again next time.
        if (forceUpdateInfo != null && VersionUtil.getVersionCode(this) < forceUpdateInfo.getMinVersion()) {
            DialogHelper.showUpdate(this, forceUpdateInfo);
            preference.setLockscreenForceUpdateShownTimestamp(System.currentTimeMillis());
            BuzzPop.INSTANCE.deactivate();
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so that the hidden slider, clock and menu keep their space
     * and the layout does not shift during a game.
     */
    private void setCampaignViewsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        slider.setVisibility(visibility);
        clockLayout.setVisibility(visibility);
        menuIcon.setVisibility(visibility);
    }

    /**
     * Shared exit for the game. With resetSlidingLayout true it also releases the game's touch and
     * gives touch back to the sliding layout, as onPause and touch cancels need; onGameOver passes
     * false.
     */
    private void endGame(boolean resetSlidingLayout) {
        game.hide();
        if (resetSlidingLayout) {
            game.releaseTouch();
            setSlidingLayoutTouchEnable(true);
        }
        // Widgets are restored before the mode switch, and trackingGame is sent on every path that
        // ends a game.
        restoreWidgets();
        restoreScreenMode();
        app.tracker.trackingGame();
    }

    /**
     * Calls must alternate with restoreWidgets, because a second call in between would record
     * INVISIBLE as the state to restore.
     */
    private void hideWidgets() {
        weatherVisibility = weatherIcon.getVisibility();
        offerWallVisibility = offerWallLayout.getVisibility();
        shortcutVisibility = shortcutIcon.getVisibility();

        weatherIcon.setVisibility(View.INVISIBLE);
        offerWallLayout.setVisibility(View.INVISIBLE);
        shortcutIcon.setVisibility(View.INVISIBLE);
        setCampaignViewsVisible(false);
    }

    private void bindHeadlineNews() {
        headlineNewsView = (BuzzHeadlineNewsView) findViewById(R.id.lock_headline_news);
        bindBuzzHeadlineNews(headlineNewsView);
    }

    /**
     * Sets up a system receiver for power and battery changes that drives powerView, and a local
     * receiver for the invalid-login-token action.
     */
    private void registerReceivers() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    // EXTRA_STATUS defaults to -1 when absent, which falls through to the last
                    // branch and hides powerView.
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        // For example, a level of 57 while charging shows the charging string
                        // followed by "57 %".
                        powerView.setText(String.format("%s %d %%", getString(R.string.lockactivity_charging), level));
                        powerView.setVisibility(View.VISIBLE);
                    } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                        // A full battery only changes the text, so powerView keeps whatever
                        // visibility it already had.
                        powerView.setText(getString(R.string.lockactivity_charged));
                    } else {
                        powerView.setVisibility(View.GONE);
                    }
                } else if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                    BilliLog.d("LockActivity", "ACTION_POWER_CONNECTED");
                    IntentFilter iFilter = new IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED);
                    // Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED
                    // intent, giving the current level without waiting for the next broadcast; the
                    // result can be null.
                    Intent batteryStatus = registerReceiver(null, iFilter);
                    if (batteryStatus != null) {
                        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        powerView.setText(String.format("%s %d %%", getString(R.string.lockactivity_charging), level));
                        powerView.setVisibility(View.VISIBLE);
                    }
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
                    BilliLog.d("LockActivity", "ACTION_POWER_DISCONNECTED");
                    powerView.setVisibility(View.GONE);
                }
            }

        };
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // ACTION_BATTERY_CHANGED is sticky, so this receiver also runs right after registration
        // with the current battery state.
        registerReceiver(batteryReceiver, batteryFilter);

        invalidTokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN".equals(action)) {
                    // A visible screen shows the re-login dialog and turns campaigns off; a screen
                    // that is not showing just closes.
                    if (isShowing) {
                        showInvalidTokenDialog();
                        enableCampaigns(false);
                    } else {
                        finish();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zenvitec.adhours.blackbox.action.INVALID_LOGIN_TOKEN");
        // Registered through LocalBroadcastManager, so only broadcasts sent within this process
        // through that manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(invalidTokenReceiver, filter);
    }

    /**
     * Order matters: the slider must exist before setCustomSlider, bannerView before setupBanner,
     * and every view before setupListeners; the forced-update check runs last, once the screen is
     * built.
     */
    private void initViews() {
        rootLayout = (ViewGroup) findViewById(R.id.lock_layout);
        clockLayout = (LinearLayout) findViewById(R.id.lock_clock);
        powerView = (TextView) findViewById(R.id.lock_power);
        game = (LockGame) findViewById(R.id.lock_game);
        timeView = (TextView) findViewById(R.id.lock_time);
        dateView = (TextView) findViewById(R.id.lock_date);
        weatherIcon = (ImageView) findViewById(R.id.lock_weather);
        offerWallLayout = (ViewGroup) findViewById(R.id.lock_offerwall_layout);
        offerWallNewIcon = (ImageView) findViewById(R.id.lock_offerwall_new_icon);
        timeView.setTypeface(FontCache.get("fonts/Roboto-Medium.ttf", this));
        dateView.setTypeface(FontCache.get("fonts/Roboto-Regular.ttf", this));

        menuIcon = (ImageView) findViewById(R.id.lock_menu);
        shortcutIcon = (ImageView) findViewById(R.id.lock_shortcut_icon);
        slider = (Slider) findViewById(R.id.locker_slider);
        setCustomSlider(slider);

        bannerView = findViewById(R.id.locker_banner);
        setupBanner();

        bindHeadlineNews();
        OverPageTransformer overPageTransformer = new OverPageTransformer();
        setPageTransformer(overPageTransformer);
        setupListeners();

        showForceUpdateDialogIfNeeded();
    }

    private void setupListeners() {
        // A left swipe opens the campaign landing and a right swipe unlocks; only the unlock is
        // tracked here.
        slider.setOnSwipeListener(new Slider.OnSwipeListener() {
            @Override
            public void onLeft() {
                landing();
            }

            @Override
            public void onRight() {
                app.tracker.trackingLockscreen("Unlock");
                unlock();
            }
        });

        setOnCampaignShowListener(new CoreLockerActivity.OnCampaignShowListener() {
            @Override
            public void onShow() {
                BilliLog.d("LockActivity", "onShow");
                // The 200 ms post moves presenter.onCampaignShow out of the show callback to a
                // later run of the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onCampaignShow();
                    }
                }, 200);
            }
        });

        addLockerActionListener(new LockerActionListener() {
            @Override
            public void onLanding(boolean isAutoUnlock) {
                BilliLog.d("LockActivity", "LockerActionListener onLanding:" + isAutoUnlock);
                presenter.onLanding();
            }

            @Override
            public void onPageSelected(int position) {
                BilliLog.d("LockActivity", "LockerActionListener onPageSelected isShowing = " + isShowing);
                // Page changes made while the screen is paused are not reported, so only rolls the
                // user can see reach the presenter and the tracker.
                if (isShowing) {
                    presenter.onRolling();
                    if (!hasTrackedRolling) {
                        hasTrackedRolling = true;
                        app.tracker.trackingRolling();
                    }
                }
            }

            @Override
            public void onResume() {
                BilliLog.d("LockActivity", "LockerActionListener onResume");
            }

            @Override
            public void onUnlock() {
                BilliLog.d("LockActivity", "LockerActionListener onUnlock");
                presenter.onUnlock();
            }
        });

        game.setOnLockGameTouchListener(new LockGame.OnLockGameTouchListener() {
            @Override
            public void onTouchCancel(boolean force) {
                if (force) {
                    setSlidingLayoutTouchEnable(true);
                } else {
                    handleTouchCancel();
                }
            }

            @Override
            public void onTouchDown() {
                // Each touch-down restarts the three-second countdown in scheduleGameStart.
                scheduleGameStart();
            }
        });

        shortcutIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the touch go on to the click listener, so each icon both
                // vibrates and handles the click.
                lockActivityHelper.vibrateWhenTouched(motionEvent);
                return false;
            }
        });
        shortcutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShortcutDialog();
            }
        });

        menuIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lockActivityHelper.vibrateWhenTouched(motionEvent);
                return false;
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.tracker.trackingLockscreen("InAppLink");
                showMenu();
            }
        });

        weatherIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lockActivityHelper.vibrateWhenTouched(motionEvent);
                return false;
            }
        });
        weatherIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.tracker.trackingLockscreen("ClickWeather");
                presenter.onWeatherClicked();
            }
        });

        offerWallLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lockActivityHelper.vibrateWhenTouched(motionEvent);
                return false;
            }
        });
        offerWallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.tracker.trackingLockscreen("ClickOfferWall");
                presenter.onOfferWallClicked();
            }
        });

        // The debug hook is attached only when test campaign info is enabled in preferences;
        // tapping the time then emails the current campaign and its extra data as JSON.
        if (preference.isEnableTestCampaignInfo()) {
            timeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Campaign campaign = getCurrentCampaign();

                    Map<Object, Object> data = new HashMap<>();
                    data.put("campaign", campaign);
                    data.put("extra", campaign.getCreative().getExtraData());
                    BilliEmailChooserHelper.openEmailChooser(LockActivity.this, "",
                            "Campaign debug info", campaign.toString(), new Gson().toJson(data));
                }
            });
        }
    }

    /**
     * Second step of the menu chain. Its reply leads to an invalid-device dialog, a maintenance
     * dialog, a forced-update dialog, or validateLogin, checked in that order.
     */
    private void fetchAppConfig() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("os", "android");
        requestParams.put("version", Integer.toString(VersionUtil.getVersionCode(this)));
        // Registered users send their user id; unregistered users send country parameters instead.
        if (app.user.isRegistered()) {
            requestParams.put("user_id", preference.getUserId());
        } else {
            requestParams.putAll(BilliUtil.getCountryParameters(app, true));
        }
        requestParams.putAll(DeviceInfoUtil.getBuildParameters(true));

        app.client.requestGet(BilliUrl.SUPPORT_APP_CONFIG, requestParams, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseJson = (JSONObject) response;
                    // An invalid device ends the chain before any config is saved, and the
                    // dialog's button closes the lock screen.
                    boolean invalidDevice = responseJson.optBoolean("invalid_device", false);
                    if (invalidDevice) {
                        String title = responseJson.getString("invalid_device_title");
                        String message = responseJson.getString("invalid_device_contents");
                        DialogHelper.showDialogFromServer(LockActivity.this, title, message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        return;
                    }

                    // Both maintenance keys are read with getString before updateAppConfig, so a
                    // reply missing either key throws, skips the config update and shows the
                    // network error.
                    final String maintenanceTitle = responseJson.getString("maintenance_title");
                    final String maintenanceContents = responseJson.getString("maintenance_contents");
                    config.updateAppConfig(responseJson);
                    BilliForceUpdateInfo forceUpdateInfo = config.remoteConfigManager.getForceUpdateInfo();
                    // Maintenance takes priority over a forced update; a title of zero or one
                    // character counts as no maintenance, so for example "" falls through to the
                    // version check.
                    if (maintenanceTitle.length() > 1) {
                        resetLoadingState(true);
                        DialogHelper.showDialogFromServer(LockActivity.this, maintenanceTitle, maintenanceContents, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else if (forceUpdateInfo != null && VersionUtil.getVersionCode(LockActivity.this) < forceUpdateInfo.getMinVersion()) {
                        resetLoadingState(true);
                        DialogHelper.showUpdate(LockActivity.this, forceUpdateInfo);
                    } else {
                        // Only when neither dialog applies does the chain continue to login
                        // validation.
                        validateLogin();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showNetworkError();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Error code 300 gets its own dialog that cannot be cancelled and offers a contact
                // email or closing the lock screen; every other code shows the generic network
                // error.
                if (errorCode == 300) {
                    resetLoadingState(true);
                    new AlertDialogWrapper.Builder(LockActivity.this)
                            .setMessage(errorMessage)
                            .setPositiveButton(R.string.help_icon_contact, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    BilliEmailChooserHelper.openEmailChooserForContact(LockActivity.this);
                                }
                            })
                            .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                } else {
                    showNetworkError();
                }
            }

        });
    }

    /**
     * Last request of the menu chain: it validates the stored login, saves the returned user and
     * opens MainActivity.
     */
    private void validateLogin() {
        app.client.requestPostWithLogin(BilliUrl.USER_LOGIN_VALIDATE, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseJson = (JSONObject) response;
                    app.user.parseJsonAndSave(responseJson.getJSONObject("user"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // goToMain runs even when the user object is missing or malformed, because the
                // parse error is only logged.
                goToMain();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Server-side error codes log the user out and open sign-in; other errors keep the
                // session and show the network error.
                if (BilliErrorCode.isServerErrorCode(errorCode)) {
                    resetLoadingState(true);
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    app.clearDataForLogout();
                    finish();

                    Intent intent = new Intent(LockActivity.this, SignUpSignInActivity.class);
                    startActivity(intent);
                } else {
                    showNetworkError();
                }
            }

        });
    }

    /**
     * Clears the loading flags and spinner before leaving; MainActivity's result returns to
     * onActivityResult under REQUEST_OPEN_MAIN.
     */
    private void goToMain() {
        resetLoadingState(false);
        Intent intentMain = new Intent(this, MainActivity.class);
        startActivityForResult(intentMain, REQUEST_OPEN_MAIN);
        overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Puts back the visibilities saved by hideWidgets; the slider, clock and menu always return as
     * VISIBLE.
     */
    private void restoreWidgets() {
        weatherIcon.setVisibility(weatherVisibility);
        offerWallLayout.setVisibility(offerWallVisibility);
        shortcutIcon.setVisibility(shortcutVisibility);
        setCampaignViewsVisible(true);
    }

    /**
     * Returns to the mode saved by the last real change in setScreenMode; after a switch from
     * LOCKER to GAME this is LOCKER.
     */
    private void restoreScreenMode() {
        setScreenMode(previousScreenMode);
    }

    /**
     * Reports a game event message without waiting on the outcome; success and error are only
     * logged.
     */
    private void sendGameActivity(String message) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("message", message);

        app.client.requestPostWithLogin(BilliUrl.GAME_ACTIVITY, requestParams, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                BilliLog.d("LockActivity", "[sendActivity] success");
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                BilliLog.d("LockActivity", "[sendActivity] error");
            }

        });
    }

    /**
     * Derives play_time as endTs minus startTs, so a start of 100 and an end of 160 send 60, and
     * adds a check value from BilliUtil.getGameCheck over the same four numbers. It is
     * package-private so RetryClickListener can repeat it, and each call builds a new
     * ScoreListener that keeps the values for a later retry.
     */
    void sendGameScore(int score, int startTs, int endTs) {
        int playTime = endTs - startTs;

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("score", Integer.toString(score));
        requestParams.put("start_ts", Integer.toString(startTs));
        requestParams.put("end_ts", Integer.toString(endTs));
        requestParams.put("play_time", Integer.toString(playTime));

        String check = BilliUtil.getGameCheck(score, startTs, endTs, playTime);
        requestParams.put("check", check);

        app.client.requestPostWithLogin(BilliUrl.GAME_SCORE, requestParams, new ScoreListener(this, score, startTs, endTs));
    }

    /**
     * With a secure keyguard the decor view gets the opaque default background; otherwise it is
     * made transparent.
     */
    private void applyWindowBackground() {
        if (isBackgroundApplied) {
            return;
        }

        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean isKeyguardSecure = km.isKeyguardSecure();
        ViewGroup layout = (ViewGroup) getWindow().getDecorView();
        if (isKeyguardSecure) {
            Drawable drawable = getResources().getDrawable(R.drawable.default_bg);
            layout.setBackground(drawable);
        } else {
            int layoutBGColor = ContextCompat.getColor(this, R.color.transparent);
            layout.setBackgroundColor(layoutBGColor);
        }
        isBackgroundApplied = true;
    }

    /**
     * The banner is left without a config when getDefaultBuzzBannerConfig returns null.
     */
    private void setupBanner() {
        BuzzBannerConfig buzzBannerConfig = getDefaultBuzzBannerConfig();
        if (buzzBannerConfig != null) {
            bannerView.setBuzzBannerConfig(buzzBannerConfig);
        }
    }

    /**
     * Setting the current mode again leaves previousScreenMode unchanged; for example, GAME to
     * LOCKER makes the previous mode GAME. setPlaying is applied on every call, whether or not the
     * mode changed.
     */
    private void setScreenMode(ScreenMode newMode) {
        if (screenMode != newMode) {
            BilliLog.d("LockActivity", "ScreenMode is updated to " + newMode.toString());
            previousScreenMode = screenMode;
            screenMode = newMode;
        }

        game.setPlaying(newMode == ScreenMode.GAME);
    }

    private void setTransparentStatusBar() {
        getWindow().setStatusBarColor(Color.BLACK);
    }

    /**
     * Returns early while a token dialog is showing, so repeated broadcasts do not stack dialogs.
     * Both buttons clear login data and close the lock screen, and only the login button then
     * opens sign-in; back presses and outside touches cannot dismiss it.
     */
    private void showInvalidTokenDialog() {
        if (invalidTokenDialog != null && invalidTokenDialog.isShowing()) {
            return;
        }

        invalidTokenDialog = new AlertDialogWrapper.Builder(this)
                .setMessage(preference.getInvalidTokenMessage())
                .setPositiveButton(getString(R.string.invalid_token_dialog_login), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.clearDataForLogout();
                        dialog.dismiss();
                        finish();

                        Intent intent = new Intent(LockActivity.this, SignUpSignInActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.invalid_token_dialog_finish), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.clearDataForLogout();
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCancelable(false)
                .create();
        invalidTokenDialog.setCanceledOnTouchOutside(false);
        invalidTokenDialog.show();
    }

    /**
     * Entry to the menu chain: updateDeviceInfo, then fetchAppConfig, then validateLogin, then
     * goToMain. isLoadingMenu drops further taps until an end or error path calls
     * resetLoadingState.
     */
    private void showMenu() {
        BilliLog.crash("LockActivity showMenu");

        if (isLoadingMenu) {
            return;
        }

        BilliFCMHelper.retryRegisterToken(this, preference);
        updateDeviceInfo();
        isLoadingMenu = true;
        showLoading();
    }

    /**
     * Clears the loading state first, so the spinner and the menu lock are released even when no
     * dialog can be shown.
     */
    private void showNetworkError() {
        resetLoadingState(true);
        // No dialog is shown when the lock screen is not in the foreground or is closing, because
        // the dialog needs a live window.
        if (!isForeground || isFinishing()) {
            return;
        }

        DialogUtil.showAlertDialogSafely(this, getString(R.string.app_name_desc), getString(R.string.error_network), false);
    }

    /**
     * Ignores the tap while the activity is finishing or an earlier shortcut dialog is still
     * visible, so no more than one is shown at a time.
     */
    private void showShortcutDialog() {
        if (isFinishing()) {
            return;
        }

        LockShortcutDialog current = shortcutDialog;
        if (current != null && current.getDialog() != null && current.getDialog().isShowing()) {
            return;
        }

        shortcutDialog = new LockShortcutDialog();
        shortcutDialog.initDialog(app, preference, this);
        shortcutDialog.show(getSupportFragmentManager(), "LockShortcutDialog");
    }

    /**
     * Switches to GAME mode, stops the sliding layout from taking touches, hides the widgets and
     * then shows the game; endGame undoes these steps.
     */
    private void startGame() {
        BilliLog.d("LockActivity", "startGame");
        setScreenMode(ScreenMode.GAME);
        setSlidingLayoutTouchEnable(false);
        hideWidgets();

        game.show(new GameView.GameListener() {
            @Override
            public void onGameActivity(String message) {
                sendGameActivity(message);
            }

            @Override
            public void onGameOver() {
                // Game callbacks are wrapped in runOnUiThread so that the view changes and the
                // request run on the main thread, whichever thread the game reports from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passes false, so after a game over the sliding layout stays
                        // touch-disabled until a forced touch cancel or a later endGame(true)
                        // enables it again.
                        endGame(false);
                    }
                });
            }

            @Override
            public void onStopped(final int score, final int startTs, final int endTs) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The score is sent only when the game reports that it stopped, separately
                        // from the game-over view reset.
                        sendGameScore(score, startTs, endTs);
                    }
                });
            }

        });
    }

    /**
     * Clears both loading flags and hides the spinner, which lets the menu icon start the chain
     * again.
     */
    private void resetLoadingState(boolean dismiss) {
        isUpdatingDeviceInfo = false;
        isLoadingMenu = false;
        hideLoading();
    }

    /**
     * In GAME mode a cancel ends the game and returns touch to the sliding layout; otherwise it
     * only drops a pending start. Runnables posted with postDelayed carry message code 0, so
     * removeMessages(0) removes the scheduled start.
     */
    private void handleTouchCancel() {
        if (screenMode == ScreenMode.GAME) {
            endGame(true);
        } else {
            if (handler != null) {
                handler.removeMessages(0);
            }
        }
    }

    // Starts the game when a touch is held for 3 seconds without sliding.
    private void scheduleGameStart() {
        // Cancels any earlier countdown, so at most one start is pending at a time.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the timer fires, so a touch that has slid past the touch slop by
                // then does not start the game.
                if (!isSlidingLayoutOverTouchSlop()) {
                    startGame();
                }
            }

        }, 3000);
    }

    /**
     * Does nothing if showLoading never looked up the spinner.
     */
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts app.adidLoader.load without a listener and does not wait for it; only a successful
     * device info update continues to fetchAppConfig.
     */
    private void updateDeviceInfo() {
        isUpdatingDeviceInfo = true;
        app.adidLoader.load(null);
        app.deviceInfo.update(new DeviceInfo.DeviceInfoUpdateListener() {
            @Override
            public void onUpdated() {
                fetchAppConfig();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Server error codes end the session and open sign-in, the same as in
                // validateLogin; other errors show the network error.
                if (BilliErrorCode.isServerErrorCode(errorCode)) {
                    resetLoadingState(true);
                    Toast.makeText(getApplicationContext(), getString(R.string.loginactivity_error), Toast.LENGTH_LONG).show();
                    app.clearDataForLogout();
                    finish();

                    Intent intent = new Intent(LockActivity.this, SignUpSignInActivity.class);
                    startActivity(intent);
                } else {
                    showNetworkError();
                }
            }

        });
    }

    /**
     * Falls back to the view-detail string when the campaign provides no call-to-action text.
     */
    private void updateCallToAction(Campaign campaign) {
        String callToAction = campaign.getCallToAction(getApplicationContext());

        if (StringUtil.isEmpty(callToAction)) {
            callToAction = getResources().getString(R.string.view_detail);
        }
        slider.updateCallToAction(callToAction);
    }

    /**
     * Reuses the given calendar but always resets it to the current time. For example, 21:05 shows
     * as "21:05" in 24-hour format and as "9:05" otherwise, with no AM/PM marker.
     */
    private void updateClock(Calendar cal) {
        if (cal == null) {
            cal = Calendar.getInstance();
        }

        cal.setTimeInMillis(System.currentTimeMillis());
        Date currentTime = cal.getTime();
        SimpleDateFormat simpleDateFormat;
        if (DateFormat.is24HourFormat(this)) {
            simpleDateFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("h:mm", Locale.getDefault());
        }
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        final String formattedTime = simpleDateFormat.format(currentTime);

        timeView.setText(formattedTime);
        dateView.setText(TimeUtil.getFormattedDate(currentTime));
    }

    /**
     * Landing points go to the slider's right text and unlock points to its left text; for
     * example, 5 landing points show "+5", and a value of zero or below clears the text.
     */
    private void updateReward(Campaign campaign) {
        BilliLog.d("LockActivity", "updateReward");
        int landingPoints = campaign.getLandingPoints();
        int unlockPoints = campaign.getUnlockPoints();

        if (landingPoints > 0) {
            slider.setRightText(String.format("+%d", landingPoints));
        } else {
            slider.setRightText("");
        }

        if (unlockPoints > 0) {
            slider.setLeftText(String.format("+%d", unlockPoints));
        } else {
            slider.setLeftText("");
        }
    }

    /**
     * Looks up the spinner on first use and keeps it for hideLoading.
     */
    private void showLoading() {
        if (loadingView == null) {
            loadingView = (ProgressBar) findViewById(R.id.lock_loading);
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each tutorial action to its card image, arrow, title, description and exit animation;
     * any other action adds nothing.
     */
    @Override
    public void addTutorial(TutorialManager.Tutorial tutorial) {
        switch (tutorial.getAction()) {
            case ROLLING: {
                addTutorial(R.drawable.tutorial_rolling_card, R.drawable.tutorial_rolling_arrow,
                        R.string.lock_tutorial_rolling_title, R.string.lock_tutorial_rolling_description,
                        R.anim.tutorial_fade_out_up);
                break;
            }
            case UNLOCK: {
                addTutorial(R.drawable.tutorial_unlock_card, R.drawable.tutorial_unlock_arrow,
                        R.string.lock_tutorial_unlock_title, R.string.lock_tutorial_unlock_description,
                        R.anim.tutorial_fade_out_right);
                break;
            }
            case LANDING: {
                addTutorial(R.drawable.tutorial_landing_card, R.drawable.tutorial_landing_ico,
                        R.string.lock_tutorial_landing_title, R.string.lock_tutorial_landing_description,
                        R.anim.tutorial_fade_out_left);
                break;
            }
            default: {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the game takes the event, this returns false without calling super, so no view in
        // the activity receives that touch.
        if (game.touchEventForGame(ev)) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns whatever setAppList last stored, or null before the first call.
     */
    public List<ApplicationInfo> getAppList() {
        return appList;
    }

    @Override
    public void hideOfferWallNewIcon() {
        // The visibility check in this method and the three similar ones skips setVisibility when
        // the icon already has the target state.
        if (offerWallNewIcon.getVisibility() != View.GONE) {
            offerWallNewIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideShortcutWidget() {
        if (shortcutIcon.getVisibility() != View.GONE) {
            shortcutIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // RESULT_CLOSE_ALL closes the lock screen whatever request it answers.
        if (resultCode == BaseActivity.RESULT_CLOSE_ALL) {
            // finish() does not return early, so a REQUEST_OPEN_MAIN result is still decoded
            // below.
            finish();
        }
        // The result code is ORed into the shared DEFAULT constant and read as bit flags. For
        // example, a code of 1 << 30 sets only UPDATE_WIDGET and refreshes the widgets through
        // onConfigUpdated; CLOSE, bit 31, takes priority and skips both updates.
        if (requestCode == REQUEST_OPEN_MAIN) {
            RequestOptions requestOptions = RequestOptions.DEFAULT;
            requestOptions.set(resultCode);
            if (requestOptions.isSet(RequestOptions.CLOSE)) {
                finish();
            } else {
                if (requestOptions.isSet(RequestOptions.UPDATE_WIDGET)) {
                    presenter.onConfigUpdated();
                }
                if (requestOptions.isSet(RequestOptions.UPDATE_HORIZONTAL_DATASET)) {
                    slider.resetPagerAndInvalidate();
                }
            }
            // Cleared only once read: the settings screen sets CLOSE on this shared constant.
            requestOptions.clear();
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Each new campaign stores its background URL globally, forces LOCKER mode and refreshes the
     * slider's point texts and call-to-action.
     */
    @Override
    protected void onCurrentCampaignUpdated(Campaign campaign) {
        BilliLog.crash("LockActivity onCampaignChanged " + campaign.toString());
        GlobalVariables.getInstance().setLockScreenImageUrl(campaign.getCreative().getBackground());
        setScreenMode(ScreenMode.LOCKER);
        updateReward(campaign);
        updateCallToAction(campaign);
    }

    /**
     * Unregisters both receivers and dismisses any open dialog before super.onDestroy, so no
     * receiver or dialog window outlives the activity; isForeground is cleared here because onStop
     * leaves it set.
     */
    @Override
    protected void onDestroy() {
        BilliLog.d("LockActivity", "onDestroy");
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }

        if (invalidTokenReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(invalidTokenReceiver);
        }

        if (invalidTokenDialog != null && invalidTokenDialog.isShowing()) {
            invalidTokenDialog.dismiss();
        }

        if (shortcutDialog != null && shortcutDialog.getDialog() != null && shortcutDialog.getDialog().isShowing()) {
            shortcutDialog.dismiss();
        }

        isForeground = false;
        if (bannerView != null) {
            bannerView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onTimeUpdated(Calendar calendar) {
        // The clock formatter replaces the calendar's time with the current moment, so only the
        // calendar object is reused.
        updateClock(calendar);
    }

    @Override
    public void onPause() {
        BilliLog.d("LockActivity", "onPause");

        // A running game is ended with a full touch reset, so the screen comes back in LOCKER mode
        // with the sliding layout enabled.
        switch (screenMode) {
            case GAME:
                endGame(true);
                break;
        }

        bannerView.onPause();
        super.onPause();

        // isShowing turns false only after super.onPause has run.
        isShowing = false;
    }

    @Override
    protected void onResume() {
        BilliLog.d("LockActivity", "onResume");
        super.onResume();
        // isShowing is true again before the presenter resumes; the window background is applied
        // only on the first resume.
        isShowing = true;
        applyWindowBackground();
        presenter.onResume();
        bannerView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location is connected here and disconnected in onStop, so it runs only while the
        // activity is started.
        app.locationManager.connectAndSave();
        isForeground = true;
    }

    @Override
    protected void onStop() {
        app.locationManager.disconnect();
        super.onStop();
    }

    @Override
    public void removeTutorial() {
        // Removes only the overlay most recently added by addTutorial, because each call replaces
        // tutorialView.
        if (tutorialView != null) {
            BilliLog.d("TutorialManager", "removeTutorial");
            rootLayout.removeView(tutorialView);
        }
    }

    /**
     * Builds a new BilliPostman for each ping; onCreate sends one every time the lock screen is
     * created.
     */
    public void sendActiveUserPing() {
        BilliPostman postman = new BilliPostman(app, preference);
        postman.sendPing();
    }

    public void setAppList(List<ApplicationInfo> appList) {
        this.appList = appList;
    }

    @Override
    public void showOfferWallActivity() {
        // Uses the same minimum-version gate as the forced-update check but shows the update
        // dialog on every tap with no daily limit; otherwise it opens the offer wall through an
        // ACTION_VIEW intent on a fixed URI.
        BilliForceUpdateInfo forceUpdateInfo = config.remoteConfigManager.getForceUpdateInfo();
        if (forceUpdateInfo != null && VersionUtil.getVersionCode(this) < forceUpdateInfo.getMinVersion()) {
            DialogHelper.showUpdate(this, forceUpdateInfo);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://offerwall.example/feed"));
        startActivity(intent);
    }

    @Override
    public void showOfferWallNewIcon() {
        if (offerWallNewIcon.getVisibility() != View.VISIBLE) {
            offerWallNewIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showShortcutWidget() {
        if (shortcutIcon.getVisibility() != View.VISIBLE) {
            shortcutIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWeatherActivity(final int weatherTempNum, final int weatherType) {
        String lat = preference.getGeoLat();
        String lon = preference.getGeoLon();
        // The stored coordinates are used only when both exist; if either is null, both default
        // values are used.
        if (lat == null || lon == null) {
            showWeatherWidget(LocalHelper.WEATHER_DEFAULT_LATITUDE, LocalHelper.WEATHER_DEFAULT_LONGITUDE);
        } else {
            showWeatherWidget(lat, lon);
        }
    }

    /**
     * Inflates a fresh tutorial overlay, fills its card and arrow from the given resources and
     * adds it over the whole root layout. The card then slides in and the arrow plays resAnim.
     */
    public void addTutorial(int resCardImage, int resArrowImage,
                            int resCardTitle, int resCardDescription,
                            int resAnim) {
        BilliLog.d("TutorialManager", "addTutorial");
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent means the overlay's layout params come only from the
        // addView call below.
        tutorialView = (RelativeLayout) inflater.inflate(R.layout.tutorial_layout, null);

        ImageView cardImage = (ImageView) tutorialView.findViewById(R.id.tutorial_card_image);
        cardImage.setImageDrawable(getResources().getDrawable(resCardImage));

        ImageView arrow = (ImageView) tutorialView.findViewById(R.id.tutorial_arrow);
        arrow.setImageDrawable(getResources().getDrawable(resArrowImage));

        TextView cardTitle = (TextView) tutorialView.findViewById(R.id.tutorial_card_title);
        cardTitle.setText(resCardTitle);

        TextView cardDescription = (TextView) tutorialView.findViewById(R.id.tutorial_card_description);
        cardDescription.setText(resCardDescription);

        rootLayout.addView(tutorialView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tutorial_slide_in_down);
        // Looked up from the activity after the overlay is attached, so the card inside it can be
        // found; a null result skips the card animation.
        LinearLayout tutorialCard = (LinearLayout) findViewById(R.id.tutorial_card);
        if (tutorialCard != null) {
            tutorialCard.startAnimation(animation);
        }

        animation = AnimationUtils.loadAnimation(getApplicationContext(), resAnim);
        arrow.startAnimation(animation);
    }

    /**
     * Bit flags carried in an activity result code: CLOSE is bit 31 (Integer.MIN_VALUE),
     * UPDATE_WIDGET is bit 30 and UPDATE_HORIZONTAL_DATASET is bit 29. Each constant is one shared
     * instance, so set, unset and clear change its value for every user until it is cleared.
     */
    public enum RequestOptions {
        CLOSE(Integer.MIN_VALUE),
        UPDATE_WIDGET(1 << 30),
        UPDATE_HORIZONTAL_DATASET(1 << 29),
        DEFAULT(0x00000000);

        private int requestOptions;

        RequestOptions(final int value) {
            requestOptions = value;
        }

        public void clear() {
            requestOptions = 0;
        }

        public int getValue() {
            return requestOptions;
        }

        /**
         * True only when every bit of options is present; for example, a value of 0x60000000
         * passes for UPDATE_WIDGET, and an argument of 0 always passes.
         */
        public boolean isSet(final int options) {
            return (requestOptions & options) == options;
        }

        public boolean isSet(final RequestOptions options) {
            return isSet(options.getValue());
        }

        /**
         * ORs bits in, so earlier flags stay set until clear or unset removes them.
         */
        public void set(final int options) {
            requestOptions |= options;
        }

        public void set(final RequestOptions options) {
            set(options.getValue());
        }

        public void unset(final int options) {
            // r & (r ^ o) keeps the bits set in r but not in o, so for example 0x60000000 with
            // 0x40000000 removed leaves 0x20000000.
            requestOptions &= requestOptions ^ options;
        }

        public void unset(final RequestOptions options) {
            unset(options.getValue());
        }
    }

    /**
     * startGame enters GAME; endGame restores the previous mode, and a campaign update forces
     * LOCKER.
     */
    enum ScreenMode {
        LOCKER,
        GAME
    }
}
