/*
 * Keeps the app's persisted user, login, onboarding, lock screen and tracking values in one named
 * preference store, behind a single shared accessor that reads and writes each value under a fixed
 * string key. Each getter supplies its own default for when the key is unset. The constructor
 * moves legacy Facebook login keys into the generic social login keys. Several methods read a flag
 * and then overwrite it, so the first call reports true and later calls report false. Some setters
 * change related keys together: saving a login token clears the invalid flag and its message, and
 * advancing onboarding from step 3 also records a completion time. clearUserInfo removes account
 * keys but keeps device-level values such as gudid, advertising_id and pushtoken.
 */
package com.zenvitec.adhours.common.preference;

import android.content.Context;

import com.zenvitec.adhours.common.ZenvitecProductType;
import com.zenvitec.adhours.common.util.TimeUtil;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives every injected caller the same instance, and so the same Preferences
 * wrapper over one store.
 */
@Singleton
public class BilliPreference {

	/**
	 * Name of the backing store; changing it would point every accessor at a different store, so
	 * all saved values would read back as their defaults.
	 */
	public static final String SHARED_PREF_NAME = "BilliPrefs";

	public static final int SHARED_PREF_VERSION = 1;

	/**
	 * Every accessor below goes through this one wrapper; no method touches the platform
	 * preferences directly.
	 */
	private Preferences preferences;

	@Inject
	public BilliPreference(@ApplicationContext Context applicationContext) {
		// Must be assigned before the migration below, which reads and writes through it.
		this.preferences = new Preferences(applicationContext, SHARED_PREF_NAME);

		// 기존 소셜 로그인 정보는 이관
		String facebookId = preferences.getPreferencesString("facebook_id");
		// Runs only when the legacy "facebook_id" key yields a non-null value; the removals at the
		// end of this block delete that key, so the migration does not repeat on later
		// constructions.
		if (facebookId != null) {
			saveSocialLoginId(facebookId);
			saveSocialLoginType("facebook");
			// The token is copied before "facebook_access_token" is removed; swapping the order
			// would lose it.
			preferences.setPreferences("social_login_token", preferences.getPreferencesString("facebook_access_token"));
			preferences.removePreferences("facebook_id");
			preferences.removePreferences("facebook_access_token");
		}
	}

	public boolean canAutoIdCheck() {
		return preferences.getPreferencesBoolean("auto_id_check", true);
	}

	public boolean canShowOfferWallNewIcon() {
		return preferences.getPreferencesBoolean("can_show_offerwall_new_icon", false);
	}

	/**
	 * Wipes the whole store, not just the user keys. Afterwards getGudid creates a new id,
	 * firstRun returns true again, and getOnboardingStep starts again at 1.
	 */
	public void clear() {
		 preferences.clearPreferences();
	}

	/**
	 * Removes account, login, coupon and lock/popup keys so their getters fall back to defaults
	 * (lock_enable reads true again, login_token reads null). Device keys such as gudid,
	 * advertising_id, pushtoken, first_run and onboarding_step are kept.
	 */
	public void clearUserInfo() {
		preferences.removePreferences("nickname");
		preferences.removePreferences("password");
		preferences.removePreferences("userId");
		preferences.removePreferences("email");
		preferences.removePreferences("age");
		preferences.removePreferences("sex");
		preferences.removePreferences("address");
		preferences.removePreferences("test_user");

		preferences.removePreferences("social_login_id");
		preferences.removePreferences("social_login_token");
		preferences.removePreferences("social_login_type");

		preferences.removePreferences("recommender_code");

		preferences.removePreferences("login_token");
		preferences.removePreferences("login_token_invalid");
		preferences.removePreferences("invalid_message");

		preferences.removePreferences("coupon_status");


		preferences.removePreferences("popEnabled");
		preferences.removePreferences("lock_enable");
		preferences.removePreferences("show_pop_on_init_updated");
		preferences.removePreferences("show_pop_on_init");
	}

	public void enableLocation(boolean location) {
		preferences.setPreferences("location_enable", location);
	}

	public void enableLock(boolean lock) {
		preferences.setPreferences("lock_enable", lock);
	}

	public void enableNotification(boolean notification) {
		preferences.setPreferences("notification_reward", notification);
	}

	public void enableShortcuts(boolean enable_shortcuts) {
		preferences.setPreferences("enable_shortcuts", enable_shortcuts);
	}

	public void enableTestCampaignInfo(boolean isTest) {
		preferences.setPreferences("test_campaign_info", isTest);
	}

	public void enableTestUser(boolean isTest) {
		preferences.setPreferences("test_user", isTest);
	}

	/**
	 * Reads the flag and then clears it: the first call on a fresh store returns the default true,
	 * and every later call returns false until clear() is called. Two calls in one launch give
	 * true and then false.
	 */
	public boolean firstRun() {
		// The default true is what makes the very first call report a first run.
		boolean first_run = preferences.getPreferencesBoolean("first_run", true);

		preferences.setPreferences("first_run", false);

		return first_run;
	}

	public String getAddress() {
		return preferences.getPreferencesString("address", "");
	}

	public String getAdvertisingID() {
		return preferences.getPreferencesString("advertising_id", "");
	}

	public String getAge() {
		return preferences.getPreferencesString("age", "");
	}

	public long getZenvitecProductEnabledAt(ZenvitecProductType productType) {
		// One key per product, for example "zenvitec_product_enabled_at_" plus the type's
		// toString(). Holds the epoch milliseconds from setZenvitecProductEnabledAt, and 0 if never
		// set.
		return preferences.getPreferencesLong("zenvitec_product_enabled_at_" + productType.toString(), 0L);
	}

	public String getCouponStatus() {
		return preferences.getPreferencesString("coupon_status");
	}

	public int getCpaParticipatedCount() {
		return preferences.getPreferencesInteger("action_participated_count", 0);
	}

	public boolean getDeactivateUntilReboot() {
		return preferences.getPreferencesBoolean("deactivate_until_reboot", false);
	}

	public String getEmail() {
		return preferences.getPreferencesString("email");
	}

	public int getEnableLockTime() {
		return preferences.getPreferencesInteger("enableLockTime", 0);
	}

	public String getGeoLat() {
		return preferences.getPreferencesString("geo_lat");
	}

	public String getGeoLon() {
		return preferences.getPreferencesString("geo_lon");
	}

	/**
	 * Creates a random UUID and stores it only when the stored value is the empty default, so
	 * later calls return the same id. An explicitly stored empty string would also be replaced.
	 */
	public String getGudid() {
		String gudid = preferences.getPreferencesString("gudid", "");

		if ("".equals(gudid)) {
			gudid = UUID.randomUUID().toString();

			preferences.setPreferences("gudid", gudid);
		}

		return gudid;
	}

	public String getInstallReferrer() {
		return preferences.getPreferencesString("install_referrer", "");
	}

	/**
	 * Returns "00" when the stored interests are missing or only whitespace, for example "  "
	 * gives "00". Otherwise it reads the key again and returns the stored text untrimmed.
	 */
	public String getInterests() {
		if (preferences.getPreferencesString("interests", "").trim().length() == 0)

			return "00";
		else

			return preferences.getPreferencesString("interests");
	}

	public String getInvalidTokenMessage() {
		// Returns "Login Error" when no message is stored under "invalid_message".
		return preferences.getPreferencesString("invalid_message", "Login Error");
	}

	public boolean getIsLimitAdTrackingEnabled() {
		return preferences.getPreferencesBoolean("limit_ad_tracking_enabled", false);
	}

	/**
	 * Returns null both when nothing is stored and when the stored text names no
	 * ZenvitecProductType constant, because the exception from valueOf is caught.
	 */
	public ZenvitecProductType getLastEnabledZenvitecProduct() {
		String enabledProduct = preferences.getPreferencesString("zenvitec_product_last_enabled");

		if (enabledProduct == null) {
			return null;
		}

		try {
			return ZenvitecProductType.valueOf(enabledProduct);
		} catch (Exception e) {
			return null;
		}
	}

	public int getLastPingTime() {
		return preferences.getPreferencesInteger("lastPingTime", 0);
	}

	/**
	 * -1 means no value has been recorded yet, which keeps it apart from a real remaining reward
	 * of 0.
	 */
	public int getLatestRemainReward() {
		return preferences.getPreferencesInteger("latest_remain_reward", -1);
	}

	public String getLockscreenConfigJsonString() {
		// The default "{}" gives callers an empty JSON object to parse rather than nothing.
		return preferences.getPreferencesString("lockscreen_config", "{}");
	}

	public long getLockscreenForceUpdateShownTimestamp() {
		return preferences.getPreferencesLong("lockscreen_force_update_shown_timestamp", 0L);
	}

	public String getLoginToken() {
		// Unlike most string getters here, the default is explicitly null, so callers can tell
		// "never logged in" from an empty token.
		return preferences.getPreferencesString("login_token", null);
	}

	public int getNeedToShowPurchaseDialogStep() {
		return preferences.getPreferencesInteger("show_purchase_dialog_step", 0);
	}

	public int getNeverOpenedNoticeId() {
		// -1 is returned when no notice id has been saved.
		return preferences.getPreferencesInteger("never_opened_notice_id", -1);
	}

	public String getNickname() {
		return preferences.getPreferencesString("nickname");
	}

	// epoch time
	public int getOfferWallNewIconEnableDueTimeStamp() {
		// The value is stored as a long by setOfferWallNewIconEnableDueTimeStamp, and the cast to
		// int keeps only its low 32 bits.
		return (int) preferences.getPreferencesLong("offerwall_new_icon_enable_due_timestamp", 0L);
	}

	public int getOnBoardingCompleteTime() {
		return preferences.getPreferencesInteger("onboarding_complete_time", 0);
	}

	public int getOnboardingStep() {
		// Onboarding starts at step 1 when unset; setOnboardingToNextStep increments from this
		// value.
		return preferences.getPreferencesInteger("onboarding_step", 1);
	}

	public String getPassword() {
		return preferences.getPreferencesString("password");
	}

	public String getPushtoken() {
		return preferences.getPreferencesString("pushtoken", "");
	}

	public String getRecommenderCode() {
		return preferences.getPreferencesString("recommender_code", "");
	}

	public String getSex() {
		return preferences.getPreferencesString("sex", "");
	}

	public int getSharedPrefVersion() {
		return preferences.getPreferencesInteger("shared_preference_version", 0);
	}

	public String getShortcuts() {
		return preferences.getPreferencesString("shortcuts", "");
	}

	public String getSocialLoginId() {
		return preferences.getPreferencesString("social_login_id");
	}

	public String getSocialLoginToken() {
		return preferences.getPreferencesString("social_login_token");
	}

	public String getSocialLoginType() {
		return preferences.getPreferencesString("social_login_type");
	}

	public int getStorePurchaseCount() {
		return preferences.getPreferencesInteger("store_purchase_count", 0);
	}

	public String getTestSignupReferrer() {
		return preferences.getPreferencesString("test_signup_referrer", "");
	}

	public String getTrackingEventQueue() {
		// A null default lets callers tell "no queued events" apart from an empty saved string.
		return preferences.getPreferencesString("trackingEventQueue", null);
	}

	public String getUserId() {
		return preferences.getPreferencesString("userId");
	}

	public int getVersion() {
		return preferences.getPreferencesInteger("version", 0);
	}

	/**
	 * Adds one to the stored deny count and reads it back. When the new count is exactly 2, it
	 * marks the review as participated. For example, 0→1 does nothing and 1→2 sets
	 * "app_review_participate"; later calls raise the count to 3 and beyond without setting it
	 * again.
	 */
	public void incrAppReviewCancelCount() {
		int cancelCount = getAppReviewDenyCount();
		preferences.setPreferences("app_review_deny_count", cancelCount + 1);

		if (getAppReviewDenyCount() == 2) {
			this.setAppReviewParticipated(true);
		}
	}

	public boolean isAllTutorialCompleted() {
		return preferences.getPreferencesBoolean("all_tutorial_completed", false);
	}

	public boolean isAlreadyReferrerChecked() {
		return preferences.getPreferencesBoolean("already_referrer_checked", false);
	}

	public boolean isAppReviewParticipated() {
		return preferences.getPreferencesBoolean("app_review_participate", false);
	}

	public boolean isEnableLocation() {
		return preferences.getPreferencesBoolean("location_enable", true);
	}

	public boolean isEnableNotification() {
		return preferences.getPreferencesBoolean("notification_reward", true);
	}

	public boolean isEnableShortcuts() {
		return preferences.getPreferencesBoolean("enable_shortcuts", true);
	}

	@Deprecated
	public boolean isEnableTestCampaignInfo() {
		return preferences.getPreferencesBoolean("test_campaign_info", false);
	}

	public boolean isFirstAllocation() {
		return preferences.getPreferencesBoolean("first_allocation", false);
	}

	/**
	 * Moves the legacy "getGCMTokenSuccess" flag: if it is true, the flag is copied into
	 * "getFCMTokenSuccess" and the old key is removed. The method then returns the new key. A
	 * stored false under the old key is left in place.
	 */
	public boolean isGetFCMTokenSuccess() {
		if (preferences.getPreferencesBoolean("getGCMTokenSuccess", false)) {
			this.setGetFCMTokenSuccess(true);
			preferences.removePreferences("getGCMTokenSuccess");
		}
	
		return preferences.getPreferencesBoolean("getFCMTokenSuccess", false);
	}

	public boolean isLandingCompleted() {
		return preferences.getPreferencesBoolean("landing_completed", false);
	}

	public boolean isLockEnabled() {
		// Defaults to true, so the lock reads as enabled on a fresh store and again after
		// clearUserInfo removes "lock_enable".
		return preferences.getPreferencesBoolean("lock_enable", true);
	}

	public boolean isLoginTokenInvalid() {
		return preferences.getPreferencesBoolean("login_token_invalid", false);
	}

	public boolean isRecommended() {
		return preferences.getPreferencesBoolean("is_recommended", false);
	}

	public boolean isRollingCompleted() {
		return preferences.getPreferencesBoolean("rolling_completed", false);
	}

	public boolean isSentTokentoServer() {
		return preferences.getPreferencesBoolean("sentTokenToServer", false);
	}

	public boolean isShowLockGuide3() {
		return preferences.getPreferencesBoolean("show_lock_guide_3", true);
	}

	public boolean isShowLockGuideShortcut() {
		return preferences.getPreferencesBoolean("show_lock_guide_shortcut", true);
	}

	public boolean isTestUser() {
		return preferences.getPreferencesBoolean("test_user", false);
	}

	public boolean isUnlockCompleted() {
		return preferences.getPreferencesBoolean("unlock_completed", false);
	}

	public void removePassword() {
		preferences.removePreferences("password");
	}

	public void removeSocialLoginToken() {
		preferences.removePreferences("social_login_token");
	}

	public void saveAddress(final String address) {
		preferences.setPreferences("address", address);
	}

	public void saveAge(final String age) {
		preferences.setPreferences("age", age);
	}

	public void saveAlreadyReferrerChecked(boolean alreadyReferrerChecked) {
		preferences.setPreferences("already_referrer_checked", alreadyReferrerChecked);
	}

	public void saveEmail(final String email) {
		preferences.setPreferences("email", email);
	}

	public void saveFirstAllocation(boolean isFirstAllocation) {
		preferences.setPreferences("first_allocation", isFirstAllocation);
	}

	public void saveGeoLat(String lat) {
		preferences.setPreferences("geo_lat", lat);
	}

	public void saveGeoLon(String lon) {
		preferences.setPreferences("geo_lon", lon);
	}

	public void saveInstallReferrer(String referrer) {
		preferences.setPreferences("install_referrer", referrer);
	}

	public void saveInterests(String interests) {
		preferences.setPreferences("interests", interests);
	}

	public void saveInvalidTokenMessage(String invalidMessage) {
		preferences.setPreferences("invalid_message", invalidMessage);
	}

	/**
	 * Storing a new token also resets the invalid state through setLoginTokenInvalid(false), which
	 * in turn writes null to the invalid message.
	 */
	public void saveLoginToken(final String loginToken) {
		preferences.setPreferences("login_token", loginToken);
		// 새로운 로그인 토큰이 있으면 invalid 처리 아니므로 false 처리
		setLoginTokenInvalid(false);
	}

	public void saveNeverOpenedNoticeId(int noticeId) {
		preferences.setPreferences("never_opened_notice_id", noticeId);
	}

	public void saveNickname(final String nickname) {
		preferences.setPreferences("nickname", nickname);
	}

	public void savePushtoken(String pushtoken) {
		preferences.setPreferences("pushtoken", pushtoken);
	}

	public void saveSex(final String sex) {
		preferences.setPreferences("sex", sex);
	}

	public void saveShortcuts(final String shortcuts) {
		preferences.setPreferences("shortcuts", shortcuts);
	}

	public void saveShowLockGuideShortcut(boolean show_lock_guide_shortcut) {
		preferences.setPreferences("show_lock_guide_shortcut", show_lock_guide_shortcut);
	}

	public void saveSocialLoginId(String socialLoginId) {
		preferences.setPreferences("social_login_id", socialLoginId);
	}

	public void saveSocialLoginType(String socialLoginType) {
		preferences.setPreferences("social_login_type", socialLoginType);
	}

	public void saveTestSignupReferrer(String referrer) {
		preferences.setPreferences("test_signup_referrer", referrer);
	}

	public void saveTrackingEventQueue(String events) {
		preferences.setPreferences("trackingEventQueue", events);
	}

	public void saveUserId(final String userId) {
		preferences.setPreferences("userId", userId);
	}

	public void saveVersion(int version) {
		preferences.setPreferences("version", version);
	}

	public void setAdvertisingID(String gaid) {
		preferences.setPreferences("advertising_id", gaid);
	}

	public void setAppReviewParticipated(boolean yn) {
		preferences.setPreferences("app_review_participate", yn);
	}

	public void setAutoIdCheck(boolean autoIdCheck) {
		preferences.setPreferences("auto_id_check", autoIdCheck);
	}

	public void setZenvitecProductEnabledAt(ZenvitecProductType productType) {
		// Stores the current epoch milliseconds under a per-product key, replacing any earlier
		// time for that product; getZenvitecProductEnabledAt reads it back.
		preferences.setPreferences("zenvitec_product_enabled_at_" + productType.toString(), System.currentTimeMillis());
	}

	public void setCanShowOfferWallNewIcon(boolean ok) {
		preferences.setPreferences("can_show_offerwall_new_icon", ok);
	}

	public void setCouponStatus(final String couponStatus) {
		preferences.setPreferences("coupon_status", couponStatus);
	}

	public void setCpaParticipatedCount(int participateCount) {
		preferences.setPreferences("action_participated_count", participateCount);
	}

	public void setGetFCMTokenSuccess(boolean yn) {
		preferences.setPreferences("getFCMTokenSuccess", yn);
	}

	public void setIsAllTutorialCompleted(boolean isAllTutorialCompleted) {
		preferences.setPreferences("all_tutorial_completed", isAllTutorialCompleted);
	}

	public void setIsLandingCompleted(boolean isLandingCompleted) {
		preferences.setPreferences("landing_completed", isLandingCompleted);
	}

	public void setIsLimitAdTrackingEnabled(boolean isLimitAdTrackingEnabled) {
		preferences.setPreferences("limit_ad_tracking_enabled", isLimitAdTrackingEnabled);
	}

	public void setIsRollingCompleted(boolean isRollingCompleted) {
		preferences.setPreferences("rolling_completed", isRollingCompleted);
	}

	public void setIsUnlockCompleted(boolean isUnlockCompleted) {
		preferences.setPreferences("unlock_completed", isUnlockCompleted);
	}

	public void setLastEnabledZenvitecProduct(ZenvitecProductType productType) {
		// Stored as the enum's toString(); getLastEnabledZenvitecProduct turns it back with
		// valueOf.
		preferences.setPreferences("zenvitec_product_last_enabled", productType.toString());
	}

	public void setLastPingTime(int timestamp) {
		preferences.setPreferences("lastPingTime", timestamp);
	}

	public void setLatestRemainReward(int remainReward) {
		preferences.setPreferences("latest_remain_reward", remainReward);
	}

	/**
	 * Set the config data (JSON string) of LockScreen
	 *
	 * @param jsonString A JSON string
	 */
	public void setLockscreenConfigJsonString(final String jsonString) {
		preferences.setPreferences("lockscreen_config", jsonString);
	}

	public void setLockscreenForceUpdateShownTimestamp(long timestamp) {
		preferences.setPreferences("lockscreen_force_update_shown_timestamp", timestamp);
	}

	/**
	 * Clearing the flag also writes null to "invalid_message", so an old message does not outlive
	 * the invalid state. Setting the flag to true leaves any saved message as it is.
	 */
	public void setLoginTokenInvalid(boolean loginTokenInvalid) {
		if (! loginTokenInvalid) {
			saveInvalidTokenMessage(null);
		}
		preferences.setPreferences("login_token_invalid", loginTokenInvalid);
	}

	public void setNeedToShowPurchaseDialogStep(int step) {
		preferences.setPreferences("show_purchase_dialog_step", step);
	}

	public void setOfferWallNewIconEnableDueTimeStamp(long due) {
		preferences.setPreferences("offerwall_new_icon_enable_due_timestamp", due);
	}

	public void setOnBoardingCompleteTime(int timestamp) {
		preferences.setPreferences("onboarding_complete_time", timestamp);
	}

	/**
	 * Reads the current step, records the completion time when that step is 3, and then stores
	 * step + 1. For example, step 3 records the time from TimeUtil.getCurrentTimestamp and stores
	 * 4, while step 1 only stores 2. There is no upper bound, so later calls keep counting past 4.
	 */
	public void setOnboardingToNextStep() {
		int step = getOnboardingStep();
		if (step == 3) {
			setOnBoardingCompleteTime(TimeUtil.getCurrentTimestamp());
		}

		preferences.setPreferences("onboarding_step", ++step);
	}

	public void setRecommended(boolean recommended) {
		preferences.setPreferences("is_recommended", recommended);
	}

	public void setRecommenderCode(String recommenderCode) {
		preferences.setPreferences("recommender_code", recommenderCode);
	}

	public void setSentTokentoServer(boolean yn) {
		preferences.setPreferences("sentTokenToServer", yn);
	}

	public void setSharedPrefVersion(int version) {
		preferences.setPreferences("shared_preference_version", version);
	}

	public void setShowWelcomeDialog(boolean showWelcomeDialog) {
		preferences.setPreferences("should_show_welcome_dialog", showWelcomeDialog);
	}

	public void setStorePurchaseCount(int purchaseCount) {
		preferences.setPreferences("store_purchase_count", purchaseCount);
	}

	public boolean shouldShowWelcomeDialog() {
		// Defaults to true, so the welcome dialog is wanted until setShowWelcomeDialog(false) is
		// called.
		return preferences.getPreferencesBoolean("should_show_welcome_dialog", true);
	}

	/**
	 * Applies the same read-then-clear pattern to any key the caller passes: each key returns true
	 * on its first call and false afterwards. signupStep1 and signupStep3 do the same for fixed
	 * keys.
	 */
	public boolean signupEventNameBoolean(String signupEventName) {
		boolean isState = preferences.getPreferencesBoolean(signupEventName, true);
		preferences.setPreferences(signupEventName, false);
		return isState;
	}

	public boolean signupStep1() {
		// Read-then-clear on "signup_step1": true only on the first call.
		boolean isFirstTime = preferences.getPreferencesBoolean("signup_step1", true);

		preferences.setPreferences("signup_step1", false);

		return isFirstTime;
	}

	public boolean signupStep3() {
		boolean isFirstTime = preferences.getPreferencesBoolean("signup_step3", true);

		preferences.setPreferences("signup_step3", false);

		return isFirstTime;
	}

	/**
	 * Its only user is incrAppReviewCancelCount; the count defaults to 0.
	 */
	private int getAppReviewDenyCount() {
		return preferences.getPreferencesInteger("app_review_deny_count", 0);
	}

}
