/*
 * Holds app-wide settings that arrive as JSON. updateAppConfig copies an app object into plain
 * fields and an optional InterstitialConfig. updateLockscreenConfig parses a lockscreen object
 * into BilliLockscreenConfig and also writes its raw JSON to BilliPreference. The constructor
 * rebuilds the lockscreen part from that stored JSON, while the app fields keep their initializers
 * until updateAppConfig runs. Both update methods call remoteConfigManager.update(null) as their
 * last step, after the new values are in place, and the getters and setters read and write the
 * fields directly with no validation.
 */
package com.zenvitec.adhours.common.config;

import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class BilliConfig
{

    private final BilliPreference preference;
    public final BilliRemoteConfigManager remoteConfigManager;

    /**
     * Starts false here, but updateAppConfig sets it to true when the JSON lacks "pop_enabled", so
     * it reads false only before the first update or when the server sends false.
     */
    private boolean popAvailable;

    private boolean simultaneousOptInEnabled;

    /**
     * Stays null until an app JSON carrying an "interstitial_config" object arrives; a later
     * update without that key keeps the previous value.
     */
    private InterstitialConfig interstitialConfig;

    public static final String FLAVOR_KOREA = "kr";
    public static final String FLAVOR_JAPAN = "jp";
    public static final String FLAVOR_TAIWAN = "tw";
    public static final String FLAVOR_GLOBAL = "zz";

    private String legacyString = "";

    private int inviteReward = 0;
    private boolean storeBrandList = false;

    private boolean reservedFlag = false;
    private boolean initCouponList = false;

    private String inviteAppList = "";
    private String inviteEventContent = "";

    private String settingsGuideUrl = "";
    private String settingsGuideUrlPop = "";
    private String rewardListForReviewDialog = "";

    /**
     * Written only through its setter; nothing in this class reads it.
     */
    private int lastLockscreenConfigRequestTime = 0;

    /**
     * Replaced as a whole by updateLockscreenConfig; the delegating getters below read whichever
     * object is current.
     */
    private BilliLockscreenConfig lockscreenConfig;

    @Inject
    public BilliConfig(BilliPreference preference, BilliRemoteConfigManager remoteConfigManager)
    {
        Gson gson = new Gson();
        // Restores the lockscreen settings from the JSON that updateLockscreenConfig last stored,
        // so getOfferwallOrder and getRequestInterval have values before any server update.
        lockscreenConfig = gson.fromJson(preference.getLockscreenConfigJsonString(), BilliLockscreenConfig.class);
        this.remoteConfigManager = remoteConfigManager;
        this.preference = preference;
    }

    public InterstitialConfig getInterstitialConfig()
    {
        return interstitialConfig;
    }

    public String getInviteAppList()
    {
        return inviteAppList;
    }

    public String getInviteEventContent()
    {
        return inviteEventContent;
    }

    public int getInviteReward()
    {
        return inviteReward;
    }

    public int getLastLockscreenConfigRequestTime()
    {
        return lastLockscreenConfigRequestTime;
    }

    public String getOfferwallOrder()
    {
        return lockscreenConfig.getOfferwallOrder();
    }

    public long getRequestInterval()
    {
        return lockscreenConfig.getRequestInterval();
    }

    public String getRewardListForReviewDialog()
    {
        return rewardListForReviewDialog;
    }

    public String getSettingsGuideUrl()
    {
        return settingsGuideUrl;
    }

    public String getSettingsGuideUrlPop()
    {
        return settingsGuideUrlPop;
    }

    public boolean isInitCouponList()
    {
        return initCouponList;
    }

    public boolean isPopAvailable()
    {
        return popAvailable;
    }

    public boolean isSimultaneousOptInEnabled()
    {
        return simultaneousOptInEnabled;
    }

    public boolean isStoreBrandList()
    {
        return storeBrandList;
    }

    public void setInitCouponList(boolean initCouponList)
    {
        this.initCouponList = initCouponList;
    }

    public void setInviteAppList(String inviteAppList)
    {
        this.inviteAppList = inviteAppList;
    }

    public void setInviteEventContent(String inviteEventContent)
    {
        this.inviteEventContent = inviteEventContent;
    }

    public void setInviteReward(int inviteReward)
    {
        this.inviteReward = inviteReward;
    }

    public void setLastLockscreenConfigRequestTime(int lastLockscreenConfigRequestTime)
    {
        this.lastLockscreenConfigRequestTime = lastLockscreenConfigRequestTime;
    }

    public void setPopAvailable(boolean popAvailable)
    {
        this.popAvailable = popAvailable;
    }

    public void setRewardListForReviewDialog(String rewardListForReviewDialog)
    {
        this.rewardListForReviewDialog = rewardListForReviewDialog;
    }

    public void setSettingsGuideUrl(String settingsGuideUrl)
    {
        this.settingsGuideUrl = settingsGuideUrl;
    }

    public void setSettingsGuideUrlPop(String settingsGuideUrlPop)
    {
        this.settingsGuideUrlPop = settingsGuideUrlPop;
    }

    public void setSimultaneousOptInEnabled(boolean simultaneousOptInEnabled)
    {
        this.simultaneousOptInEnabled = simultaneousOptInEnabled;
    }

    public void setStoreBrandList(boolean storeBrandList)
    {
        this.storeBrandList = storeBrandList;
    }

    public void updateAppConfig(JSONObject appJson) throws JSONException
    {
        // getInt throws JSONException when "invite_reward" is missing or not numeric, and because
        // it runs first, a failed call leaves every field unchanged.
        setInviteReward(appJson.getInt("invite_reward"));
        setStoreBrandList(appJson.optBoolean("store_brand_list", false));
        setInviteAppList(appJson.optString("invite_app_list", ""));
        setInviteEventContent(appJson.optString("invite_event_content", ""));
        // The two opt-in style flags default to true when absent, unlike store_brand_list, which
        // defaults to false.
        setPopAvailable(appJson.optBoolean("pop_enabled", true));
        setSimultaneousOptInEnabled(appJson.optBoolean("simultaneous_opt_in", true));
        setSettingsGuideUrl(appJson.optString("settings_guide_url", ""));
        setSettingsGuideUrlPop(appJson.optString("settings_guide_url_pop", ""));
        setRewardListForReviewDialog(appJson.optString("reward_list", ""));

        if (appJson.optJSONObject("interstitial_config") != null) {
            Gson gson = new Gson();
            // Converts the org.json object back to text so Gson can map it onto InterstitialConfig
            // by its @SerializedName keys.
            this.interstitialConfig = gson.fromJson(appJson.optJSONObject("interstitial_config").toString(), InterstitialConfig.class);
        }

        remoteConfigManager.update(null);
    }

    public void updateLockscreenConfig(JSONObject lockscreen) throws JSONException
    {
        String newLockscreenConfigJsonString = lockscreen.toString();

        Gson gson = new Gson();
        BilliLockscreenConfig newConfig = gson.fromJson(newLockscreenConfigJsonString, BilliLockscreenConfig.class);

        // Compares against the config still held from before this update, so this must run before
        // lockscreenConfig is replaced; for example, old 100 and new 200 sets the flag, while new
        // 100 or 50 leaves the stored flag as it was instead of clearing it.
        long oldTimestamp = lockscreenConfig.getOfferwallNewIconEnableDueTimestamp();
        long newTimestamp = newConfig.getOfferwallNewIconEnableDueTimestamp();
        if (oldTimestamp < newTimestamp) {
            preference.setCanShowOfferWallNewIcon(true);
        }

        lockscreenConfig = newConfig;
        // Persisting the raw string is what lets the constructor restore this config on the next
        // creation.
        preference.setLockscreenConfigJsonString(newLockscreenConfigJsonString);
        remoteConfigManager.update(null);
    }
}
