/*
 * Wires up the lock screen's services. The constructor takes only a Context, and the @Inject
 * fields supply stores, HTTP clients, use cases, schedulers and settings. init(unitId) builds the
 * rest. It makes the lock-screen unit use cases from standalone Dagger components built over the
 * injected Retrofit, and passes that same Retrofit and the Context to the weather initializer. It
 * then creates the session, reward and overlay-permission managers, from injected values and from
 * each other. Field injection must finish before init runs, and init must run before any field it
 * assigns is read, since those lateinit fields are unset until then.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation

import android.content.Context

import com.zenvitec.buzzcore.model.CampaignFilter
import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzcore.utils.params.ParamsInjector
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.Campaign
import com.zenvitec.buzzscreen.sdk.PreferenceStore
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase
import com.zenvitec.buzzscreen.sdk.device.domain.InitializeDeviceUseCase
import com.zenvitec.buzzscreen.sdk.device.domain.SetDeviceConfigUseCase
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient
import com.zenvitec.buzzscreen.sdk.lockscreen.data.pool.CampaignPool
import com.zenvitec.buzzscreen.sdk.lockscreen.network.UnlockHttpClient
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.PeriodicScheduler
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus
import com.zenvitec.buzzscreen.sdk.model.session.RollingSessionManager
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionGuideManager
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionPreferenceHelper
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionSettingsMonitor
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase
import com.zenvitec.buzzscreen.sdk.reward.AutoRewardManager
import com.zenvitec.buzzscreen.sdk.reward.PostRewardParamsBuilder
import com.zenvitec.buzzscreen.sdk.reward.RewardInternalManager
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase
import com.zenvitec.buzzscreen.sdk.reward.settings.RewardSettings
import com.zenvitec.buzzscreen.sdk.reward.settings.RewardSettingsProxy
import com.zenvitec.buzzscreen.sdk.reward.settings.RewardSettingsV1
import com.zenvitec.buzzscreen.sdk.tracker.domain.SendSimpleEventUseCase
import com.zenvitec.buzzscreen.sdk.userreferral.domain.GetUserUseCase
import com.zenvitec.buzzscreen.sdk.userreferral.domain.PostUserReferralUseCase
import com.zenvitec.lib.apiclient.ApiClientModule
import com.zenvitec.lib.apiclient.DaggerApiClientComponent
import com.zenvitec.lib.unit.DaggerUnitComponent
import com.zenvitec.lib.unit.UnitModule
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase
import com.zenvitec.locker.CampaignSettings
import com.zenvitec.locker.UnlockRequestManager
import com.zenvitec.weather.BuzzWeather
import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Retrofit

class LockScreenProvider @Inject constructor(private val context: Context) {
    /**
     * Assigned in the init block, so this is the only non-injected field ready right after
     * construction.
     */
    lateinit var unlockRequestManager: UnlockRequestManager

    @Inject lateinit var preferenceStore: PreferenceStore

    /**
     * This single Retrofit instance is used by init for both the unit components and the weather
     * setup.
     */
    @Inject lateinit var retrofit: Retrofit
    @Inject
    lateinit var unlockHttpClient: UnlockHttpClient
    @Inject
    lateinit var sendSimpleEventUseCase: SendSimpleEventUseCase
    @Inject
    lateinit var paramsBuilder: ParamsBuilder
    @Inject
    lateinit var paramsInjector: ParamsInjector
    @Inject
    lateinit var reportCampaignUsecase: ReportCampaignUseCase
    @Inject
    lateinit var postRewardUseCase: PostRewardUseCase
    /**
     * Not injected; initLockScreenUnits assigns this and the next field, so reading either before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var fetchLockScreenUnitUseCase: FetchLockScreenUnitUseCase
    lateinit var getLockScreenUnitUseCase: GetLockScreenUnitUseCase
    @Inject
    lateinit var periodicScheduler: PeriodicScheduler
    @Inject
    lateinit var restartPeriodicScheduler: RestartPeriodicScheduler
    @Inject
    lateinit var deviceV3HttpClient: DeviceV3HttpClient
    @Inject
    lateinit var configHttpClient: ConfigHttpClient
    @Inject
    lateinit var configPeriodicScheduler: ConfigPeriodicScheduler
    @Inject
    lateinit var getConfigsUseCase: GetConfigsUseCase
    @Inject
    lateinit var configPreferenceStore: ConfigPreferenceStore
    @Inject
    lateinit var setDeviceConfigUsecase: SetDeviceConfigUseCase
    @Inject
    lateinit var initializeDeviceUseCase: InitializeDeviceUseCase
    @Inject
    lateinit var campaignFilter: CampaignFilter
    @Inject
    lateinit var contentPool: CampaignPool<Campaign>
    @Inject
    lateinit var campaignEventBus: CampaignEventBus
    @Inject
    lateinit var postRewardBuilder: PostRewardParamsBuilder
    @Inject
    lateinit var campaignSettings: CampaignSettings
    @Inject lateinit var overlayPermissionPreferenceHelper: OverlayPermissionPreferenceHelper
    @Inject lateinit var fetchContentChannelsUseCase: FetchContentChannelsUseCase
    @Inject lateinit var postUserReferralUseCase: PostUserReferralUseCase
    @Inject lateinit var getUserUserCase: GetUserUseCase

    /**
     * These seven fields are assigned only inside init(unitId). Reading any of them earlier throws
     * UninitializedPropertyAccessException, and calling init again replaces each with a new
     * instance.
     */
    lateinit var rollingSessionManager: RollingSessionManager
    lateinit var overlayPermissionHelper: OverlayPermissionHelper
    lateinit var overlayPermissionSettingsMonitor: OverlayPermissionSettingsMonitor
    lateinit var overlayPermissionGuideManager: OverlayPermissionGuideManager
    lateinit var rewardSettings: RewardSettings
    lateinit var autoRewardManager: AutoRewardManager
    lateinit var rewardInternalManager: RewardInternalManager

    init {
        unlockRequestManager = UnlockRequestManager()
    }

    /**
     * Builds an API client component from the given Retrofit, a new Gson and a new
     * ApiClientModule. A unit component is then layered on it, and the two lock-screen unit use
     * cases are taken from that. Each call builds fresh components and overwrites both fields.
     */
    private fun initLockScreenUnits(retrofit: Retrofit) {
        val apiClientComponent = DaggerApiClientComponent.builder()
                .apiClientModule(ApiClientModule())
                .retrofit(retrofit)
                .gson(Gson())
                .build()

        val component = DaggerUnitComponent.builder()
                .apiClientComponent(apiClientComponent)
                .unitModule(UnitModule())
                .build()

        fetchLockScreenUnitUseCase = component.fetchLockScreenUnitUseCase()
        getLockScreenUnitUseCase = component.getLockScreenUnitUseCase()
    }

    /**
     * A method to initialize weather settings
     */
    private fun initWeather(retrofit: Retrofit) {
        BuzzWeather.init(context, retrofit)
    }

    /**
     * Needs field injection done first, since it reads retrofit, preferenceStore, campaignSettings
     * and other injected fields. The two log lines read injected fields too, so they would throw
     * first if injection had not run.
     */
    fun init(unitId: String) {
        BuzzLog.d(LockScreenProvider::class.java.simpleName, "init: configPreferenceStore: " + configPreferenceStore)
        BuzzLog.d(LockScreenProvider::class.java.simpleName, "init: overlayPermissionPreferenceHelper: " + overlayPermissionPreferenceHelper)

        // Must come before rewardInternalManager is built below, because that constructor takes
        // getLockScreenUnitUseCase, which this call assigns.
        initLockScreenUnits(retrofit)
        initWeather(retrofit)

        // The session manager gets the given unit id and the device id stored under
        // "user_device_id", with 0 passed as the fallback argument.
        rollingSessionManager = RollingSessionManager(unitId, preferenceStore.getInt("user_device_id", 0))
        // Order matters here: the proxy wraps version-1 settings built from campaignSettings, the
        // auto-reward manager takes that proxy, and the internal reward manager takes the
        // auto-reward manager plus the unit use case and event bus.
        rewardSettings = RewardSettingsProxy(RewardSettingsV1(campaignSettings))
        autoRewardManager = AutoRewardManager(rewardSettings)
        rewardInternalManager = RewardInternalManager(context, autoRewardManager, getLockScreenUnitUseCase, campaignEventBus)

        // The guide manager comes last because it takes both the helper and the settings monitor.
        // The monitor itself wraps a new SettingsMonitorManager.
        overlayPermissionHelper = OverlayPermissionHelper(context)
        overlayPermissionSettingsMonitor = OverlayPermissionSettingsMonitor(SettingsMonitorManager())
        overlayPermissionGuideManager = OverlayPermissionGuideManager(overlayPermissionSettingsMonitor, overlayPermissionHelper)
    }

    companion object
}
