/*
 * Wraps a core Ad with per-instance client state for one ad unit: click and reward flags, a
 * string-keyed extras map, and a set of event listeners. Instances made through fromAd are also
 * entered in the shared NativeAdPool under the ad's id, so a reward update can reach every live
 * copy of the same ad. The package-private notify methods and the public mark methods pass events
 * on to the listeners. The reward and participation answers combine the local rewarded flag with
 * the reward state of the Ad's events.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.Product;
import com.zenvitec.buzzad.benefit.core.models.Reward;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NativeAd {

    public static final String EXTRA_KEY_VIDEO_STATUS = "EXTRA_KEY_VIDEO_STATUS";
    public static final String EXTRA_KEY_VIDEO_REWARD_INFO = "EXTRA_KEY_VIDEO_REWARD_INFO";

    private final Ad ad;
    /**
     * Null values are never stored here, because setExtra removes the key instead, so hasExtra is
     * true only for keys holding a non-null value.
     */
    private final Map extras;
    private final String unitId;
    /**
     * Set to true by markAsRewarded and never reset here; it gates both getAvailableReward and
     * isParticipated.
     */
    boolean rewarded = false;
    boolean clicked = false;

    /**
     * CopyOnWriteArraySet ignores duplicate listeners and iterates over a snapshot, so a callback
     * may add or remove listeners while a notify loop is running.
     */
    public final Set<NativeAdEventListener> nativeAdEventListeners = new CopyOnWriteArraySet<>();

    NativeAd(Ad ad, String unitId) {
        this.ad = ad;
        this.unitId = unitId;
        this.extras = new HashMap();
    }

    /**
     * The pool holds only a weak reference, so the pool by itself does not keep this NativeAd
     * alive.
     */
    public static NativeAd fromAd(Ad ad, String unitId) {
        NativeAd nativeAd = new NativeAd(ad, unitId);
        NativeAdPool.getInstance().add(nativeAd);
        return nativeAd;
    }

    void notifyClicked() {
        // Set before the callbacks run, so listeners already see isClicked and isParticipating
        // reflect the click.
        clicked = true;
        for (NativeAdEventListener listener : nativeAdEventListeners) {
            listener.onClicked(this);
        }
    }

    public void addNativeAdEventListener(NativeAdEventListener adDataListener) {
        nativeAdEventListeners.add(adDataListener);
    }

    void notifyRewarded(BuzzRewardResult result) {
        for (NativeAdEventListener listener : nativeAdEventListeners) {
            listener.onRewarded(this, result);
        }
    }

    void notifyRewardRequested() {
        for (NativeAdEventListener listener : nativeAdEventListeners) {
            listener.onRewardRequested(this);
        }
    }

    /**
     * Only the listeners are dropped; the weak pool entry stays until the object is collected and
     * pruned.
     */
    public void dispose() {
        nativeAdEventListeners.clear();
    }

    public Ad getAd() {
        return this.ad;
    }

    public int getAvailableReward() {
        // Example: an ad not yet rewarded, with action reward 10, landing reward 0 and an
        // unrewarded LANDING event receivable for 5, gives 10 + 0 + 5 = 15; once rewarded, only 5
        // remains. A PARTICIPATED reward counts only when the ad has no LANDING reward.
        int reward = 0;

        if (!isRewarded()) {
            reward += getAd().getActionReward();
            reward += getAd().getLandingReward();
        }
        if (getAd().hasRewardForEventType(Event.Type.LANDING)) {
            Reward landingReward = getAd().getEvent(Event.Type.LANDING).getReward();
            if (!landingReward.isRewarded()) {
                reward += landingReward.getReceivableAmount();
            }
        } else if (getAd().hasRewardForEventType(Event.Type.PARTICIPATED)) {
            Reward participatedReward = getAd().getEvent(Event.Type.PARTICIPATED).getReward();
            if (!participatedReward.isRewarded()) {
                reward += participatedReward.getReceivableAmount();
            }
        }
        return reward;
    }

    public String getCallToAction() {
        return getAd().getCallToAction();
    }

    public String getDescription() {
        return this.ad.getDescription();
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public long getId() {
        return this.ad.getId();
    }

    public String getRevenueType() {
        return getAd().getRevenueType();
    }

    public int getReward() {
        return this.ad.getReward();
    }

    public Product getShoppingProduct() {
        return this.ad.getProduct();
    }

    public String getTitle() {
        return this.ad.getTitle();
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean hasExtra(String key) {
        return extras.containsKey(key);
    }

    public boolean isActionType() {
        return getAd().isActionTypeForClient();
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isCps() {
        return getAd().isCps();
    }

    public boolean isExpired() {
        return this.ad.isExpired();
    }

    public boolean isImpressed() {
        return this.ad.isImpressed();
    }

    public boolean isParticipated() {
        // Without events, the local rewarded flag alone decides.
        if (ad.getEvents() == null) {
            return rewarded;
        }

        // Stays null when no event has a non-null, receivable reward, and the return treats that
        // case as participated.
        Boolean isParticipated = null;

        for (Event event : ad.getEvents()) {
            Reward reward = event.getReward();
            if (reward == null) {
                continue;
            }
            if (!reward.isReceivable()) {
                continue;
            }
            if (isParticipated == null) {
                isParticipated = event.getReward().isRewarded();
            } else {
                isParticipated = isParticipated && event.getReward().isRewarded();
            }
        }

        // Example: two receivable events, one rewarded and one not, give false even after
        // markAsRewarded; when all are rewarded, rewarded must still be true.
        return (isParticipated == null || isParticipated) && rewarded;
    }

    public boolean isParticipating() {
        return isClicked() && getAd().isActionTypeForClient() && !isParticipated();
    }

    public boolean isRewarded() {
        return this.rewarded;
    }

    public void markAsImpressed() {
        this.ad.markAsImpressed();

        for (NativeAdEventListener listener : nativeAdEventListeners) {
            listener.onImpressed(this);
        }
    }

    /**
     * Each call that finds isParticipated true notifies onParticipated again, so listeners can
     * hear it more than once.
     */
    public void markAsRewarded() {
        this.rewarded = true;
        if (isParticipated()) {
            for (NativeAdEventListener listener : nativeAdEventListeners) {
                listener.onParticipated(this);
            }
        }
    }

    public void removeNativeAdEventListener(NativeAdEventListener adDataListener) {
        nativeAdEventListeners.remove(adDataListener);
    }

    public void setExtra(String key, Object value) {
        // A null value deletes the key rather than storing null.
        if (value == null) {
            if (hasExtra(key)) {
                extras.remove(key);
            }
            return;
        }

        extras.put(key, value);
    }
}
