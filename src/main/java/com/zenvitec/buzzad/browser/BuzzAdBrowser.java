/*
 * Process-wide entry point for showing ad landing pages in an in-app browser. getInstance lazily
 * creates one shared object that holds the application context, a bounded cache of LandingInfo
 * keyed by landing URL, and the JavaScript interface classes to attach to the WebView. open()
 * caches the LandingInfo first and then starts BuzzAdBrowserActivity with only the URL; the
 * activity later gets its fragment through getFragment, which reads the info back from the cache.
 * Event listeners are not stored here but passed on to BuzzAdBrowserEventManager.
 */
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.zenvitec.buzzad.browser.js.InstallCheckJavascriptInterface;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BuzzAdBrowser {
    private static final String TAG = "BuzzAdBrowser";

    /**
     * The cache holds at most 20 landings, and an entry counts as expired 60*60*1000 = 3,600,000
     * ms (one hour) after its created time.
     */
    private static final int MAX_LANDINGS = 20;
    private static final long LANDING_EXPIRE_PERIOD_MILLIS = 60 * 60 * 1000L;

    /**
     * The first caller's context creates the instance, and contexts passed to later calls are
     * ignored.
     */
    private static BuzzAdBrowser instance;
    private LifecycleObserver lifecycleObserver = null;

    public interface LifecycleObserver {
        void onCreate(Context context);
        void onStart(Context context);
        void onResume(Context context);
        void onPause(Context context);
        void onStop(Context context);
        void onDestroy(Context context);
    }

    public static class OnBrowserEventListener {
        public void onBrowserOpened() {}
        public void onBrowserClosed() {}
        public void onPageLoaded(String url) {}
        public void onPageLoadError() {}
        public void onUrlLoading(String url) {}
        public void onDeepLinkOpened() {}
        public void onLanding() {}
    }

    private Context appContext;
    private final LinkedHashMap<String, LandingInfo> landingInfos;
    private final HashSet<Class<? extends BuzzAdJavascriptInterfaceInternal>> javascriptInterfaces;

    private BuzzAdBrowser(Context context) {
        // The application context is kept so that open() can start the activity later from any
        // caller without holding on to a short-lived activity.
        appContext = context.getApplicationContext();

        // With the access-order flag set to true, both get() and put() move an entry to the end,
        // so the eldest entry is the least recently used one. After each put, LinkedHashMap
        // removes at most that one eldest entry: it goes if the size is above 20, or if it is at
        // least an hour old. For example, an entry created at T is dropped at the first put made
        // at T+3,600,000 or later, as long as it is still the eldest.
        landingInfos = new LinkedHashMap<String, LandingInfo>(MAX_LANDINGS, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, LandingInfo> eldest) {
                return size() > MAX_LANDINGS || eldest.getValue().getCreatedTimeMillis() + LANDING_EXPIRE_PERIOD_MILLIS <= System.currentTimeMillis();
            }
        };

        javascriptInterfaces = new HashSet<>();
        // InstallCheckJavascriptInterface is always registered. addJavascriptInterface can add
        // more classes, and the set ignores a class that is added twice.
        javascriptInterfaces.add(InstallCheckJavascriptInterface.class);
    }

    /**
     * Uses reflection to call the public constructor that takes a WebView. Any reflection failure
     * is logged and returns null, so the caller can skip that class.
     */
    private BuzzAdJavascriptInterfaceInternal createJavascriptInterface(WebView webView, Class<? extends BuzzAdJavascriptInterfaceInternal> pluginClass) {
        try {
            return pluginClass.getConstructor(WebView.class).newInstance(webView);
        } catch (IllegalAccessException e) {
            BuzzLog.e(TAG, pluginClass.getSimpleName() + " doesn't have default constructor.", e);
        } catch (InstantiationException e) {
            BuzzLog.e(TAG, "Failed to instantiate " + pluginClass.getSimpleName() + ".", e);
        } catch (NullPointerException e) {
            BuzzLog.e(TAG, "Class name is null", e);
        } catch (NoSuchMethodException e) {
            BuzzLog.e(TAG, "Failed to instantiate " + pluginClass.getSimpleName() + ".", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e(TAG, "Failed to instantiate " + pluginClass.getSimpleName() + ".", e);
        }

        return null;
    }

    public static BuzzAdBrowser getInstance(Context context) {
        if (instance == null) {
            instance = new BuzzAdBrowser(context);
        }

        return instance;
    }

    public BuzzAdBrowser addBrowserEventListener(OnBrowserEventListener listener) {
        BuzzAdBrowserEventManager.registerBrowserEventListener(listener);
        return this;
    }

    public BuzzAdBrowser addJavascriptInterface(Class<? extends BuzzAdJavascriptInterfaceInternal> interfaceClass) {
        javascriptInterfaces.add(interfaceClass);
        return this;
    }

    public void addLandingInfo(LandingInfo landingInfo) {
        landingInfos.put(landingInfo.getLandingUrl(), landingInfo);
    }

    public LifecycleObserver getBrowserLifecycleObserver() {
        return lifecycleObserver;
    }

    /**
     * Builds new interface objects bound to the given WebView on every call. Classes that fail to
     * construct are left out, so the result can be smaller than the registered set.
     */
    public Set<BuzzAdJavascriptInterfaceInternal> getBuzzAdJavascriptInterfaces(WebView webView) {
        Set<BuzzAdJavascriptInterfaceInternal> plugins = new HashSet<>();

        for (Class<? extends BuzzAdJavascriptInterfaceInternal> interfaceClass : javascriptInterfaces) {
            BuzzAdJavascriptInterfaceInternal ret = createJavascriptInterface(webView, interfaceClass);

            if (ret != null) {
                plugins.add(ret);
            }
        }

        return plugins;
    }

    /**
     * If the URL was never cached or has since been evicted, newInstance receives null. A hit also
     * marks the entry as most recently used.
     */
    public BuzzAdBrowserFragment getFragment(String landingUrl) {
        return BuzzAdBrowserFragment.newInstance(landingInfos.get(landingUrl));
    }

    public void open(String landingUrl) {
        open(landingUrl, false);
    }

    public void open(String landingUrl, boolean isLockScreen) {
        // A bare URL is wrapped in a LandingInfo, with 0, 0 and null passed for the other
        // constructor arguments.
        open(new LandingInfo(landingUrl, 0, 0, null), isLockScreen);
    }

    public void open(LandingInfo landingInfo) {
        open(landingInfo, false);
    }

    public void open(LandingInfo landingInfo, boolean isLockScreen) {
        // An entry already cached for this URL is kept, so a fuller LandingInfo added earlier
        // through addLandingInfo is not replaced by a bare one. The get() also refreshes that
        // entry's place in the access order.
        if (landingInfos.get(landingInfo.getLandingUrl()) == null) {
            landingInfos.put(landingInfo.getLandingUrl(), landingInfo);
        }

        Intent intent = new Intent(appContext, BuzzAdBrowserActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BuzzAdBrowserActivity.EXTRA_LANDING_URL, landingInfo.getLandingUrl());
        intent.putExtra(BuzzAdBrowserActivity.EXTRA_LANDING_ON_LOCK_SCREEN, isLockScreen);

        if (isLockScreen) {
            // On the lock screen the browser clears its task and stays out of history and recents.
            // The activity reads the same boolean extra to show itself over the keyguard.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        ContextCompat.startActivity(appContext, intent, null);
    }

    public BuzzAdBrowser removeBrowserEventListener(OnBrowserEventListener listener) {
        BuzzAdBrowserEventManager.unregisterBrowserEventListener(listener);
        return this;
    }

    public BuzzAdBrowser setBrowserLifecycleObserver(LifecycleObserver lifecycleObserver) {
        this.lifecycleObserver = lifecycleObserver;
        return this;
    }
}
