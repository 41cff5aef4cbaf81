/*
 * Turns app-level actions into analytics events, each sent to the injected EventTracker as a
 * category ("type") and a name, with no properties except for the opt-in toggle click. Most events
 * pass immediate=true; the lockscreen, rolling and lockscreen-setting-click events pass false, so
 * EventTracker may hold them until its sync interval has passed. The participation and
 * store-purchase methods read a counter from BilliPreference, add one, send a milestone event at
 * selected counts and write the counter back. The first-run and signup-step methods ask
 * BilliPreference first and send nothing when that call returns false.
 */
package com.zenvitec.adhours.common.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.preference.BilliPreference;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BilliTracker {

    /**
     * Both collaborators come from the injecting constructor; the preference store holds the
     * counters and signup flags that the methods below read and update.
     */
    private EventTracker eventTracker;
    private BilliPreference preference;

    @Inject
    public BilliTracker(EventTracker eventTracker, BilliPreference preference) {
        this.eventTracker = eventTracker;
        this.preference = preference;
    }

    public void trackingLaunch(Context context){
        eventTracker.trackEvent(true, "General", "StartApp", null);
    }

    /**
     * The completion event is always sent, and the milestone is picked from the incremented value:
     * a stored 4 becomes 5 and also sends Action/5, while a stored 5 becomes 6 and sends only
     * Action/Completed.
     */
    public void trackingAction(){
        eventTracker.trackEvent(true, "Action", "Completed", null);

        int cpaParticipatedCount = preference.getCpaParticipatedCount();

        cpaParticipatedCount += 1;
        BilliLog.d("trackingAction", Integer.toString(cpaParticipatedCount));

        // Milestone events are only sent for selected participation counts
        switch(cpaParticipatedCount){
            case 1:
                eventTracker.trackEvent(true, "Action", "1", null);
                break;
            case 2:
                eventTracker.trackEvent(true, "Action", "2", null);
                break;
            case 3:
                eventTracker.trackEvent(true, "Action", "3", null);
                break;
            case 5:
                eventTracker.trackEvent(true, "Action", "5", null);
                break;
            case 10:
                eventTracker.trackEvent(true, "Action", "10", null);
                break;
            case 20:
                eventTracker.trackEvent(true, "Action", "20", null);
                break;
        }
        // The counter is written back after the milestone check, so the next call starts from the
        // new value.
        preference.setCpaParticipatedCount(cpaParticipatedCount);
    }

    /**
     * Uses the same read, increment, write pattern as trackingAction: CashOutStore is sent on
     * every call, and "N Purchase" under type Store only at counts 1, 2, 3, 5 and 10, so an
     * eleventh purchase sends no milestone.
     */
    public void trackingBuyGift(){
        eventTracker.trackEvent(true, "General", "CashOutStore", null);

        int storePurchaseCount = preference.getStorePurchaseCount();

        storePurchaseCount += 1;
        BilliLog.d("trackingStorePurchase", Integer.toString(storePurchaseCount));

        switch(storePurchaseCount){
            case 1:
                eventTracker.trackEvent(true, "Store", "1 Purchase", null);
                break;
            case 2:
                eventTracker.trackEvent(true, "Store", "2 Purchase", null);
                break;
            case 3:
                eventTracker.trackEvent(true, "Store", "3 Purchase", null);
                break;
            case 5:
                eventTracker.trackEvent(true, "Store", "5 Purchase", null);
                break;
            case 10:
                eventTracker.trackEvent(true, "Store", "10 Purchase", null);
                break;
        }
        preference.setStorePurchaseCount(storePurchaseCount);
    }

    public void trackingDeleteAccount(){
        eventTracker.trackEvent(true, "General", "DeleteAccount", null);
    }

    public void trackingFirstRun(){
        // The event is suppressed whenever preference.firstRun() returns false; whether that call
        // also changes the stored flag is up to BilliPreference.
        if(!preference.firstRun()){
            return;
        }

        eventTracker.trackEvent(true, "SignUp", "FirstRun", null);
    }

    public void trackingSignupStep2(){
        // An empty token keeps the base name Step2v2, because TextUtils.isEmpty treats "" as
        // empty.
        trackingSignupStep2("");
    }
    public void trackingSignupStep2(String gcmToken){
        String eventName = "Step2v2";

        if(!TextUtils.isEmpty(gcmToken)) {
            // A non-empty token is appended, so token "abc" gives "Step2v2-abc"; that full name is
            // what gets passed to signupEventNameBoolean, so the check is made for each resulting
            // name.
            eventName = eventName + "-" + gcmToken;
        }

        if(!preference.signupEventNameBoolean(eventName)) {
            return;
        }

        eventTracker.trackEvent(true, "SignUp", eventName, null);
    }

    public void trackingSignupStep3(){
        if(!preference.signupStep3()){
            return;
        }

        eventTracker.trackEvent(true, "SignUp", "Step3v2", null);
    }


    public void trackingSignupCompleted(){
        eventTracker.trackEvent(true, "SignUp", "completed", null);
    }

    public void trackingGame(){
        eventTracker.trackEvent(true, "General", "Game", null);
    }

    /**
     * Sent as non-immediate, so it is stored but only triggers an upload once 600 seconds have
     * passed since the last successful sync.
     */
    public void trackingLockscreen(String key){
        eventTracker.trackEvent(false, "Lockscreen", key, null);
    }

    public void trackingOnboardingTutorialCompleted(){
        eventTracker.trackEvent(true, "Lockscreen", "TutorialOnboardingComplete", null);
    }

    public void trackingHelp(String title){
        eventTracker.trackEvent(true, "Help", title, null);
    }

    public void trackingRewardHistory() {
        eventTracker.trackEvent(true, "General", "RewardHistory", null);
    }

    public void trackingPushNotificationClick(String content){
        eventTracker.trackEvent(true, "push_click", content, null);
    }

    public void trackingStore(String brand){
        eventTracker.trackEvent(true, "Store", brand, null);
    }

    public void trackingRolling() {
        // Also non-immediate, so frequent calls are batched instead of each starting a request.
        eventTracker.trackEvent(false, "General", "Rolling", null);
    }

    public void trackingStart(String title){
        eventTracker.trackEvent(true, "Start", title, null);
    }

    public void trackingShareCompleted(){
        eventTracker.trackEvent(true, "Share", "Completed", null);
    }


    public void trackingLockScreenSettingClick(String tabName){
        eventTracker.trackEvent(false, "lockscreen_setting_click", tabName, null);
    }

    public void trackPermissionDialogShow() {
        eventTracker.trackEvent(true, "hs_dialog_show", "overlay_permission", null);
    }

    public void trackPermissionDialogCancel() {
        eventTracker.trackEvent(true, "hs_dialog_click", "overlay_permission_cancel", null);
    }
    /**
     * For statusBeforeClick true and permissionNeeded false the map is
     * {"status_before_click":"enabled","permission_needed":"false"}.
     */
    public void trackSwitchEnablePopClick(boolean statusBeforeClick, boolean permissionNeeded) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("status_before_click", statusBeforeClick ? "enabled" : "disabled");
        properties.put("permission_needed", permissionNeeded ? "true" : "false");
        eventTracker.trackEvent(true, "click", "pop_opt_in_toggle", properties);
    }

    public void trackingResponseToAppReviewRequest(boolean isPositive) {
        // String.valueOf gives the event name "true" or "false".
        eventTracker.trackEvent(true, "AppReviewRequest", String.valueOf(isPositive), null);
    }
}
