/*
 * Caches ad objects per app code as weak references. A lookup drops the entry if the object was
 * collected or has expired. An entry has expired when its creation time, read from a stored
 * preference map, is older than a per-app interval, or 86400 seconds when no interval is stored.
 * putAd and removeAd change entries directly, while getAd applies the expiry check before
 * returning.
 */
package com.fsn.cauly;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BDAdManager<T> {
    private final Map adCache = new HashMap();

    /**
     * Picks the reward or interstitial timestamp map from the cached object's simple class name. A
     * missing map or missing app code counts as not expired.
     */
    private boolean isExpired(String appCode, Context context) {
        String expireMapName;
        int expiredInterval;
        long expiredTimeMillis;

        if (this.adCache.get(appCode) != null
                && ((WeakReference) this.adCache.get(appCode)).get() != null
                && ((WeakReference)adCache.get(appCode)).get()
                .getClass().getSimpleName().equals("CaulyRewardAd")) {
            expireMapName = "REWARD_EXPIRE_MAP";
        } else {
            expireMapName = "INTERSTITIAL_EXPIRE_MAP";
        }


        Map<String, String> expireMap = BDPrefUtil.getHashMap(context, expireMapName);
        if (expireMap == null || !expireMap.containsKey(appCode)) return false;

        try {
            long createdTimeMillis = Long.parseLong(expireMap.get(appCode));
            long currentTimeMillis = System.currentTimeMillis();

            Map<String, String> intervalMap = BDPrefUtil.getHashMap(context, "CONFIG_INTER_EXPIRE_SEC_MAP");
            if (intervalMap != null && intervalMap.containsKey(appCode)) {
                expiredInterval = Integer.parseInt(intervalMap.get(appCode));
            } else {
                // Example with the default: an entry stored 90,000,000 ms ago exceeds 86,400,000
                // ms and is expired.
                expiredInterval = 86400;
            }
            // Multiplying by 1000L does the product in long arithmetic.
            expiredTimeMillis = expiredInterval * 1000L;

            return (currentTimeMillis - createdTimeMillis) > expiredTimeMillis;
        } catch (NumberFormatException e) {
            Logger.writeLog(Logger.LogLevel.Debug, "Cauly SDK QA: " + (expireMapName.contains("REWARD") ? "Reward" : "Interstitial") + " - expire time 파싱 에러, appCode: " + appCode);
            return false;
        }
    }

    public T getAd(String appCode, Context context) {
        Reference adReference = (WeakReference) adCache.get(appCode);
        if (adReference != null) {
            Object adObject = adReference.get();
            if (adObject != null) {
                // Collected or expired entries are removed, so the caller gets null and has to
                // load again.
                if (!isExpired(appCode, context)) {
                    return (T) adObject;
                } else {
                    adCache.remove(appCode);
                }
            } else {
                adCache.remove(appCode);
            }
        }
        return null;
    }

    public void putAd(String appCode, T adObject) {
        // The weak reference lets the ad be collected once nothing else holds it. A second put for
        // the same app code replaces the first.
        adCache.put(appCode, new WeakReference(adObject));
    }

    public void removeAd(String appCode) {
        adCache.remove(appCode);
    }
}
