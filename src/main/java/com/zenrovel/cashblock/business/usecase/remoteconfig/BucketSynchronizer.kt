/*
 * Parses a remote settings JSON tree into one BlockSettingEntity and stores it in a bucket config
 * keyed by block session type. synchronization starts the flow: it asks AppInteractor.Settings for
 * settings and hands the result to SynchronizeCallback, which calls requestFetch only when
 * config.needUpdate approves the server updateDateTime. requestFetch builds six top-level sections
 * through the private make* builders, each of which may recurse into nested builders, then writes
 * the content and afterwards the version. isSynced reads that stored version back, so a bucket
 * counts as synced only once requestFetch has finished both writes.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.model.remote.entity.item.AdsProviderKey
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppInfoSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppPropertySetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.CashBoxSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.FeedContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.MissionSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.NotificationSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardBannerSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * Stateless singleton: the make* builders read only their JSON argument and default-constructed
 * entities, so they can be called in any order and from any caller without shared state.
 */
object BucketSynchronizer {

    private val sourceName: String
        get() = "BucketSyncUseCase"

    /**
     * A null json yields AdsProviderKey() unchanged; a present json whose nested provider object
     * is missing still builds a provider entry, with all three codes set to 0 rather than to the
     * class defaults.
     */
    private fun makeAdsProviderKey(json: JSONObject?): AdsProviderKey = json?.let {
        AdsProviderKey(
            mezzoMedia = it.toJSONObjectValue("mezzoMedia").let { mezzo ->
                AdsProviderKey.MezzoMedia(
                    mediaCode = mezzo?.let { jsonObject -> jsonObject.toIntValue("mediaCode", 0) } ?: 0,
                    publisherCode = mezzo?.let { jsonObject -> jsonObject.toIntValue("publisherCode", 0) } ?: 0,
                    rewardPID = mezzo?.let { jsonObject -> jsonObject.toIntValue("rewardPID", 0) } ?: 0,
                )
            }
        )
    } ?: AdsProviderKey()

    /**
     * Same pattern as most builders here: a default instance supplies the fallback for each field,
     * both as the fallback argument to the reader and through the elvis when json is null. With
     * json null, every field equals AppInfoSetting() defaults.
     */
    private fun makeAppInfoSetting(json: JSONObject?): AppInfoSetting = AppInfoSetting().let {
        AppInfoSetting(
            appCompanyName = json?.let { jsonObject -> jsonObject.toStringValue("appCompanyName", it.appCompanyName) } ?: it.appCompanyName,
            appName = json?.let { jsonObject -> jsonObject.toStringValue("appName", it.appName) } ?: it.appName,
            appStoreUrl = json?.let { jsonObject -> jsonObject.toStringValue("appStoreUrl", it.appStoreUrl) } ?: it.appStoreUrl,
            allowAgeVerification = json?.let { jsonObject -> jsonObject.toBooleanValue("allowAgeVerification", it.allowAgeVerification) } ?: it.allowAgeVerification,
            allowAdidChangePopup = json?.let { jsonObject -> jsonObject.toBooleanValue("allowAdidChangePopup", it.allowAdidChangePopup) } ?: it.allowAdidChangePopup,
        )
    }

    /**
     * Only the nested object is read here; the outer default instance bound by let is not used, so
     * a missing object falls through to the defaults in makeAppPropertyBuzzAd.
     */
    private fun makeAppProperty(json: JSONObject?): AppPropertySetting = AppPropertySetting().let {
        AppPropertySetting(
            buzzAd = makeAppPropertyBuzzAd(json?.let { jsonObject -> jsonObject.toJSONObjectValue("buzzAd") })
        )
    }

    /**
     * A null json, which includes a missing nested object upstream, keeps the default feedUnitId.
     */
    private fun makeAppPropertyBuzzAd(json: JSONObject?): AppPropertySetting.BuzzAd = AppPropertySetting.BuzzAd().let {
        AppPropertySetting.BuzzAd(
            feedUnitId = json?.let { jsonObject -> jsonObject.toStringValue("feedUnitId", it.feedUnitId) } ?: it.feedUnitId
        )
    }

    /**
     * The two branches differ: with json null the result is BannerViewSetting(), but with json
     * present any missing banner object becomes allowAd false and apid "" instead of the class
     * defaults. For example, {"mainViewFeedBanner":{"allowAd":true}} gives that banner allowAd
     * true and apid "", and both other banners false and "".
     */
    private fun makeBannerViewItem(json: JSONObject?): BannerViewSetting = if (json != null) {
        val mainViewBottomBanner = json.toJSONObjectValue("mainViewBottomBanner")
        val mainViewFeedBanner = json.toJSONObjectValue("mainViewFeedBanner")
        val subViewBottomBanner = json.toJSONObjectValue("subViewBottomBanner")
        BannerViewSetting(
            mainViewBottomBanner = BannerViewSetting.BannerProperty(
                allowAd = mainViewBottomBanner?.let { it.toBooleanValue("allowAd", false) } ?: false,
                apid = mainViewBottomBanner?.let { it.toStringValue("apid", "") } ?: "",
            ),
            mainViewFeedBanner = BannerViewSetting.BannerProperty(
                allowAd = mainViewFeedBanner?.let { it.toBooleanValue("allowAd", false) } ?: false,
                apid = mainViewFeedBanner?.let { it.toStringValue("apid", "") } ?: "",
            ),
            subViewBottomBanner = BannerViewSetting.BannerProperty(
                allowAd = subViewBottomBanner?.let { it.toBooleanValue("allowAd", false) } ?: false,
                apid = subViewBottomBanner?.let { it.toStringValue("apid", "") } ?: "",
            )
        )
    } else {
        // Reached only when the bannerView object is absent or null in its parent.
        BannerViewSetting()
    }


    /**
     * The reads here pass no explicit fallback, so only a null json is guaranteed to give "" for
     * all three IDs; a present json relies on the reader's own default for a missing key.
     */
    private fun makeCashBoxItem(json: JSONObject?): CashBoxSetting = CashBoxSetting(
        ticketBoxID = json?.let { it.toStringValue("ticketBoxID") } ?: "",
        touchTicketID = json?.let { it.toStringValue("touchTicketID") } ?: "",
        videoTicketID = json?.let { it.toStringValue("videoTicketID") } ?: ""
    )

    /**
     * Eight independent flags, each falling back to the matching ConfigViewSetting() default. The
     * same builder is shared by the roulette and offerwall sections, so a change here affects
     * both.
     */
    private fun makeConfigViewSetting(json: JSONObject?): ConfigViewSetting = ConfigViewSetting().let {
        ConfigViewSetting(
            allowNotice = json?.let { jsonObject -> jsonObject.toBooleanValue("allowNotice", it.allowNotice) } ?: it.allowNotice,
            allowContact = json?.let { jsonObject -> jsonObject.toBooleanValue("allowContact", it.allowContact) } ?: it.allowContact,
            allowInquiry = json?.let { jsonObject -> jsonObject.toBooleanValue("allowInquiry", it.allowInquiry) } ?: it.allowInquiry,
            allowTerms = json?.let { jsonObject -> jsonObject.toBooleanValue("allowTerms", it.allowTerms) } ?: it.allowTerms,
            allowPersonalTerms = json?.let { jsonObject -> jsonObject.toBooleanValue("allowPersonalTerms", it.allowPersonalTerms) } ?: it.allowPersonalTerms,
            allowVersion = json?.let { jsonObject -> jsonObject.toBooleanValue("allowVersion", it.allowVersion) } ?: it.allowVersion,
            allowAlliance = json?.let { jsonObject -> jsonObject.toBooleanValue("allowAlliance", it.allowAlliance) } ?: it.allowAlliance,
            allowItemRecovery = json?.let { jsonObject -> jsonObject.toBooleanValue("allowItemRecovery", it.allowItemRecovery) } ?: it.allowItemRecovery
        )
    }

    /**
     * Used both for the top-level feedContent section and inside roulette. The placement and
     * widget builders are always called, even with json null, so those nested objects are always
     * default-filled instead of null.
     */
    private fun makeFeedContentItem(json: JSONObject?): FeedContentSetting = FeedContentSetting().let {
        FeedContentSetting(
            name = json?.let { jsonObject -> jsonObject.toStringValue("name", it.name) } ?: it.name,
            listLimitCount = json?.let { jsonObject -> jsonObject.toIntValue("listLimitCount", it.listLimitCount) } ?: it.listLimitCount,
            placement = makeFeedContentPlacementItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("placement") }),
            widget = makeFeedContentWidgetItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("widget") })
        )
    }

    /**
     * Missing or null placement object keeps both IDs at the Placement() defaults.
     */
    private fun makeFeedContentPlacementItem(json: JSONObject?): FeedContentSetting.Placement = FeedContentSetting.Placement().let {
        FeedContentSetting.Placement(
            nativeID = json?.let { jsonObject -> jsonObject.toStringValue("nativeID", it.nativeID) } ?: it.nativeID,
            contentID = json?.let { jsonObject -> jsonObject.toStringValue("contentID", it.contentID) } ?: it.contentID
        )
    }

    /**
     * The widget's listLimitCount is separate from the outer feed content listLimitCount; both
     * share a key name but are read from different objects.
     */
    private fun makeFeedContentWidgetItem(json: JSONObject?): FeedContentSetting.Widget = FeedContentSetting.Widget().let {
        FeedContentSetting.Widget(
            allow = json?.let { jsonObject -> jsonObject.toBooleanValue("allow", it.allow) } ?: it.allow,
            listLimitCount = json?.let { jsonObject -> jsonObject.toIntValue("listLimitCount", it.listLimitCount) } ?: it.listLimitCount
        )
    }

    /**
     * closeType is read from the key mainViewCloseType, not closeType, and falls back to the
     * literal 0 rather than to the default instance's closeType; that int is then mapped through
     * CloseType.from. The three menu flags fall back to the HeaderViewSetting() defaults.
     */
    private fun makeHeaderViewSetting(json: JSONObject?): HeaderViewSetting = HeaderViewSetting().let {
        HeaderViewSetting(
            closeType = HeaderViewSetting.CloseType.from(json?.let { jsonObject -> jsonObject.toIntValue("mainViewCloseType", 0) } ?: 0),
            allowMenuHelp = json?.let { jsonObject -> jsonObject.toBooleanValue("allowMenuHelp", it.allowMenuHelp) } ?: it.allowMenuHelp,
            allowMenuSupport = json?.let { jsonObject -> jsonObject.toBooleanValue("allowMenuSupport", it.allowMenuSupport) } ?: it.allowMenuSupport,
            allowMenuMore = json?.let { jsonObject -> jsonObject.toBooleanValue("allowMenuMore", it.allowMenuMore) } ?: it.allowMenuMore
        )
    }

    /**
     * Same fallback rule written with a named base: json null gives NotificationSetting()
     * unchanged, and each field read from json is handed its base value as the fallback.
     */
    private fun makeNotificationItem(json: JSONObject?): NotificationSetting {
        val base = NotificationSetting()
        return NotificationSetting(
            inducePeriodSec = json?.let { it.toIntValue("inducePeriodSec", base.inducePeriodSec) } ?: base.inducePeriodSec,
            induceTicketCount = json?.let { it.toIntValue("induceTicketCount", base.induceTicketCount) } ?: base.induceTicketCount
        )
    }

    /**
     * Besides its own four fields, composes header, config and banner sub-settings through the
     * shared builders, so the offerwall section and the roulette section parse those sub-objects
     * identically.
     */
    private fun makeOfferwallSetting(json: JSONObject?): OfferwallSetting = OfferwallSetting().let {
        OfferwallSetting(
            name = json?.let { jsonObject -> jsonObject.toStringValue("name", it.name) } ?: it.name,
            pointName = json?.let { jsonObject -> jsonObject.toStringValue("pointName", it.pointName) } ?: it.pointName,
            pointImageUrl = json?.let { jsonObject -> jsonObject.toStringValue("pointImageUrl", it.pointImageUrl) } ?: it.pointImageUrl,
            allowWidget = json?.let { jsonObject -> jsonObject.toBooleanValue("allowWidget", it.allowWidget) } ?: it.allowWidget,
            headerView = makeHeaderViewSetting(json?.let { jsonObject -> jsonObject.toJSONObjectValue("headerView") }),
            configView = makeConfigViewSetting(json?.let { jsonObject -> jsonObject.toJSONObjectValue("configView") }),
            bannerView = makeBannerViewItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("bannerView") })
        )
    }

    /**
     * Each ad provider section falls back field by field to the nested defaults of
     * RewardBannerSetting(); the two provider objects are independent, so one may be absent while
     * the other is parsed.
     */
    private fun makeRewardBannerItem(json: JSONObject?): RewardBannerSetting = RewardBannerSetting().let {
        // Extracted once up front so each field below only needs a null check on its own provider
        // object; a null outer json makes both null.
        val manPlusJson = json?.let { it.toJSONObjectValue("manPlus") }
        val quantumbitJson = json?.let { it.toJSONObjectValue("quantumbit") }

        // The Quantumbit entry carries an extra allowOutBrowser flag the ManPlus entry lacks;
        // delay and frequency values are read as ints in milliseconds as their names state.
        RewardBannerSetting(
            manPlus = RewardBannerSetting.ManPlus(
                reward = manPlusJson?.let { jsonObject -> jsonObject.toIntValue("reward", it.manPlus.reward) } ?: it.manPlus.reward,
                allowAd = manPlusJson?.let { jsonObject -> jsonObject.toBooleanValue("allowAd", it.manPlus.allowAd) } ?: it.manPlus.allowAd,
                rewardDelayMillis = manPlusJson?.let { jsonObject -> jsonObject.toIntValue("rewardDelayMillis", it.manPlus.rewardDelayMillis) } ?: it.manPlus.rewardDelayMillis,
                rewardFrequencyMillis = manPlusJson?.let { jsonObject -> jsonObject.toIntValue("rewardFrequencyMillis", it.manPlus.rewardFrequencyMillis) } ?: it.manPlus.rewardFrequencyMillis,
            ),
            quantumbit = RewardBannerSetting.Quantumbit(
                reward = quantumbitJson?.let { jsonObject -> jsonObject.toIntValue("reward", it.quantumbit.reward) } ?: it.quantumbit.reward,
                allowAd = quantumbitJson?.let { jsonObject -> jsonObject.toBooleanValue("allowAd", it.quantumbit.allowAd) } ?: it.quantumbit.allowAd,
                allowOutBrowser = quantumbitJson?.let { jsonObject -> jsonObject.toBooleanValue("allowOutBrowser", it.quantumbit.allowOutBrowser) } ?: it.quantumbit.allowOutBrowser,
                rewardDelayMillis = quantumbitJson?.let { jsonObject -> jsonObject.toIntValue("rewardDelayMillis", it.quantumbit.rewardDelayMillis) } ?: it.quantumbit.rewardDelayMillis,
                rewardFrequencyMillis = quantumbitJson?.let { jsonObject -> jsonObject.toIntValue("rewardFrequencyMillis", it.quantumbit.rewardFrequencyMillis) } ?: it.quantumbit.rewardFrequencyMillis
            )
        )
    }

    /**
     * Shared by the top-level rewardContent section and by roulette; the widget builder is always
     * called, so widget is default-filled when absent.
     */
    private fun makeRewardContentItem(json: JSONObject?): RewardContentSetting = RewardContentSetting().let {
        RewardContentSetting(
            name = json?.let { jsonObject -> jsonObject.toStringValue("name", it.name) } ?: it.name,
            contentType = json?.let { jsonObject -> jsonObject.toStringValue("contentType", it.contentType) } ?: it.contentType,
            listLimitCount = json?.let { jsonObject -> jsonObject.toIntValue("listLimitCount", it.listLimitCount) } ?: it.listLimitCount,
            allowOutBrowser = json?.let { jsonObject -> jsonObject.toBooleanValue("allowOutBrowser", it.allowOutBrowser) } ?: it.allowOutBrowser,
            widget = makeRewardContentWidgetItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("widget") })
        )
    }

    /**
     * Widget flags and limit fall back to RewardContentSetting.Widget() defaults when the widget
     * object is missing.
     */
    private fun makeRewardContentWidgetItem(json: JSONObject?): RewardContentSetting.Widget = RewardContentSetting.Widget().let {
        RewardContentSetting.Widget(
            allow = json?.let { jsonObject -> jsonObject.toBooleanValue("allow", it.allow) } ?: it.allow,
            listLimitCount = json?.let { jsonObject -> jsonObject.toIntValue("listLimitCount", it.listLimitCount) } ?: it.listLimitCount
        )
    }

    /**
     * The largest section: ten scalar fields with default fallbacks, then eleven sub-settings
     * built from same-named nested objects. feedContent, rewardContent and offerwall here are
     * parsed independently of the top-level sections of the same name, so the stored entity can
     * hold two different copies.
     */
    private fun makeRouletteSettings(json: JSONObject?): RouletteSetting = RouletteSetting().let {
        RouletteSetting(
            name = json?.let { jsonObject -> jsonObject.toStringValue("name", it.name) } ?: it.name,
            campaign = json?.let { jsonObject -> jsonObject.toStringValue("campaign", it.campaign) } ?: it.campaign,
            pointName = json?.let { jsonObject -> jsonObject.toStringValue("pointName", it.pointName) } ?: it.pointName,
            tooltipMessage = json?.let { jsonObject -> jsonObject.toStringValue("tooltipMessage", it.tooltipMessage) } ?: it.tooltipMessage,
            allowTicketBox = json?.let { jsonObject -> jsonObject.toBooleanValue("allowTicketBox", it.allowTicketBox) } ?: it.allowTicketBox,
            allowOfferwall = json?.let { jsonObject -> jsonObject.toBooleanValue("allowOfferwall", it.allowOfferwall) } ?: it.allowOfferwall,
            allowChannelTalk = json?.let { jsonObject -> jsonObject.toBooleanValue("allowChannelTalk", it.allowChannelTalk) } ?: it.allowChannelTalk,
            allowFeedContent = json?.let { jsonObject -> jsonObject.toBooleanValue("allowFeedContent", it.allowFeedContent) } ?: it.allowFeedContent,
            allowRewardContent = json?.let { jsonObject -> jsonObject.toBooleanValue("allowRewardContent", it.allowRewardContent) } ?: it.allowRewardContent,
            allowWinnerBoard = json?.let { jsonObject -> jsonObject.toBooleanValue("allowWinnerBoard", it.allowWinnerBoard) } ?: it.allowWinnerBoard,
            cashBox = makeCashBoxItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("cashBox") }),
            mission = makeMissionItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("mission") }),
            adsProviderKey = makeAdsProviderKey(json?.let { jsonObject -> jsonObject.toJSONObjectValue("adsProviderKey") }),
            headerView = makeHeaderViewSetting(json?.let { jsonObject -> jsonObject.toJSONObjectValue("headerView") }),
            configView = makeConfigViewSetting(json?.let { jsonObject -> jsonObject.toJSONObjectValue("configView") }),
            bannerView = makeBannerViewItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("bannerView") }),
            notification = makeNotificationItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("notification") }),
            rewardBanner = makeRewardBannerItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("rewardBanner") }),
            offerwall = makeOfferwallSetting(json?.let { jsonObject -> jsonObject.toJSONObjectValue("offerwall") }),
            feedContent = makeFeedContentItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("feedContent") }),
            rewardContent = makeRewardContentItem(json?.let { jsonObject -> jsonObject.toJSONObjectValue("rewardContent") })
        )
    }

    /**
     * Returns true when parsing and both writes complete without throwing, and false when any step
     * throws, since runCatching captures the exception. A null json also returns true: the let
     * block is skipped, nothing is written, and the version is left as it was.
     */
    internal fun requestFetch(
        config: BucketConfigFactory.BaseBucketConfig,
        json: JSONObject?,
        updateDateTime: Long
    ): Boolean = runCatching {
        // Only this block touches the config; any exception inside it stops before later steps
        // run.
        json?.let {
            // Each section key is read from the root object; a missing section leads its builder
            // into the null path and yields defaults rather than an error.
            val content = BlockSettingEntity(
                appPropertySetting = makeAppProperty(it.toJSONObjectValue("appProperty")),
                appInfoSetting = makeAppInfoSetting(it.toJSONObjectValue("appInfo")),
                rouletteSetting = makeRouletteSettings(it.toJSONObjectValue("roulette")),
                feedContentSetting = makeFeedContentItem(it.toJSONObjectValue("feedContent")),
                rewardContentSetting = makeRewardContentItem(it.toJSONObjectValue("rewardContent")),
                offerwallSetting = makeOfferwallSetting(it.toJSONObjectValue("offerwall"))
            )
            // Content is stored before the version is bumped, so if update throws, isSynced keeps
            // reporting the previous state.
            config.update(content)
            // Runs only after update has returned, which ties a version greater than zero in
            // isSynced to stored content.
            syncVersion(config, updateDateTime)
        }
    }.isSuccess

    /**
     * Only a null json guarantees the "" fallback; a present json relies on the reader's default
     * for a missing attendance key.
     */
    private fun makeMissionItem(json: JSONObject?): MissionSetting {
        val attendance = json?.let { it.toStringValue("attendance") } ?: ""
        return MissionSetting(attendance)
    }

    /**
     * Delegates to config.updateVersion with the server updateDateTime and the fixed 43 exactly as
     * passed; what the config derives from them is defined there.
     */
    private fun syncVersion(config: BucketConfigFactory.BaseBucketConfig, updateDateTime: Long) = config.updateVersion(updateDateTime, 43)

    /**
     * This method checks if the Blocks remote configuration has been synchronized with a specific block session type.
     * This check is performed by verifying the remote configuration version associated with the given session type.
     * If the version is greater than zero, it indicates that the configuration has been successfully synchronized.
     *
     * @param blockContext The context used to retrieve the stored configuration.
     * @param blockSessionType The user service type key used to identify specific configuration settings
     *                         retrieved from the remote server.
     * @return A boolean value indicating the synchronization status of the remote configuration:
     *         - `true` if the configuration has been successfully synchronized (version > 0).
     *         - `false` if the configuration has not been synchronized (version <= 0).
     */
    fun isSynced(
        blockContext: Context,
        blockSessionType: BlockSessionType
    ): Boolean {
        // Looks up the same bucket that SynchronizeCallback retrieves for this session type, so it
        // reflects the version written by requestFetch for that type.
        val config = BucketConfigFactory.retrieve(blockContext, blockSessionType)
        return config.getVersion() > 0
    }

    /**
     * Synchronises the application's settings using the provided block configuration.
     * This function calls the `AppInteractor` to retrieve app settings and manages the callback through
     * `SynchronizeCallback`, which handles the success or failure of the operation.
     *
     * @param blockContext The context used for initialising the block configuration.
     * @param blockConfig The configuration object used to specify how the block should behave.
     * @param synchronized A lambda function that receives a boolean indicating whether the settings were successfully updated.
     */
    fun synchronization(
        blockContext: Context,
        blockConfig: IBlockConfig,
        synchronized: (isSuccess: Boolean) -> Unit
    ) {
        // The interactor and callback are built per call; nothing is kept on this object between
        // synchronizations.
        val interact = AppInteractor.Settings(blockContext, blockConfig)
        val callback = SynchronizeCallback(blockContext, blockConfig, synchronized)

        // The synchronized lambda is invoked by SynchronizeCallback when the interactor delivers
        // its result, not by this method; a Failure result reports false, and a Success reports
        // true when needUpdate declines the update or when requestFetch succeeds.
        interact.retrieveSettings(response = callback)
    }

}
