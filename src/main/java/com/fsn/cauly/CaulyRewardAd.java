/*
 * Requests, caches and shows rewarded ads keyed by the "appcode" option of the ad info, driving a
 * BDAdProxy and forwarding its callbacks to optional listeners. setAdInfo must come before any
 * request or show, because those read options from adInfo. A request first asks the shared cache
 * for a still-valid ad with the same app code. If it finds one, that ad's stored load result is
 * replayed to this instance's listener. Otherwise a new proxy is started and this instance is
 * cached under the app code. A successful load records its time in the stored reward expire map,
 * which the cache uses for expiry. Failure, close, click and cancel remove the cache entry.
 */
package com.fsn.cauly;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class CaulyRewardAd implements BDAdProxy.BDAdProxyListener, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance shares one cache and at most one ad per app code.
     */
    private static final BDAdManager adManager = new BDAdManager();
    /**
     * Code passed to onSucceededToLoad; replaying treats 0 as success.
     */
    private int loadResult;

    CaulyAdInfo adInfo;
    CaulyRewardAdListener rewardListener;

    private Context activity;
    private CaulyUserEarnedRewardListener userRewardListener;

    BDAdProxy proxy;
    boolean closeOnBackKey = false;
    /**
     * Wall-clock time of the last successful load, or a copy of it made when a cached result is
     * replayed.
     */
    long loadTime = 0;

    private boolean clicked = false;
    private boolean initialized = false;

    String extraInfo;
    private String loadMessage;

    /**
     * Returns null until a request or show has set the activity, because the cache needs a Context
     * to read the stored expiry maps.
     */
    private CaulyRewardAd getRewardAd(String appCode) {
        if (activity == null) {
            return null;
        }

        return (CaulyRewardAd) adManager.getAd(appCode, activity);
    }

    /**
     * Copies the cached instance's load state so that canShow and getExtraInfo here match it.
     * extraInfo takes the saved load message, which onSucceededToLoad set from the same string.
     */
    private void replaySavedLoad(CaulyRewardAd saved) {
        if (rewardListener == null) return;

        extraInfo = saved.loadMessage;
        loadTime = saved.loadTime;
        loadResult = saved.loadResult;
        loadMessage = saved.loadMessage;
        rewardListener.onReceiveRewardAd(this, saved.loadResult == 0);
    }

    public boolean canShow() {
        if (activity == null) {
            return false;
        }

        // A negative elapsed time, for example after the clock moved back, is not showable. With
        // the default of 86400 s the window is 86,400,000 ms after loadTime.
        long loadedTime = System.currentTimeMillis() - loadTime;
        int rewardExpiredTime = BDPrefUtil.getIntValue(activity, "REWARD_EXPIRE_SEC", 86400);
        return (loadedTime >= 0) && (loadedTime < rewardExpiredTime * 1000);
    }

    public void cancel() {
        // Does nothing when no request is active.
        if (this.proxy == null) return;

        Logger.writeLog(Logger.LogLevel.Debug, "Reward" + " - cancel");
        this.proxy.e(null);
        this.proxy.s();
        this.proxy = null;
        ((Activity) activity).getApplication().unregisterActivityLifecycleCallbacks(this);
        String appCode = null;
        if (this.adInfo != null && this.adInfo.b() != null) {
            appCode = (String) this.adInfo.b().get("appcode");
        }
        // Removing the entry makes the next request for this app code load again.
        if (appCode != null) {
            adManager.removeAd(appCode);
        }
    }

    public String getExtraInfo() {

        return extraInfo;
    }

    @Override
    public void OnAdItemReceived(int success, Object obj) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void OnCusomMessageReceived(int what, Object obj) {

    }

    @Override
    public void onModuleLoaded() {

    }

    @Override
    public void onShowLandingScreen() {

    }

    @Override
    public void onCloseLandingScreen() {

    }

    @Override
    public void onClickAd(boolean flag) {

    }

    /**
     * Removes the cache entry and unregisters the lifecycle callbacks before notifying, so cleanup
     * still happens when no listener is set.
     */
    @Override
    public void onFailedToLoad(int code, String str) {

        Logger.writeLog(com.fsn.cauly.Logger.LogLevel.Debug, "Reward" + " - onFailedToReceiveRewardAd(" + code + ")" + str);

        String appCode = null;
        if (this.adInfo != null && this.adInfo.b() != null) {
            appCode = (String) this.adInfo.b().get("appcode");
        }
        if (appCode != null) {
            adManager.removeAd(appCode);
        }

        ((Activity) activity).getApplication().unregisterActivityLifecycleCallbacks(this);

        if (rewardListener == null) return;

        rewardListener.onFailedToReceiveRewardAd(this, code, str);
    }

    /**
     * The closed ad is removed from the cache so a later show cannot redisplay it.
     */
    @Override
    public void onInterstitialAdClosed() {

        Logger.writeLog(Logger.LogLevel.Debug, "Reward" + " - onClosedRewardAd");

        String appCode = null;
        if (this.adInfo != null && this.adInfo.b() != null) {
            appCode = (String) this.adInfo.b().get("appcode");
        }
        if (appCode != null) {
            adManager.removeAd(appCode);
        }

        ((Activity) activity).getApplication().unregisterActivityLifecycleCallbacks(this);

        if (rewardListener == null) return;

        rewardListener.onClosedRewardAd(this);
    }

    @Override
    public void onSucceededToLoad(int code, String str) {

        Logger.writeLog(com.fsn.cauly.Logger.LogLevel.Debug, "Reward" + " - onReceiveRewardAd(" + code + ")" + str);

        // Without a listener the method returns before loadTime and the expire map are updated.
        if (rewardListener == null) return;

        extraInfo = str;

        boolean result = code == 0;

        loadTime = System.currentTimeMillis();
        // Needs adInfo, because it dereferences the options without a null check.
        String appCode = (String) adInfo.b().get("appcode");
        // Read-modify-write of the stored map that the cache reads to expire cached reward ads.
        Map<String, String> savedRewardExpireMap = BDPrefUtil.getHashMap(activity, "REWARD_EXPIRE_MAP");
        savedRewardExpireMap.put(appCode, String.valueOf(loadTime));
        BDPrefUtil.setHashMap(activity, "REWARD_EXPIRE_MAP", savedRewardExpireMap);

        loadResult = code;
        loadMessage = str;

        rewardListener.onReceiveRewardAd(this, result);
    }

    @Override
    public void onClickAd() {

        Logger.writeLog(com.fsn.cauly.Logger.LogLevel.Debug, "Reward" + " - onClickAd");

        // A clicked ad is taken out of the cache, but the lifecycle callbacks stay registered.
        String appCode = null;
        if (this.adInfo != null && this.adInfo.b() != null) {
            appCode = (String) this.adInfo.b().get("appcode");
        }
        if (appCode != null) {
            adManager.removeAd(appCode);
        }

        if (rewardListener == null) return;

        // clicked is set only when a listener exists.
        this.clicked = true;
        rewardListener.onClickRewardAd(this);
    }


    @Override
    public void onUserRewarded(CaulyRewardItem rewardItem) {

        Logger.writeLog(Logger.LogLevel.Debug, "Reward" + " - onUserRewarded");

        // Rewards go only to the listener passed to show, which can be set on a cached instance
        // rather than this one.
        if (userRewardListener == null) return;

        userRewardListener.onUserRewarded(rewardItem);
    }

    public void requestRewardAd(Activity ac) {
        // An active earlier request is cancelled before the new one starts.
        if (this.proxy != null) {
            cancel();
        }
        this.activity = ac;

        Logger.writeLog(com.fsn.cauly.Logger.LogLevel.Debug, "Reward" + " - start");

        // The clone keeps the keys added below out of the options held by adInfo.
        HashMap<String, Object> bdroadsOption = (HashMap<String, Object>) adInfo.b().clone();

        bdroadsOption.put("adType", BDAdProxy.AdType.Reward.ordinal());
        bdroadsOption.put("sdk_viewtype", "all");
        // The closeOnBackKey option is added only when false; when true the key is left as adInfo
        // supplies it.
        if (!closeOnBackKey) {
            bdroadsOption.put("closeOnBackKey", false);
        }


        String appCode = (String) bdroadsOption.get("appcode");
        // The cache lookup uses the activity assigned just above.
        CaulyRewardAd savedRewardAd = getRewardAd(appCode);
        if (savedRewardAd != null) {
            Logger.writeLog(Logger.LogLevel.Info, "Existing valid reward ad found. Request canceled. Cauly 3.5.39.");
            replaySavedLoad(savedRewardAd);
            return;
        }

        this.proxy = new BDAdProxy(bdroadsOption, ac, ac);
        this.proxy.e(this);
        this.proxy.q();


        // This instance is cached as soon as loading starts, before any load callback arrives.
        adManager.putAd(appCode, this);

        ac.getApplication().registerActivityLifecycleCallbacks(this);
        // Resets the click flag for the new ad.
        clicked = false;
    }

    /**
     * Same flow as the plain request, but it also sends custom_instl and passes the container
     * under viewgroup_id.
     */
    public void requestRewardAd(Activity ac, ViewGroup container) {
        if (this.proxy != null) {
            cancel();
        }
        this.activity = ac;

        Logger.writeLog(Logger.LogLevel.Debug, "Reward" + " - start");

        HashMap<String, Object> bdroadsOption = (HashMap<String, Object>) adInfo.b().clone();
        bdroadsOption.put("adType", BDAdProxy.AdType.Reward.ordinal());
        bdroadsOption.put("sdk_viewtype", "all");
        bdroadsOption.put("custom_instl", "y");
        if (!closeOnBackKey) {
            bdroadsOption.put("closeOnBackKey", false);
        }


        bdroadsOption.put("viewgroup_id", container);

        String appCode = (String) bdroadsOption.get("appcode");
        CaulyRewardAd savedRewardAd = getRewardAd(appCode);
        if (savedRewardAd != null) {
            Logger.writeLog(Logger.LogLevel.Info, "Existing valid reward ad found. Request canceled. Cauly 3.5.39.");
            replaySavedLoad(savedRewardAd);
            return;
        }

        this.proxy = new BDAdProxy(bdroadsOption, ac, ac);
        this.proxy.e(this);
        this.proxy.q();

        adManager.putAd(appCode, this);

        ac.getApplication().registerActivityLifecycleCallbacks(this);
        clicked = false;
    }

    public void setAdInfo(CaulyAdInfo info) {
        adInfo = info;
    }

    public void setRewardAdListener(CaulyRewardAdListener listener) {
        rewardListener = listener;
    }

    /**
     * Shows whichever instance is cached for the app code, which may differ from this one. That
     * instance receives the new activity and reward listener so its callbacks reach the caller.
     */
    public void show(Activity ac, CaulyUserEarnedRewardListener userEarnedRewardListener) {
        this.activity = ac;
        this.userRewardListener = userEarnedRewardListener;

        String appCode = (String) adInfo.b().get("appcode");
        CaulyRewardAd ad = getRewardAd(appCode);
        if (ad != null) {

            ad.activity = this.activity;
            ad.userRewardListener = userEarnedRewardListener;

            Logger.writeLog(Logger.LogLevel.Debug, "Cauly SDK QA: Reward" + " - 기존 유효 광고 표시");
            // Displays through the cached instance's proxy, while onShowRewardAd still reports
            // this instance.
            ad.proxy.a(BDAdProxy.SHOW, null, this.activity);
            if (rewardListener != null)
                rewardListener.onShowRewardAd(this);
        } else {

            if (rewardListener != null) {
                // Reports code 200 when nothing is cached or the cached ad has expired or been
                // collected.
                rewardListener.onFailedToShowRewardAd(this, 200, "No valid reward ad available. Please request an ad before attempting to show it.");
            }
            Logger.writeLog(Logger.LogLevel.Error, "No valid reward ad available. Please request an ad before attempting to show it.");
        }
    }

    /**
     * The size must split into exactly two parts on "x". For example, "320x480" gives two parts,
     * while "320", "320x" (trailing empty part dropped) or "1x2x3" fail.
     */
    public void requestRewardAd(Activity ac, String customSize) {
        String[] sizeParts = customSize.split("x");
        if (sizeParts.length == 2) {
            if (proxy != null) {
                cancel();
            }
            this.activity = ac;
            Logger.writeLog(com.fsn.cauly.Logger.LogLevel.Debug, "Reward" + " - start");

            HashMap<String, Object> bdroadsOption = (HashMap<String, Object>) adInfo.b().clone();

            bdroadsOption.put("adType", BDAdProxy.AdType.Reward.ordinal());
            bdroadsOption.put("sdk_viewtype", "all");
            bdroadsOption.put("custom_instl", "y");
            if (!closeOnBackKey) {
                bdroadsOption.put("closeOnBackKey", false);
            }


            bdroadsOption.put("ad_customSize", customSize);

            String appCode = (String) bdroadsOption.get("appcode");
            CaulyRewardAd savedRewardAd = getRewardAd(appCode);
            if (savedRewardAd != null) {
                Logger.writeLog(Logger.LogLevel.Info, "Existing valid reward ad found. Request canceled. Cauly 3.5.39.");
                replaySavedLoad(savedRewardAd);
                return;
            }


            this.proxy = new BDAdProxy(bdroadsOption, ac, ac);
            this.proxy.e(this);
            this.proxy.q();

            // Unlike the other overloads, this path registers no lifecycle callbacks and leaves
            // clicked unchanged.
            adManager.putAd(appCode, this);
        } else {
            // An invalid size is reported as a receive failure with code 0, without starting a
            // proxy.
            if (rewardListener != null)
                rewardListener.onFailedToReceiveRewardAd(this, 0, "screen_size not allow, Please check the screen_size type.");
        }
    }
}
