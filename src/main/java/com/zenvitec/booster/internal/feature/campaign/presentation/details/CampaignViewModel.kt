/*
 * Drives the campaign page through one LiveData of ViewState. A load fetches the campaign, then
 * the app config, then whether its page was entered, on an io thread, and posts one state built
 * from all three. campaignId is the shared state. It is set by a load by id or by any successful
 * load. actionCampaign, userEnteredPage and getBuzzBoosterPage all depend on it, so they need a
 * load first.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A campaign's page: loads the campaign with the app's config (and whether the user already
 * entered the page), carries out its actions and then shows the campaign again.
 */
internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val appId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {
    /**
     * campaignConfigPair is null while loading, after a failure, and when the config disables the
     * SDK. error is true in the last two cases.
     */
    data class ViewState(
        val loading: Boolean,
        val error: Boolean,
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>?,
        val wasEnteredPage: Boolean,
    )

    private val disposables = CompositeDisposable()
    private val viewState = MutableLiveData<ViewState>()

    var campaignId: String? = null
        private set

    fun getViewState(): LiveData<ViewState> = viewState

    /**
     * The id is kept before the fetch, so actions and page naming know it even if this load fails.
     */
    fun loadCampaign(campaignId: String) {
        this.campaignId = campaignId
        load(fetchCampaign(campaignId))
    }

    fun loadCampaign(campaignType: com.zenvitec.booster.external.campaign.CampaignType) {
        load(fetchCampaign(campaignType))
    }

    private fun load(campaignSource: Single<Campaign>) {
        // loading is true only when no campaign is on screen yet. The first load shows it; a
        // reload after an action does not. The posted state always carries a null pair until the
        // result arrives.
        val shown = viewState.value?.campaignConfigPair
        viewState.postValue(ViewState(loading = shown == null, error = false, campaignConfigPair = null, wasEnteredPage = false))
        disposables.add(
            campaignSource
                .flatMap { campaign ->
                    fetchBuzzBoosterConfig().flatMap { config ->
                        fetchCampaignPageState(campaign.id).map { entered -> Triple(campaign, config, entered) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ (campaign, config, entered) ->
                    campaignId = campaign.id
                    // For example, sdkEnable false gives error true and no pair, while true gives
                    // the pair with error false. The campaign's own id replaces campaignId, which
                    // covers loads by type.
                    viewState.postValue(ViewState(false, !config.sdkEnable, (campaign to config).takeIf { config.sdkEnable }, entered))
                }, {
                    BuzzLog.e(TAG, "Failed to load the campaign", it)
                    // A failure at any step of the chain ends here, and entered resets to false.
                    viewState.postValue(ViewState(loading = false, error = true, campaignConfigPair = null, wasEnteredPage = false))
                }),
        )
    }

    /** Asks the server for the campaign's action (actionUrl), then shows the campaign as it is now. */
    fun actionCampaign(actionUrl: String) {
        // Only success reloads, by campaignId, and only when one is known. A failure is logged and
        // leaves the view state as it was.
        disposables.add(
            campaignActionService.action(actionUrl)
                .subscribeOn(Schedulers.io())
                .subscribe({ campaignId?.let { loadCampaign(it) } }, { BuzzLog.e(TAG, "Campaign action failed: $actionUrl", it) }),
        )
    }

    fun trackVisitEvent(campaign: Campaign) {
        // The page name is campaign: followed by the id, for example campaign:42.
        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to "campaign:${campaign.id}"))
    }

    /**
     * Page.Unknown until a campaign id is known.
     */
    fun getBuzzBoosterPage(): Page = campaignId?.let { Page.Campaign(it) } ?: Page.Unknown

    /** The user leaves the page: the next visit shows it as entered before. */
    fun userEnteredPage() {
        val id = campaignId ?: return
        // Both success and failure are dropped, so a failed store is not logged.
        disposables.add(updateCampaignPageState(id, true).subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    override fun onCleared() {
        // Clearing disposes pending loads and actions, so nothing posts after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "CampaignViewModel"
    }
}
