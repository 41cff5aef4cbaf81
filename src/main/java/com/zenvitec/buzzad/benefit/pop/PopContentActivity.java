/*
 * Shows the pop content screen: a benefit hub fragment under a configurable toolbar, plus a
 * utility layout and a close icon. It finishes itself on bus events, on screen-off, or when
 * injection, the policy check or the unit-id check fails. onCreate runs setup in a fixed order:
 * injection, the families-policy check, notification-entry tracking, the unit-id check, then
 * layout, inset tracking, event subscriptions, toolbar, fragment, close button, utility layout and
 * the screen-off receiver. The entry point and event session made by notification tracking are
 * reused by later steps, so that step must come first. On API 28 and up, inset and display-cutout
 * callbacks feed a small tracker that re-applies the rotation layout once both values are known,
 * and lifecycle callbacks publish hide, collapse and close icon states on an event bus.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityCloseButton;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityFinish;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState;
import com.zenvitec.lib.rxbus.RxBus;
import com.zenvitec.buzzad.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler;
import com.zenvitec.buzzad.benefit.pop.feedutility.PopUtilityLayoutHandlerFactory;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzbenefit.pop.BuzzPopToolbarHolder;
import com.zenvitec.buzzbenefit.pop.BuzzPopUtilityLayoutHandler;
import com.zenvitec.buzzbenefit.pop.DefaultBuzzPopToolbarHolder;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public class PopContentActivity extends AppCompatActivity {
    private static final String TAG = "PopContentActivity";

    /**
     * Intent extra keys. EXTRA_UNIT_ID, EXTRA_FROM_POP_NOTIFICATION and
     * EXTRA_UTILITY_HANDLER_CLASS are read from the top-level extras, while EXTRA_POP_ENTRY_POINT
     * and EXTRA_POP_EVENT_SESSION are read from inside the bundle stored under EXTRA_BUNDLE.
     */
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID";
    public static final String EXTRA_BUNDLE = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE";
    public static final String EXTRA_FROM_POP_NOTIFICATION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_FROM_POP_NOTIFICATION";
    public static final String EXTRA_SHOW_LANDING = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING";
    public static final String EXTRA_UTILITY_HANDLER_CLASS = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS";
    public static final String EXTRA_POP_ENTRY_POINT = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT";
    public static final String EXTRA_POP_EVENT_SESSION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION";

    /**
     * Matched in onActivityResult to recognise the return from the overlay-permission request.
     */
    public static final int REQUEST_CODE_OVERLAY_PERMISSION = 201;

    @Inject
    PopConfigInternal popConfig;
    @Inject
    PopEventTracker popEventTracker;
    @Inject
    @PopUnitId
    String popUnitId;
    @Inject
    OverlayPermissionUseCase overlayPermissionUseCase;
    @Inject
    IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    /**
     * Close icon; hidden in onStart, and shown again by a close-button bus event or in onResume
     * when overlay permission is missing.
     */
    private PopIconView popIconView;

    private BuzzPopToolbarHolder toolbarHolder;
    private ViewGroup toolbarLayout;
    /**
     * Set from notification tracking or the intent bundle before initToolbar hands it to the
     * default toolbar holder; also supplies the close event's session attributes.
     */
    private PopEventSession popEventSession;
    private BroadcastReceiver screenOffReceiver;
    private BuzzBenefitHubFragment benefitHubFragment;

    /**
     * Only created on API 28 and up; the inset and cutout callbacks check for null before using
     * it.
     */
    private  WindowInsetsTracker insetsTracker = null;
    /**
     * Bus subscriptions made in subscribeEvents and disposed in onDestroy.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    private EntryPoint entryPoint = null;
    private long startTime = 0;


    /**
     * Prefers the EXTRA_UNIT_ID extra, then falls back to the unit_id query parameter of the
     * intent's data URI; returns null when neither exists, e.g. extras without the key and no data
     * URI.
     */
    private String getUnitId() {
        String unitId = null;
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.getString(EXTRA_UNIT_ID) != null) {
            unitId = extras.getString(EXTRA_UNIT_ID);
        }  else {
            Uri uri = getIntent().getData();
            if (uri != null && uri.getQueryParameter("unit_id") != null) {
                unitId = uri.getQueryParameter("unit_id");
            }
        }

        return unitId;
    }

    /**
     * Looks up the close icon, applies the current pop theme and makes a tap call close(), which
     * finishes and logs the close event; re-run on configuration change, so the listener is
     * rebound each time.
     */
    private void initCloseButton() {
        popIconView = findViewById(R.id.popCloseButton);
        BuzzPopThemeInternal theme = BuzzPopInternal.getInstance().getTheme();
        popIconView.setTheme(theme);
        popIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void initBenefitHubFragment() {
        // Looks up an existing fragment by tag first, so a fragment the fragment manager restored
        // after recreation is reused instead of adding a second one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_BENEFIT_HUB_FRAGMENT");

        if (fragment == null) {
            benefitHubFragment = BuzzBenefitHubFragment.Companion.newInstance(popConfig.getBuzzBenefitHubConfig(),  getEntryPoint());

            if (benefitHubFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragmentContainer, benefitHubFragment, "TAG_BENEFIT_HUB_FRAGMENT")
                        .commit();
            } else {
                // Without a hub fragment there is no content to show, so the activity finishes.
                finish();
            }
        } else {
            benefitHubFragment = (BuzzBenefitHubFragment) fragment;
        }
    }

    /**
     * The default holder also receives the tracker and the current event session, so
     * popEventSession must be set before this runs; a null holder leaves the toolbar container
     * untouched. The container's height comes from the theme, and old views are removed so
     * re-running on configuration change does not stack toolbars.
     */
    private void initToolbar() {
        toolbarHolder = popConfig.buildPopToolbarHolder();
        if (toolbarHolder instanceof DefaultBuzzPopToolbarHolder) {
            ((DefaultBuzzPopToolbarHolder) toolbarHolder).setPopEventTracker(popEventTracker);
            ((DefaultBuzzPopToolbarHolder) toolbarHolder).setPopEventSession(popEventSession);
        }
        if (toolbarHolder != null) {
            ViewGroup layout = findViewById(R.id.toolbarLayout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.height = BuzzPopInternal.getInstance().getTheme().getToolbarHeight(this);
            layout.setLayoutParams(layoutParams);
            layout.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            layout.addView(toolbarHolder.getView(this));
        }
        // Called even when no holder exists; relies on toolbarLayout having been assigned in
        // onCreate beforehand.
        observeToolbarHeight();
    }

    private void initUtilityLayout() {
        FrameLayout utilityLayout = findViewById(R.id.utilityLayout);
        // The handler class comes from the intent; the created view replaces whatever the utility
        // container held.
        View view = createUtilityLayoutHandler().onCreateView(utilityLayout);
        utilityLayout.removeAllViews();
        utilityLayout.addView(view);
    }

    /**
     * A finish event, or an error on that stream, finishes the activity. A close-button event
     * shows the close icon, while an error on that stream is logged and rethrown through
     * Exceptions.propagate. Both disposables are kept so onDestroy can cancel them.
     */
    private void subscribeEvents() {
        Disposable finishDisposable = RxBus.INSTANCE.listen(PopContentActivityFinish.class)
                .subscribe(new Consumer<PopContentActivityFinish>() {
                    @Override
                    public void accept(PopContentActivityFinish popContentActivityFinish) throws Exception {
                        BuzzLog.d(TAG, "popContentActivityFinish");
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BuzzLog.e(TAG, throwable);
                        finish();
                    }
                });
        disposables.add(finishDisposable);

        Disposable closeButtonDisposable = RxBus.INSTANCE.listen(PopContentActivityCloseButton.class)
                .subscribe(new Consumer<PopContentActivityCloseButton>() {
                    @Override
                    public void accept(PopContentActivityCloseButton popContentActivityCloseButton) throws Exception {
                        BuzzLog.d(TAG, "PopContentActivityCloseButton");
                        popIconView.setVisibility(View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BuzzLog.e(TAG, throwable);
                        Exceptions.propagate(throwable);
                    }
                });
        disposables.add(closeButtonDisposable);
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void setupWindowInsetsListener() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        View rootView = decorView.getRootView();

        // Reads the top system-window inset on each inset pass and forwards it to the tracker; the
        // insets are returned unchanged so normal dispatch continues.
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int topInset = insets.getSystemWindowInsetTop();

                if (insetsTracker != null) {
                    insetsTracker.setTopInset(topInset);
                }

                return insets;
            }
        });
    }

    /**
     * On screen off, publishes a CLOSE icon state and finishes; the receiver is kept in a field so
     * onDestroy can unregister it.
     */
    private void registerScreenOffReceiver() {
        BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                com.zenvitec.buzzlib.eventbus.EventBus.publish(new PopControlServicePopIconState(PopIconState.CLOSE));
                finish();
            }
        };
        this.screenOffReceiver = screenOffReceiver;
        this.registerReceiver(this.screenOffReceiver,
                new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * Used by the close icon and by back when no fragment back-stack entry remains; logs a
     * close-button event with the current session's attributes after finishing.
     */
    private void close() {
        finish();
        trackCloseEvent();
    }

    /**
     * Only for launches flagged as coming from the pop notification. One random UUID is shared by
     * a new notification entry point and a new event session, so getEntryPoint and
     * getPopEventSession return these instead of bundle values. Logs a show-pop event, then a
     * notification-click event carrying the same UUID as its session id.
     */
    private void trackNotificationEntry() {
        if (getIntent().getBooleanExtra(EXTRA_FROM_POP_NOTIFICATION, false)) {
            ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
            this.entryPoint = new EntryPoint(EntryPoint.Type.POP_SERVICE_NOTI, null, parcelUuid);
            this.popEventSession = new PopEventSession(parcelUuid);

            BuzzAdPopInternal.getComponent().showPopUseCase().trackShowPopEvent(entryPoint);

            Map<String, String> eventAttributeMap = new HashMap<>();
            eventAttributeMap.put(PopEventTracker.EventAttributeKey.POP_SESSION_ID.toString(), parcelUuid.toString());
            popEventTracker.trackEvent(PopEventTracker.EventType.POP_SERVICE_NOTI_CLICK, PopEventTracker.EventName.NOTIFICATION, eventAttributeMap);
        }
    }

    private void trackCloseEvent() {
        popEventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK, PopEventTracker.EventName.CLOSE_BUTTON,
                popEventTracker.buildSessionAttributeMap(this.popEventSession), null);

    }

    /**
     * Acts only when returning from the overlay-permission request with permission now granted. If
     * a unit id is present, it shows the pop and collapses its icon, then finishes in either case;
     * without the permission the activity stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION && hasPermission(this)) {
            if (getUnitId() != null) {
                BuzzAdPopInternal.getComponent().showPopUseCase().showPop();
                collapsePopIcon();
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Pops fragments on the back stack first; only when the back stack is empty does back
        // close the screen and log the close event.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            close();
        }
    }

    /**
     * Skips null and already-disposed entries.
     */
    private void disposeSubscriptions() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Rebuilds the toolbar, close button and utility layout for the new configuration; the hub
     * fragment and bus subscriptions are left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initToolbar();
        initCloseButton();
        initUtilityLayout();
    }

    /**
     * When the root layout attaches to a window, records whether the root insets report a display
     * cutout; if root insets are not yet available, nothing is recorded.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private void setupDisplayCutoutListener() {
        View rootView = findViewById(R.id.popActivityLayout);

        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                WindowInsets rootInsets = getWindow().getDecorView().getRootWindowInsets();
                if (rootInsets != null) {
                    DisplayCutout cutout = rootInsets.getDisplayCutout();
                    boolean hasCutout = (cutout != null);

                    if (insetsTracker != null) {
                        insetsTracker.setHasDisplayCutout(hasCutout);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Sizes the root layout from the full display size and rotates it against the display rotation
     * (0 to 3, as in Surface.ROTATION_*), reserving topMargin pixels. Example: display size
     * 2340x1080 at rotation 1 with topMargin 80 gives width 1080 - 80 = 1000, height 2340, angle
     * 270, translationX (2340 - 1000) / 2 = 670 and translationY -670.
     */
    private void applyRotationLayout(int topMargin) {
        ConstraintLayout layout = findViewById(R.id.popActivityLayout);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        float rotationAngle = 0f;
        float translationX = 0f;
        float translationY = 0f;

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        int measuredWidth = size.x;
        int measuredHeight = size.y;

        // In landscape the layout is rotated, so its width and height follow the display's height and width
        switch (rotation) {
            // Upright portrait: no rotation, and only the height loses the top margin.
            case 0:
                measuredHeight -= topMargin;
                break;
            case 1:
                rotationAngle = 270f;
                measuredWidth = size.y - topMargin;
                measuredHeight = size.x;
                translationX = (measuredHeight - measuredWidth) / 2f;
                translationY = (measuredWidth - measuredHeight) / 2f;
                break;
            case 3:
                rotationAngle = 90f;
                measuredWidth = size.y - topMargin;
                measuredHeight = size.x;
                translationX = (measuredHeight - measuredWidth) / 2f;
                translationY = (measuredWidth - measuredHeight) / 2f;
                break;
            case 2:
                rotationAngle = 180f;
                measuredHeight -= topMargin;
                break;
            // Any other rotation value swaps width and height, with no margin, rotation or
            // translation.
            default:
                measuredWidth = size.y;
                measuredHeight = size.x;
                break;
        }

        layout.setRotation(rotationAngle);
        layout.setTranslationX(translationX);
        layout.setTranslationY(translationY);

        // Changes the existing layout params in place and then requests a new layout pass.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = measuredWidth;

        layout.requestLayout();
    }

    /**
     * Precedence: the entry point made by notification tracking, then an EntryPoint parcel inside
     * EXTRA_BUNDLE, else a new plain POP entry point. The class loader is set so the bundle can
     * unparcel the library's own Parcelable class.
     */
    private EntryPoint getEntryPoint() {
        if (this.entryPoint != null) {
            return this.entryPoint;
        }

        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(EntryPoint.class.getClassLoader());
            Parcelable parcelable = bundle.getParcelable(EXTRA_POP_ENTRY_POINT);
            if (parcelable instanceof EntryPoint) {
                return (EntryPoint) parcelable;
            }
        }
        return new EntryPoint(EntryPoint.Type.POP, null);
    }

    /**
     * Stores the top inset in the preference store scoped by the application id; only called for
     * portrait layouts that have a display cutout.
     */
    private void saveSystemWindowInsetTop(int value) {
        BuzzLog.d(TAG, "setSystemWindowInsetTop insetTop = " + value);
        new PreferenceStore(BuzzAdBenefitBase.getInstance().getCore().getApplicationContext(), BuzzAdBenefitBase.getInstance().getCore().getAppId()).set("buzzad-pop-system-window-inset-top", value);
    }

    /**
     * Same precedence as getEntryPoint: the notification session, then a parcel in EXTRA_BUNDLE,
     * else a new empty session.
     */
    private PopEventSession getPopEventSession() {
        if (this.popEventSession != null) {
            return this.popEventSession;
        }

        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(PopEventSession.class.getClassLoader());
            Parcelable parcelable = bundle.getParcelable(EXTRA_POP_EVENT_SESSION);
            if (parcelable instanceof PopEventSession) {
                return (PopEventSession) parcelable;
            }
        }
        return new PopEventSession();
    }

    /**
     * Uses the handler class passed as a Serializable extra when it is a Class, otherwise the
     * default handler; a factory built with this activity creates the handler from that class.
     */
    private BuzzPopUtilityLayoutHandler createUtilityLayoutHandler() {
        Class<? extends BuzzPopUtilityLayoutHandler> handlerClass = DefaultPopUtilityLayoutHandler.class;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object handlerClassExtra = extras.getSerializable(EXTRA_UTILITY_HANDLER_CLASS);

            if (handlerClassExtra instanceof Class) {
                handlerClass = (Class<? extends BuzzPopUtilityLayoutHandler>) handlerClassExtra;
            }
        }

        return new PopUtilityLayoutHandlerFactory(this).create(handlerClass);
    }

    /**
     * Collects the cutout flag and the top inset, which arrive from separate callbacks in either
     * order. It calls the listener only once both are known, and after that on every further
     * update.
     */
    private class WindowInsetsTracker {

        private Boolean hasDisplayCutout = null;
        private Integer topInset = null;

        private InsetsListener insetsListener;

        private WindowInsetsTracker(InsetsListener listener) {
            this.insetsListener = listener;
        }

        private void setHasDisplayCutout(Boolean hasDisplayCutout) {
            this.hasDisplayCutout = hasDisplayCutout;
            notifyIfReady();
        }

        private void setTopInset(Integer topInset) {
            this.topInset = topInset;
            notifyIfReady();
        }

        private void notifyIfReady() {
            // Both boxed values start as null, so the first notification waits for both callbacks.
            if (hasDisplayCutout != null && topInset != null && insetsListener != null) {
                insetsListener.onInsetsChanged();
            }
        }
    }

    /**
     * In landscape, the full top inset is reserved. In portrait with a cutout, the inset is saved
     * to preferences and no margin is reserved; in portrait without one, the inset is reserved.
     * Unboxing hasDisplayCutout is covered by notifyIfReady, which only calls once both values are
     * set.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private void initWindowInsetsTracker() {
        insetsTracker = new WindowInsetsTracker(new InsetsListener() {
            @Override
            public void onInsetsChanged() {
                if (insetsTracker != null) {
                    if( getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        applyRotationLayout(insetsTracker.topInset);
                    } else if(insetsTracker.hasDisplayCutout) {
                        saveSystemWindowInsetTop(insetsTracker.topInset);
                        applyRotationLayout(0);
                    } else {
                        applyRotationLayout(insetsTracker.topInset);
                    }
                }
            }
        });
    }

    interface InsetsListener {
        void onInsetsChanged();
    }

    /**
     * Publishes a COLLAPSE icon state; used on stop and after the pop is shown from
     * onActivityResult.
     */
    private void collapsePopIcon() {
        com.zenvitec.buzzlib.eventbus.EventBus.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If injection fails, none of the injected fields can be used, so the activity logs the
        // stack trace and finishes before any view is set.
        try {
            BuzzAdPopInternal.getComponent().inject(this);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            finish();
            return;
        }

        if (isRestrictedByFamiliesPolicyUseCase.invoke()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] Pop is unavailable because families policy mode is enabled and the user is a child.");
            finish();
            return;
        }

        // Runs before the unit-id check and before the session lookup below, so notification
        // launches log their entry and own the entry point and session that later steps use.
        trackNotificationEntry();

        if (TextUtils.isEmpty(getUnitId())) {
            finish();
            return;
        }

        setContentView(R.layout.buzz_pop_activity_pop_feed);
        // The initial layout reserves the status bar height; on API 28 and up the inset tracker
        // re-applies it once real inset values arrive.
        applyRotationLayout(getStatusBarHeight());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            initWindowInsetsTracker();
            setupDisplayCutoutListener();
            setupWindowInsetsListener();
        }

        toolbarLayout = findViewById(R.id.toolbarLayout);
        this.popEventSession = getPopEventSession();
        subscribeEvents();
        initToolbar();
        initBenefitHubFragment();
        initCloseButton();
        initUtilityLayout();
        registerScreenOffReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
            this.screenOffReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without overlay permission, the close icon is shown straight away instead of waiting for
        // a close-button event.
        if (!hasPermission(getApplicationContext())) {
            popIconView.setVisibility(View.VISIBLE);
        }
        handleUnitId(getUnitId());
    }

    private void handleUnitId(String unitId) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the close icon each time the screen becomes visible and publishes a HIDE icon
        // state; onStop publishes COLLAPSE in turn.
        popIconView.setVisibility(View.INVISIBLE);
        com.zenvitec.buzzlib.eventbus.EventBus.publish(new PopControlServicePopIconState(PopIconState.HIDE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        collapsePopIcon();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Records the toolbar container's height after the next layout pass; the listener removes
     * itself, so it fires once per call.
     */
    private void observeToolbarHeight() {
        toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentHeight = toolbarLayout.getHeight();
            }
        });
    }

    private int contentHeight = 0;
    private boolean insetsEnabled = true;

    public boolean hasPermission(Context context) {
        return OverlayPermissionUseCase.hasPermission(context);
    }

    /**
     * Uses the top of the window's visible display frame; when that is 0, falls back to the
     * platform status_bar_height dimension, and returns 0 if that resource is missing.
     */
    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }
}
