/*
 * Process-wide registry that groups live NativeAd objects by their ad id, held as weak references
 * so the pool does not keep them alive. Ads enter through add. setParticipated and iterateAds walk
 * every live copy of one id after pruning collected entries, and removeReleased prunes every key.
 * Keys are the decimal string of the id, so the int and long paths meet on the same entry.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdPool {

    public interface Action {
        void onItem(NativeAd nativeAd);
    }

    /**
     * Created lazily under the class lock in getInstance.
     */
    public static volatile NativeAdPool instance;

    public final Map<String, List<WeakReference<NativeAd>>> pool = new HashMap<>();

    NativeAdPool() {
    }

    private void removeReleasedForKey(String keyword) {
        if (!pool.containsKey(keyword)) {
            return;
        }

        List<WeakReference<NativeAd>> adList = pool.get(keyword);

        // Reverse for
        for (int i = adList.size() - 1; i >=0; i--) {
            WeakReference<NativeAd> adWeakReference = adList.get(i);

            if (adWeakReference.get() == null) {
                adList.remove(adWeakReference);
                adWeakReference.clear();
            }
        }

        // Dropping the emptied list removes its key, so contains returns false for that id after
        // pruning.
        if (adList.isEmpty()) {
            pool.remove(keyword);
        }
    }

    public static NativeAdPool getInstance() {
        synchronized (NativeAdPool.class) {
            if (instance == null) {
                instance = new NativeAdPool();
            }
            return instance;
        }
    }

    /**
     * Creates and stores an empty list for an unknown key, so a lookup alone makes contains true
     * for that id.
     */
    List getAdListForKey(String keyword) {
        if (pool.containsKey(keyword)) {
            return pool.get(keyword);
        }
        List<WeakReference<NativeAd>> adList = new ArrayList<>();
        pool.put(keyword, adList);
        return adList;
    }

    public void add(NativeAd nativeAd) {
        getAdListForKey(String.valueOf(nativeAd.getAd().getId())).add(new WeakReference<>(nativeAd));
    }

    /**
     * Compares against the string form, so a Long of 42 matches the key "42" created by add.
     */
    public boolean contains(Long id) {
        return pool.containsKey(id.toString());
    }

    public List<WeakReference<NativeAd>> getOrCreateAds(int id) {
        return getAdListForKey(String.valueOf(id));
    }

    public void iterateAds(int id, Action action) {
        iterateAds(String.valueOf(id), action);
    }

    public void removeReleased() {
        synchronized (pool) {
            // Copy the keys, since emptied lists are removed from the pool while iterating
            List<String> keywords = new ArrayList<>(pool.keySet());
            for(String keyword : keywords) {
                removeReleasedForKey(keyword);
            }
        }
    }

    public void setParticipated(int id) {
        iterateAds(id, new Action() {
            @Override
            public void onItem(NativeAd nativeAd) {
                nativeAd.markAsRewarded();
            }
        });
    }

    public void iterateAds(String keyword, Action action) {
        // Pruning first leaves mostly live references; one cleared after pruning is skipped by the
        // null check below.
        removeReleasedForKey(keyword);

        if (action == null) {
            return;
        }

        // For an unknown id this stores an empty list, so the action never runs and the key stays
        // until removeReleased.
        List<WeakReference<NativeAd>> adList = getAdListForKey(keyword);

        for (WeakReference<NativeAd> adWeakRef : adList) {
            NativeAd nativeAd = adWeakRef.get();

            if (nativeAd == null) {
                continue;
            }

            action.onItem(nativeAd);
        }
    }
}
