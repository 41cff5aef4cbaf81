/*
 * Keeps the in-memory pool of lock-screen campaigns and refreshes it from allocation responses.
 * pull() checks canRetryAllocation, builds request parameters from the app, the device, the user
 * profile and cached browser and carrier values, and runs the allocation use case asynchronously.
 * A successful response goes through applyAllocationResult, which applies settings first, then
 * merges, loads and filters campaigns, and finally destroys pool entries the response no longer
 * carries. The same response is saved to AllocationDiskCache so start() can replay it. The stopped
 * flag, lastPullTime and lastAllocationTime are shared by the pull path, the async callbacks and
 * refreshStaleAds.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import kotlin.Unit;

import com.zenvitec.buzzcore.data.RetrofitFactory;
import com.zenvitec.buzzcore.model.BaseCampaign;
import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzcore.model.LowMemoryException;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.ChannelConfig;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.RequestManager;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.allocation.data.model.SettingsResponse;
import com.zenvitec.buzzscreen.sdk.allocation.domain.AllocationUseCase;
import com.zenvitec.buzzscreen.sdk.allocation.domain.model.AllocationParams;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoader;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignPool implements PeriodicTaskManager.Listener {
  /**
   * Passed to the allocation use case in pull() as the retry interval and attempt limit; their
   * units and retry behaviour are set by that use case.
   */
  public static final int ALLOCATION_RETRY_INTERVAL = 500;
  public static final int ALLOCATION_RETRY_MAX_COUNT = 10;
  private static final String KEY_INSTALLED_BROWSERS = "installed_browsers";
  private static final String KEY_DEFAULT_BROWSER = "default_browser";
  private static final String KEY_MCC_MNC = "mcc_mnc";

  @Inject public AllocationUseCase allocationUseCase;
  @Inject public CampaignLoader<Campaign> campaignLoader;
  @Inject public PreferenceStore preferenceStore;
  @Inject public UserProfile userProfile;

  /**
   * Package-private, like advertisingIdManager, so the members injector can assign it;
   * buildAllocationParams reads both, so they must be injected before the first pull().
   */
  String appId;
  AdvertisingIdManager advertisingIdManager;

  /**
   * Full pool keyed by campaign id; every campaign accepted by mergeCampaign stays here until it
   * is removed or cleared.
   */
  public LongSparseArray campaigns = new LongSparseArray();

  private Context context;
  private CampaignRolling campaignRolling = new CampaignRolling();
  /**
   * Timestamp of the last accepted pull attempt; 0 means none yet, which makes canRetryAllocation
   * register the auto-updatable values and pass its spacing checks.
   */
  private int lastPullTime = 0;
  /**
   * Request timestamp of the last successful allocation response, set even when the response is
   * ignored because the pool is stopped; refreshStaleAds compares against it.
   */
  private int lastAllocationTime = 0;
  private PeriodicTaskManager periodicTaskManager = new PeriodicTaskManager();
  /**
   * Holds only the campaigns returned by the latest extractCampaigns call, keyed by id;
   * getCampaignById and the forced-removal paths look campaigns up here.
   */
  private LongSparseArray campaignMap = new LongSparseArray();
  /**
   * Set by stop() and cleared by start(); allocation callbacks that arrive while it is set leave
   * the pool untouched.
   */
  private boolean stopped = false;
  private AutoUpdatableCache autoUpdatableCache = new AutoUpdatableCache();
  private CampaignSettings campaignSettings;
  public TotalImpressionCap totalImpressionCap;
  public Targeting targeting;

  public CampaignPool(Context context, TotalImpressionCap totalImpressionCap, CampaignSettings campaignSettings) {
    this.context = context;
    this.targeting = new Targeting(context);
    this.periodicTaskManager.setListener(this);
    this.totalImpressionCap = totalImpressionCap;
    this.campaignSettings = campaignSettings;
  }

  /**
   * requestTime is the timestamp captured in pull() before the request was sent, not the arrival
   * time. The result is applied before it is cached to disk and before BuzzScreen is notified, so
   * listeners see the updated pool.
   */
  private Unit onAllocationSuccess(int requestTime, JSONObject response) {
    lastAllocationTime = requestTime;
    if (stopped) {
      return Unit.INSTANCE;
    }

    applyAllocationResult(response);
    AllocationDiskCache.set(response);
    BuzzScreen.getInstance().onAllocationCompleted();
    return Unit.INSTANCE;
  }

  private static Boolean isLowMemoryError(Throwable throwable) {
    return throwable instanceof LowMemoryException;
  }

  /**
   * Turns each JSON campaign into a pooled Campaign and returns the ids that passed targeting,
   * filtering, merging and loading; removeOldCampaigns uses that set to decide what to drop. A
   * campaign put into the pool by mergeCampaign whose load fails is left out of the set, so it is
   * destroyed later in the same applyAllocationResult pass unless it is marked
   * preventRemoveInPool.
   */
  private HashSet addOrUpdateCampaigns(JSONArray jsonCampaigns) {
    HashSet fetchedCampaigns = new HashSet();
    ArrayList<Long> updatedCampaigns = new ArrayList<>();
    CampaignFilter campaignFilter = new CampaignFilter(context);

    for (int i = 0; i < jsonCampaigns.length(); i++) {
      // Each element has its own try, so a malformed or failing entry is logged and skipped
      // without aborting the rest of the array.
      try {

        JSONObject jsonCampaign = jsonCampaigns.getJSONObject(i);

        if (!targeting.isTargetingSucceeded(jsonCampaign)) {
          BuzzLog.d("CampaignPool", String.format("[addOrUpdateCampaigns] targeting fail %d", jsonCampaign.getLong("id")));
          continue;
        }

        String jsonCampaignString = jsonCampaign.toString();
        Campaign campaign = new Gson().fromJson(jsonCampaignString, Campaign.class);
        // When Gson leaves the raw creative unset, it is rebuilt from the original JSON object.
        if (campaign.getRawCreative() == null) {
          campaign.setRawCreative(RawCampaignParser.parseCreativeFromRawCampaign(jsonCampaign));
        }
        if (campaignFilter.isCampaignFilteredOut(campaign)) {
          BuzzLog.d("CampaignPool", String.format("[addOrUpdateCampaigns] Filtered out : [%d] %s", campaign.getId(), campaign.getName()));
          continue;
        }

        // update campaign is changed
        Campaign oldCampaign = (Campaign)campaigns.get(campaign.getId());
        // The creative strings are compared before mergeCampaign overwrites the stored campaign's
        // attributes; a change is recorded so the event bus can be told after the loop.
        if(oldCampaign != null && !campaign.getCreative().getCreativeString().equals(oldCampaign.getCreative().getCreativeString())){
          updatedCampaigns.add(campaign.getId());
          BuzzLog.d("CampaignPool", "creative updated :" + oldCampaign.toString());
        }

        // update campaign;
        Campaign updatedCampaign = mergeCampaign(oldCampaign, campaign);

        if (updatedCampaign == null) {
          continue;
        }

        // Only campaigns the loader accepts count as fetched; SDK creatives are also flagged for
        // lock-screen use.
        if (campaignLoader.load(updatedCampaign)) {
          if (updatedCampaign.getCreative() instanceof CreativeSdk) {
            
                  ((CreativeSdk) updatedCampaign.getCreative())
                      .getNativeSdk()
                      .setLockScreen(true);
                

          }

          fetchedCampaigns.add(updatedCampaign.getId());
        }

      } catch (Throwable t) {
        t.printStackTrace();
      }
    }

    // One event-bus notification covers every campaign whose creative changed in this pass.
    if(!updatedCampaigns.isEmpty()){
      CampaignEventBus campaignEventBus = new CampaignEventBus();
      campaignEventBus.updateCampaignPool(updatedCampaigns);
    }

    return fetchedCampaigns;
  }

  /**
   * Responses with an error key are ignored entirely. A missing settings object or a failed
   * settings parse throws JSONException, which is caught here, so in that case no campaign is
   * added, updated or removed.
   */
  private void applyAllocationResult(JSONObject jsonAllocationResult) {
    try {
      if (jsonAllocationResult.has("error")) {
        return;
      }

      if (BuzzLog.isEnabled()) {
        BuzzLog.v("CampaignPool", jsonAllocationResult.toString());
      }

      JSONObject settings = jsonAllocationResult.getJSONObject("settings");
      updateSettings(settings);

      JSONArray jsonCampaigns = getJsonCampaigns(jsonAllocationResult);

      HashSet fetchedCampaigns = addOrUpdateCampaigns(jsonCampaigns);
      BuzzLog.d("CampaignPool", "[addOrUpdateCampaigns] campaigns :" + fetchedCampaigns.toString());
      totalImpressionCap.updateAccessTime();
      totalImpressionCap.deleteOldImpression();

      // Runs after the impression-cap housekeeping and drops every pooled campaign missing from
      // the fetched set; for example, pool {1,2,3} with fetched {1,3} destroys and removes 2.
      removeOldCampaigns(fetchedCampaigns);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public CampaignSettings getSettings() {
    return campaignSettings;
  }

  private Unit onAllocationError(Throwable throwable) {
    if (stopped) {
      return Unit.INSTANCE;
    }

    return Unit.INSTANCE;
  }

  /**
   * Registers lazily refreshed values for the installed browsers, the default browser and MCC/MNC,
   * which buildAllocationParams reads. The two browser entries share one refresh interval, half
   * that of the MCC/MNC entry, in the units AutoUpdatableCache uses. canRetryAllocation calls this
   * whenever lastPullTime is 0.
   */
  private void registerAutoUpdatables() {
    autoUpdatableCache.putAutoUpdatable(
        KEY_INSTALLED_BROWSERS,
        new AutoUpdatableCache.AutoUpdatable(
            new AutoUpdatableCache.AutoUpdatable.UpdateTask() {
              @Override
              public String getNewValue() {
                return android.text.TextUtils.join(
                    ",", PlatformUtils.getAllBrowserPackageNames(context));
              }
            },
            21600));

    autoUpdatableCache.putAutoUpdatable(
        KEY_DEFAULT_BROWSER,
        new AutoUpdatableCache.AutoUpdatable(
            new AutoUpdatableCache.AutoUpdatable.UpdateTask() {
              @Override
              public String getNewValue() {
                return PlatformUtils.getDefaultBrowserPackageName(context);
              }
            },
            21600));

    autoUpdatableCache.putAutoUpdatable(
        KEY_MCC_MNC,
        new AutoUpdatableCache.AutoUpdatable(
            new AutoUpdatableCache.AutoUpdatable.UpdateTask() {
              @Override
              public String getNewValue() {
                return DeviceUtils.getMccMnc(context);
              }
            },
            43200));
  }

  /**
   * Resets the per-hour impression state of every pooled campaign; reached through initHourly().
   */
  private void initHourlyCampaigns() {
    for (int i = 0; i < campaigns.size(); i++) {
      ((Campaign) campaigns.get(campaigns.keyAt(i))).initHourlyImps();
    }
  }

  private void cancelPendingRequests() {
    BuzzLog.d("CampaignPool", "stopPendingRequests");
    RequestManager.cancelRequests();
    RetrofitFactory.cancelAllRequests();
  }

  private void stopPeriodicTask() {
    BuzzLog.d("CampaignPool", "[periodicTaskManager] stop");
    periodicTaskManager.stop();
  }

  /**
   * Gathers the request fields from the app, the device, the user profile, the advertising id
   * manager and the auto-updatable cache. AllocationParams takes them by position, so the argument
   * order must match its constructor.
   */
  public AllocationParams buildAllocationParams() {
    int appVersionCode = AppUtils.getAppVersionCode(context);
    String appVersionName = AppUtils.getAppVersionName(context);
    String carrierName = DeviceUtils.getCarrier(context);
    String favoriteCategories =
        android.text.TextUtils.join(",", userProfile.getFavoriteCategories());
    int userDeviceId = userProfile.getUserDeviceId();
    String device = android.os.Build.MODEL;
    int osVersionCode = Build.VERSION.SDK_INT;
    String followingApps = ChannelConfig.getUnfollowingString();
    String advertisingId = advertisingIdManager.getAdid();
    String networkType = DeviceUtils.getNetworkTypeName(context);
    String packageName = context.getPackageName();
    String region = userProfile.getRegion();
    String unitId = BuzzScreen.getInstance().getUnitId();
    String userId = userProfile.getUserId();
    String gender = userProfile.getGender();
    int birthYear = userProfile.getBirthYear();
    String defaultBrowser =
        autoUpdatableCache.getValue(KEY_DEFAULT_BROWSER);
    String installedBrowsers =
        autoUpdatableCache.getValue(KEY_INSTALLED_BROWSERS);
    boolean isLimitAdTrackingEnabled = advertisingIdManager.getIsLimitAdTrackingEnabled();

    // The cached operator code is split after its first three characters; for example "45005"
    // gives mcc "450" and mnc "05". A blank value sends both as empty strings.
    String networkOperator = autoUpdatableCache.getValue(KEY_MCC_MNC);
    String mcc;
    String mnc;
    if (!StringUtils.isBlank(networkOperator)) {
      mcc = networkOperator.substring(0, 3);
      mnc = networkOperator.substring(3);
    } else {
      mcc = "";
      mnc = "";
    }

    String timeZone = TimeZone.getDefault().getID();
    String settingsPageDisplayRatio = BuzzScreen.getInstance().getSettingsPageDisplayRatio();

    return new AllocationParams(
        appVersionCode,
        appVersionName,
        carrierName,
        favoriteCategories,
        userDeviceId,
        device,
        osVersionCode,
        followingApps,
        advertisingId,
        networkType,
        packageName,
        region,
        appId,
        unitId,
        userId,
        60710,
        gender,
        birthYear,
        defaultBrowser,
        installedBrowsers,
        isLimitAdTrackingEnabled,
        mcc,
        mnc,
        timeZone,
        settingsPageDisplayRatio
    );
  }

  /**
   * Decides whether a pull may start now; when it may, it records currentTime as lastPullTime, so
   * a true result must be followed by a request. When the profile enables forced pulls, only the
   * network check applies.
   */
  public boolean canRetryAllocation(int currentTime) {
    if (!userProfile.isForceAllocationPullEnabled()) {
      // A user device id of 0 disables pulls.
      if (userProfile.getUserDeviceId() == 0) {
        BuzzLog.d("CampaignPool", "[pull] disabled");
        return false;
      }

      // Pulls fewer than 5 timestamp units apart are refused; for example, with the last pull at
      // 100, 103 is rejected and 105 is accepted.
      if (currentTime < lastPullTime + 5) {
        BuzzLog.d("CampaignPool", "[pull] too short time");
        return false;
      }

      List<Campaign> displayableCampaigns = campaignRolling.filterDisplayable(campaigns);
      // With at least five displayable campaigns and a positive request trigger, a pull inside the
      // trigger window is skipped, but onAllocationCompleted is still signalled so waiters carry
      // on with the current pool.
      if (displayableCampaigns.size() >= 5
          && campaignSettings.getRequestTrigger() > 0
          && currentTime < lastPullTime + campaignSettings.getRequestTrigger()) {
        BuzzLog.d("CampaignPool", "[pull] not now");
        BuzzScreen.getInstance().onAllocationCompleted();
        return false;
      }
    }

    if (!DeviceUtils.isNetworkConnected(context)) {
      BuzzLog.d("CampaignPool", "[pull] network is not connected.");
      return false;
    }

    // The first accepted pull, or the first after lastPullTime was reset, registers the
    // auto-updatable values before the parameters are built.
    if (lastPullTime == 0) {
      registerAutoUpdatables();
    }

    lastPullTime = currentTime;
    return true;
  }

  /**
   * Looks only in campaignMap, so it finds only campaigns from the latest extraction.
   */
  Campaign getCampaignById(long campaignId) {
    return (Campaign) campaignMap.get(campaignId);
  }

  /**
   * A new campaign is inserted into the pool unless it has reachedTipu. An existing one is updated
   * in place from the freshly deserialized copy and then checked. A null return tells the caller
   * to skip the campaign, but an existing one stays in the pool until removeOldCampaigns drops it.
   */
  Campaign mergeCampaign(Campaign mappedCampaign, Campaign deserializedCampaign) {
    if(mappedCampaign == null) {
      if(deserializedCampaign.reachedTipu()){
        BuzzLog.d("CampaignPool", "[reachedTipu] add fail "+ deserializedCampaign.toString());
        return null;
      }
      campaigns.put(deserializedCampaign.getId(), deserializedCampaign);
      return deserializedCampaign;
    } else {
      mappedCampaign.updateDeserializableAttributes(deserializedCampaign);
      if(mappedCampaign.reachedTipu()){
        BuzzLog.d("CampaignPool", "[reachedTipu] update fail " + deserializedCampaign.toString());
        return null;
      }
      return mappedCampaign;
    }
  }

  /**
   * Appends any native_ads entries to the campaigns array. The returned array is the one held by
   * jsonObject, so the response itself is modified; getJSONArray throws JSONException when
   * campaigns is missing.
   */
  public JSONArray getJsonCampaigns(JSONObject jsonObject) throws JSONException {
    JSONArray jsonCampaigns = jsonObject.getJSONArray("campaigns");
    JSONArray jsonNativeAds = jsonObject.optJSONArray("native_ads");
    if (jsonNativeAds != null) {
      for (int i = 0; i < jsonNativeAds.length(); i++) {
        jsonCampaigns.put(jsonNativeAds.get(i));
      }
    }

    return jsonCampaigns;
  }

  /**
   * Lets campaignRolling choose the campaigns to show, then rebuilds campaignMap from that list,
   * replacing whatever the previous extraction put there.
   */
  ArrayList extractCampaigns(boolean allowRepeatedDisplays) {
    ArrayList arrayList = campaignRolling.extract(campaigns, allowRepeatedDisplays);

    campaignMap.clear();
    Iterator iterator = arrayList.iterator();

    while (iterator.hasNext()) {
      Campaign campaign = (Campaign) iterator.next();

      campaignMap.append(campaign.getId(), campaign);
    }

    return arrayList;
  }

  public void initHourly() {
    BuzzLog.d("CampaignPool", "initHourly");
    initHourlyCampaigns();
  }

  /**
   * Clears the disk cache and both timestamps, then empties both maps without calling destroy on
   * the campaigns.
   */
  void clearCampaigns() {
    resetAllocationState();
    campaignMap.clear();
    campaigns.clear();
  }

  void onFirstDisplay(Campaign campaign) {
    BuzzLog.d("CampaignPool", "onDisplayFirst");
    campaignRolling.markConsumed(campaign.isAd());
  }

  /**
   * Zeroing both timestamps lets the next canRetryAllocation pass its spacing checks and register
   * the auto-updatables again.
   */
  void resetAllocationState() {
    AllocationDiskCache.clearCache();

    lastPullTime = 0;
    lastAllocationTime = 0;
  }

  //---------------region impl PeriodicTaskManager.Listener

  @Override
  public void onPeriodicTaskRun() {
    BuzzLog.d("CampaignPool", "onPeriodicTaskRun");

    // The periodic refresh pulls only while the screen is off.
    if (!DeviceUtils.isScreenOn(context)) {
      pull();
    }
  }

  int getCampaignCount() {
    return campaigns.size();
  }

  /**
   * currentTime is captured once and handed to the success callback, which stores it as
   * lastAllocationTime. isLowMemoryError is passed to the use case as the throwable predicate,
   * alongside the retry count and interval.
   */
  public void pull() {
    BuzzLog.d("CampaignPool", "[pull] called");

    int currentTime = TimeUtils.getCurrentTimestamp();

    if (!canRetryAllocation(currentTime)) {
      return;
    }

    allocationUseCase.executeAsync(
        buildAllocationParams(),
        ALLOCATION_RETRY_MAX_COUNT,
        ALLOCATION_RETRY_INTERVAL,
        throwable -> isLowMemoryError(throwable),
        jsonObject -> onAllocationSuccess(currentTime, jsonObject),
        throwable -> onAllocationError(throwable));
  }

  /**
   * Without forceByServer the campaign is only dropped from the pool; it is not destroyed and
   * stays in the current extraction in campaignMap.
   */
  public void removeCampaign(long campaignId, boolean forceByServer) {
    if (forceByServer) {
      BaseCampaign campaign = (Campaign) campaignMap.get(campaignId);
      if (campaign != null) {
        campaign.destroy();
      }

      campaignMap.remove(campaignId);
    }

    campaigns.remove(campaignId);
  }

  public void removeCampaignByChannelId(long channelId, boolean forceByServer) {
    List<Long> removedCampaignIds = new ArrayList<>();

    // Matching ids are collected first and removed afterwards, because size() and keyAt() compact
    // deleted slots, and removing while iterating by index would shift the remaining entries.
    for (int i = 0; i < campaigns.size(); i++) {
      final Campaign campaign = (Campaign) campaigns.get(campaigns.keyAt(i));
      if (channelId == campaign.getChannelId()) {
        removedCampaignIds.add(campaign.getId());
      }
    }

    if (forceByServer) {
      for (long campaignId : removedCampaignIds) {
        BaseCampaign campaign = (Campaign) campaignMap.get(campaignId);
        if (campaign != null) {
          campaign.destroy();
        }

        campaignMap.remove(campaignId);
      }
    }

    for (long campaignId : removedCampaignIds) {
      campaigns.remove(campaignId);
    }
  }

  /**
   * Destroys and removes every pooled campaign whose id is not in fetchedCampaignIds, except those
   * marked preventRemoveInPool; an empty set, as stop() passes, clears every removable campaign.
   */
  public void removeOldCampaigns(HashSet<Long> fetchedCampaignIds) {
    ArrayList<Long> emptiedCampaignIds = new ArrayList<>();
    for (int i = 0; i < campaigns.size(); i++) {
      long campaignId = campaigns.keyAt(i);
      Campaign campaign = (Campaign) campaigns.get(campaignId);
      if (!fetchedCampaignIds.contains(campaignId)
          && campaign != null
          && !campaign.isPreventRemoveInPool()) {
        emptiedCampaignIds.add(campaignId);

        // Destroyed during the scan but removed only in the second loop, for the same index-shift
        // reason as in removeCampaignByChannelId.
        campaign.destroy();
      }
    }
    BuzzLog.d("CampaignPool", "[removeOldCampaigns] " + emptiedCampaignIds.toString());
    for (Long campaignId : emptiedCampaignIds) {
      campaigns.remove(campaignId);
    }
  }

  void refreshStaleAds() {
    int currentTime = TimeUtils.getCurrentTimestamp();

    // Pulls again when more than 5 timestamp units have passed since the last successful request.
    // Clearing lastPullTime first lets canRetryAllocation pass its spacing checks and register the
    // auto-updatables again.
    if (currentTime > lastAllocationTime + 5) {
      BuzzLog.d("CampaignPool", "refreshStaleAds : pull");

      lastPullTime = 0;

      pull();
    }
  }

  /**
   * Replays the response last saved to disk, so the pool is filled before any network pull; unlike
   * onAllocationSuccess, this neither saves the response nor notifies BuzzScreen.
   */
  public void start() {
    BuzzLog.d("CampaignPool", "start");

    stopped = false;

    JSONObject allocationResponse = AllocationDiskCache.get();

    if (allocationResponse != null) {
      applyAllocationResult(allocationResponse);
    }
  }

  void stop() {
    BuzzLog.d("CampaignPool", "stop");
    // stopped is set first so late allocation callbacks are ignored. The empty set then removes
    // every campaign not marked preventRemoveInPool.
    stopped = true;
    stopPeriodicTask();
    cancelPendingRequests();
    removeOldCampaigns(new HashSet());
  }

  /**
   * Parses the settings JSON into a SettingsResponse and lets it write into campaignSettings,
   * campaignRolling, preferenceStore and periodicTaskManager. A null parse result becomes a
   * JSONException, so applyAllocationResult stops before touching campaigns.
   */
  public void updateSettings(JSONObject jsonSettings) throws JSONException {
    SettingsResponse settingsResponse =
        SettingsResponse.Companion.map(jsonSettings.toString());
    if (settingsResponse == null) {
      throw (new JSONException("Failed to parse SettingsResponse."));
    }

    settingsResponse.set(
        campaignSettings, campaignRolling, preferenceStore, periodicTaskManager);
  }
}
