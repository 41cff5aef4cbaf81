/*
 * Keeps the ordered list of lock-screen campaigns taken from the shared campaign pool, gives a
 * ViewPager one view per campaign through LockerPagerAdapter, and tracks which campaign is
 * current. Activity lifecycle calls (onResume, onPause, onNewIntent, onDestroy) activate or
 * deactivate the built views and decide when the list is refilled. A refill asked for while the
 * locker is showing is held in pendingUpdate and run once the locker is hidden. updateCampaigns
 * rebuilds the whole list, while the removal methods shrink it in place; both fall back to the
 * default campaign when nothing is left and report to the OnManagerListener, which must be set
 * before either runs.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvitec.buzzcore.model.NofillListener;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.ActivationManager;
import com.zenvitec.buzzscreen.sdk.model.impression.ImpressionManager;
import com.zenvitec.buzzscreen.sdk.model.landing.LandingManager;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuzzLockerManager implements LockerManager {
    private static final String TAG = BuzzLockerManager.class.getName();
    /**
     * Dereferenced without a null check in setCurrentCampaign, impression, updateCampaigns and
     * updatePagerAfterRemoval, so setListener has to come first.
     */
    private LockerManager.OnManagerListener listener;
    private Activity activity;
    private Campaign currentCampaign;
    private ArrayList<Campaign> campaigns = new ArrayList<>();
    /**
     * Maps a pager position to the campaign whose view is currently built there; entries are added
     * in createItemView and dropped in removeItemView or deactivateAllViews, so it only holds live
     * views.
     */
    private SparseArray<Campaign> campaignViews = new SparseArray<>();

    /**
     * True while the list holds only the default campaign because the pool gave nothing;
     * impression then just tracks a page view with an empty item type, and showCampaign returns at
     * once.
     */
    private boolean empty = false;
    private boolean showing = false;
    /**
     * A refresh that was asked for while the locker was visible; it is consumed in onPause when
     * the screen is off, or in onNewIntent when the locker is hidden.
     */
    private boolean pendingUpdate = false;
    private boolean destroyed = false;
    /**
     * Set by setUserInteractedTrue and read only when the pool's shuffle option is 1; cleared by
     * every shouldUpdateCampaigns check and every rebuild.
     */
    private boolean needUpdateCampaigns = false;
    private int currentPosition;
    /**
     * Point values of the current campaign taken when it was selected; onResume compares them with
     * the live values to decide whether the UI needs a refresh.
     */
    private int landingPoints = 0;
    private int unlockPoints = 0;

    /**
     * Set when onPause has just rebuilt the list, so the need_update intent that follows does not
     * rebuild it a second time; reset after each onNewIntent.
     */
    boolean ignoreNextIntent = false;

    private boolean campaignsEnabled = true;
    /**
     * Passed unchanged to extractCampaigns on every rebuild.
     */
    private boolean poolOption = false;

    private OnTimeTrigger onTimeTrigger;
    private ImpressionManager impressionManager;
    private LandingManager landingManager;
    private ActivationManager activationManager;

    // listener when the campaign is no fill
    private NofillListener nofillListener = new NofillListener() {
        @Override
        public void onNoFill(long campaignId) {
            removeCampaign(campaignId);
        }
    };

    public BuzzLockerManager(Activity activity, ImpressionManager impressionManager, LandingManager landingManager, ActivationManager activationManager) {
        this.activity = activity;
        this.impressionManager = impressionManager;
        this.landingManager = landingManager;
        this.activationManager = activationManager;
        // Skips the refresh while the list is empty, i.e. before the first updateCampaigns;
        // otherwise goes through updateCampaignsOnScreenOff, so it is deferred while the locker is
        // showing.
        onTimeTrigger = new OnTimeTrigger(new OnTimeTrigger.OnTimeTriggerListener() {
            @Override
            public void onTrigger() {
                BuzzLog.d(TAG, "update campaigns on Time");
                if (!campaigns.isEmpty()) {
                    updateCampaignsOnScreenOff();
                }
            }
        });
        // Runs from construction until onDestroy stops it.
        onTimeTrigger.start();
    }

    /*
     * Views
     */

    /**
     * get a View initiated to be set on a ContentContainer
     */
    private View createItemView(int position, Campaign campaign) {
        campaignViews.put(position, campaign);
        View view = campaign.getCampaignPresenter().getItemView(activity, campaign, position == 0);

        activationManager.init(campaign);

        if (showing) {
            activationManager.activateCampaign(campaign);
        } else {
            activationManager.deactivateCampaign(campaign, landingManager.isLanding());
        }
        return view;
    }

    /**
     * Does nothing when no view is recorded at the position, for example after deactivateAllViews
     * has already cleared the map.
     */
    private void removeItemView(int position) {
        Campaign campaign = campaignViews.get(position);
        if (campaign != null) {
            activationManager.deactivateCampaign(campaign, landingManager.isLanding());
            campaign.getCampaignPresenter().destroyItemView();
            campaignViews.remove(position);
        }
    }

    @Override
    public View getCurrentCampaignView() {
        return createItemView(0, currentCampaign);
    }

    @Override
    public LockerManager.OnManagerListener getListener() {
        return listener;
    }

    /**
     * Pager adapter showing one view per campaign.
     */
    public class LockerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return campaigns.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // always re-instantiate all items on updating
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createItemView(position, campaigns.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container first; removeItemView then deactivates the campaign
            // and destroys its presenter view.
            container.removeView((View) object);
            removeItemView(position);
        }

        public int getCurrentCampaignPosition() {
            return currentPosition;
        }

        public Campaign getCurrentCampaign() {
            return currentCampaign;
        }
    }

    /*
     * Current Campaign
     */

    /**
     * callback on change of current campaign.
     * need current campaign update
     */
    @Override
    public void currentCampaignChanged(int position) {
        // previous
        Campaign previousCampaign = getCurrentCampaign();
        if(previousCampaign != null && campaigns.contains(previousCampaign)){
            if(!previousCampaign.equals(campaigns.get(position))){
                currentCampaignUnselected();
            }
        }
        currentPosition = position;
        setCurrentCampaign(campaigns.get(position));
    }

    @Override
    public void currentCampaignUnselected(){
        if(getCurrentCampaign() != null){
            getCurrentCampaign().getCampaignPresenter().onUnselected();
        }
    }

    /**
     * Manager sole method to set current campaign
     */
    private void setCurrentCampaign(Campaign campaign) {
        // Besides setting the campaign, it snapshots its point values for the later check in
        // onResume and notifies the listener with true.
        if (campaign == null) return;
        currentCampaign = campaign;
        landingPoints = currentCampaign.getLandingPoints();
        unlockPoints = currentCampaign.getUnlockPoints();
        listener.onCurrentCampaignChanged(currentCampaign, true);
    }

    /**
     * @return current campaign. If there are no campaigns, return default campaign
     */
    @Override
    public Campaign getCurrentCampaign() {
        return currentCampaign == null ? BuzzLocker.getInstance().getDefaultCampaign() : currentCampaign;
    }

    /*
     * Impression
     */

    /**
     * method impression holder
     */
    public void impression(final Campaign campaign) {
        // With only the placeholder shown, no impression is sent; just the page view with an empty
        // item type.
        if (empty) {
            trackFirstImpression("");
            return;
        }
        impressionManager.impress(campaign, new ImpressionManager.OnImpressionListener() {
            @Override
            public void onImpression(Campaign campaign) {
                // Compared by identity, so the first-impression page view is tracked only for the
                // exact campaign object at index 0, typed "ad" or "content".
                if(campaign == campaigns.get(0)){
                    String type = campaign.isAd() ? "ad" : "content";
                    trackFirstImpression(type);
                }
                listener.onImpression(campaign);
            }
        });
    }

    private void trackFirstImpression(String firstImpItem){
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("first_impression_item", firstImpItem);
        LockerEventTracker.trackEvent(EventType.PAGE_VIEW, "lockscreen", metaData);
    }

    /**
     * When empty, the list is rebuilt as soon as the pool holds at least one campaign. Otherwise
     * it is rebuilt once if any updated id belongs to a campaign with a live view; ids not on
     * screen, or a null or empty list, are ignored. Example: views for ids 5 and 7, updated [7,9]:
     * one rebuild, then return.
     */
    public void onCampaignPoolChanged(ArrayList<Long> updated) {
        if (empty) {
            if (BuzzLocker.getInstance().getCampaignPool().getCampaignCount() > 0) {
                updateCampaigns();
            }
        } else if(updated != null && !updated.isEmpty()){
            Set<Long> updatedSet = new HashSet<>(updated);
            BuzzLog.d(TAG, "updated : " + updatedSet.toString());
            for(int i = 0; i < campaignViews.size(); i++){
                if(updatedSet.contains(campaignViews.valueAt(i).getId())){
                    updateCampaigns();
                    return;
                }
            }
        }
    }

    /**
     * Views are torn down before the list is replaced so no old campaign stays active. clear
     * empties the old list object, so a list earlier returned by getCampaigns is emptied too, and
     * with campaigns disabled the list stays empty and gets the placeholder. Impressed ids are
     * reset so the new list can be impressed again, position 0 is selected, and the listener gets
     * true.
     */
    public void updateCampaigns() {
        needUpdateCampaigns = false;
        BuzzLog.d(TAG, "updateCampaigns");

        deactivateAllViews();
        campaigns.clear();
        if (campaignsEnabled) {
            campaigns = BuzzLocker.getInstance().getCampaignPool().extractCampaigns(poolOption);
        }

        if (campaigns.size() == 0) {
            campaigns.add(BuzzLocker.getInstance().getDefaultCampaign());
            empty = true;
            BuzzLog.w(TAG, "campaign pool is empty");
        } else {
            empty = false;
        }
        impressionManager.clearImpressedIds();
        currentCampaignChanged(0);
        listener.onCampaignListChanged(true);

        landingManager.updateEarlyReturnThreshold(BuzzLocker.getInstance().getCampaignPool().getSettings().getEarlyReturnThreshold());
    }

    @Override
    public List<Campaign> getCampaigns() {
        // Returns the live list, not a copy; after updateCampaigns this is a different object.
        return this.campaigns;
    }

    @Override
    public boolean hasPreviousPage() {
        return currentPosition > 0;
    }

    @Override
    public boolean hasNextPage() {
        // Example: with 3 campaigns, position 2 gives false and position 1 gives true.
        return currentPosition < campaigns.size() - 1;
    }

    @Override
    public LockerPagerAdapter createPagerAdapter() {
        return new LockerPagerAdapter();
    }

    public void setListener(LockerManager.OnManagerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCurrentCampaignPosition() {
        return this.currentPosition;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isCampaignsEmpty() {
        return campaigns.isEmpty();
    }

    /**
     * Each live view is deactivated and its presenter view destroyed, then the map is cleared, so
     * later destroyItem calls find nothing to remove.
     */
    void deactivateAllViews() {
        for (int i = 0; i < campaignViews.size(); i++) {
            activationManager.deactivateCampaign(campaignViews.valueAt(i), landingManager.isLanding());
            campaignViews.valueAt(i).getCampaignPresenter().destroyItemView();
        }
        campaignViews.clear();
    }

    /**
     * Only views already built are activated; campaigns without a view are left alone.
     */
    void activateAllViews() {
        for (int i = 0; i < campaignViews.size(); i++) {
            activationManager.activateCampaign(campaignViews.valueAt(i));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The need_update extra counts unless ignoreNextIntent is set; an intent without it clears
        // any pending update. When the locker is hidden the update runs now, subject to
        // shouldUpdateCampaigns; when it is showing, it stays pending for onPause.
        pendingUpdate = intent.getBooleanExtra("need_update", false) && !ignoreNextIntent;
        if (pendingUpdate && !showing) {
            pendingUpdate = false;
            if (shouldUpdateCampaigns()) {
                updateCampaigns();
            }
        }
        ignoreNextIntent = false;
    }

    @Override
    public void onResume() {
        showing = true;
        if (DeviceUtils.isScreenOn(activity)) {
            activateAllViews();
            if (currentPosition == 0) {
                BuzzLocker.getInstance().getCampaignPool().onFirstDisplay(currentCampaign);
            }

            if(landingPoints != currentCampaign.getLandingPoints() || unlockPoints != currentCampaign.getUnlockPoints()) {
                // update this ui
                listener.onCurrentCampaignChanged(currentCampaign, false);
            }

            if (empty) {
                pullCampaignPool();
            }
        }
    }

    @Override
    public void onPause() {
        // Views are deactivated but kept, so onResume can reactivate them. A pending update runs
        // only with the screen off and the locker not finished, and ignoreNextIntent stops the
        // following intent from repeating it.
        showing = false;
        for (int i = 0; i < campaignViews.size(); i++) {
            activationManager.deactivateCampaign(campaignViews.valueAt(i), landingManager.isLanding());
        }
        if (pendingUpdate && !destroyed && !DeviceUtils.isScreenOn(activity)) {
            pendingUpdate = false;
            ignoreNextIntent = true;
            if (shouldUpdateCampaigns()) {
                updateCampaigns();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so it cannot start a rebuild while the views are being torn
        // down.
        onTimeTrigger.stop();
        deactivateAllViews();
    }

    public void updateCampaignsOnScreenOff() {
        // on screen off, it can do update if locker is invisible. but it preserve pending update until visible
        if (showing) {
            pendingUpdate = true;
        } else {
            updateCampaigns();
        }
    }

    public void updateCampaignsOnDissent() {
        updateCampaigns();
    }

    /**
     * Matters only when the shuffle option is 1; see shouldUpdateCampaigns.
     */
    public void setUserInteractedTrue() {
        needUpdateCampaigns = true;
    }

    private boolean shouldUpdateCampaigns(){
        // Shuffle option 1 allows an update only after user interaction; any other value always
        // allows it. The flag is cleared either way, so one interaction allows one update.
        // Example: option 1 with no interaction gives false; option 0 gives true.
        int pullMode = BuzzLocker.getInstance().getCampaignPool().getSettings().getShuffleOption();
        boolean shouldUpdateCampaigns = pullMode == 1 ? needUpdateCampaigns : true;
        needUpdateCampaigns = false;
        BuzzLog.d(TAG, "checkNeedUpdateCampaigns : needUpdateCampaigns " + shouldUpdateCampaigns);

        return shouldUpdateCampaigns;
    }

    private void pullCampaignPool() {
        BuzzLocker.getInstance().getCampaignPool().pull();
    }

    /*
     * showCampaign
     */

    /**
     * Should called on current campaign
     * trigger autoplay
     */
    public void showCampaign(Campaign campaign) {
        // Acts only on the current campaign: a video presenter gets an autoplay listener. The
        // callback checks the presenter type again when it fires, because the current campaign may
        // have changed since.
        if (empty) {
            return;
        }
        if (currentCampaign.getCampaignPresenter() instanceof VideoAdPresenter) {
            ((VideoAdPresenter) currentCampaign.getCampaignPresenter()).setAutoplayListener(activity, new VideoAdPresenter.AutoplayListener() {
                @Override
                public void onAutoplayStateChanged(AutoplayState autoplayState) {
                    if (currentCampaign.getCampaignPresenter() instanceof VideoAdPresenter) {
                        listener.onAutoplayStateChanged(autoplayState);
                    }
                }
            });
        }
    }

    /**
     * Refreshes the point snapshot so onResume will not report the same change again, and notifies
     * the listener with false.
     */
    public void updateCurrentCampaignPoints(){
        landingPoints = currentCampaign.getLandingPoints();
        unlockPoints = currentCampaign.getUnlockPoints();
        listener.onCurrentCampaignChanged(currentCampaign, false);
    }

    public void enableCampaigns(boolean enabled) {
        campaignsEnabled = enabled;
    }

    public void finishLocker() {
        // Marks the locker as finished so onPause no longer rebuilds, then asks the pool to pull.
        destroyed = true;
        pullCampaignPool();
        BuzzLog.d(TAG, "onDestroy locker");
    }

    public long getAllocationTime() {
        // Read as a stored int with default 0 and widened to long.
        return PreferenceHelper.getInt("alloc_cache_time", 0);
    }

    public int getSize() {
        return campaigns.size();
    }

    public int getNumberOfAds() {
        int count = 0;
        for (Campaign campaign : campaigns) {
            if (campaign.isAd()) {
                count++;
            }
        }
        return count;
    }

    public int getNumberOfContents() {
        int count = 0;
        for (Campaign campaign : campaigns) {
            if (!campaign.isAd()) {
                count++;
            }
        }
        return count;
    }

    public void removeCurrentCampaign() {
        removeCampaign(currentCampaign.getId());
    }

    /**
     * Every entry with the id is dropped from the list, and the pool removal runs once for each
     * match; the pager is refreshed only if something was dropped, so an unknown id changes
     * nothing.
     */
    public void removeCampaign(long campaignId) {
        boolean removed = false;
        for (Iterator<Campaign> itr = campaigns.iterator(); itr.hasNext(); ) {
            Campaign campaign = itr.next();
            if(campaignId == campaign.getId()){
                BuzzLocker.getInstance().getCampaignPool().removeCampaign(campaign.getId(), true);
                itr.remove();
                removed = true;
            }
        }

        if(removed){
            updatePagerAfterRemoval();
        }
    }

    public boolean removeCampaignsWithChannel(long channelId){
        // Channel ids of zero or below are rejected at once. The pool removal runs even when the
        // list had no campaign of that channel; the return value tells only whether the list
        // changed.
        if(channelId <= 0) return false;

        boolean removed = false;

        for(Iterator<Campaign> iterator = campaigns.iterator(); iterator.hasNext();){
            Campaign campaign = iterator.next();
            if(channelId == campaign.getChannelId()) {
                iterator.remove();
                removed = true;
            }
        }

        BuzzLocker.getInstance().getCampaignPool().removeCampaignByChannelId(channelId, true);

        if(removed){
            updatePagerAfterRemoval();
        }

        return removed;
    }

    /**
     * An emptied list gets the placeholder. If the old position still fits, the campaign now there
     * becomes current: [A,B,C] at 1, remove B, C becomes current. Past the new end, the selection
     * is not changed here. The listener gets false, unlike the true sent by updateCampaigns.
     */
    private void updatePagerAfterRemoval(){
        BuzzLog.d(TAG, "updatePagerAfterRemoveCampaignInLocker");
        if(campaigns.size() == 0){
            campaigns.add(BuzzLocker.getInstance().getDefaultCampaign());
            empty = true;
            BuzzLog.w(TAG, "campaign pool is empty");
        }

        if(currentPosition < campaigns.size()){
            currentCampaignChanged(currentPosition);
        }
        listener.onCampaignListChanged(false);
    }

    /**
     * Callback pair for a points result: the amount on success, or onError.
     */
    public interface OnPointListener{
        void onReceived(int points);
        void onError();
    }
}
