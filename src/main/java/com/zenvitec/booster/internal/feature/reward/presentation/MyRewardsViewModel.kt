/*
 * Loads a user's rewards together with the SDK config and exposes both to the UI as one view
 * state. loadReward fetches the config on an IO thread and only chains the rewards fetch when the
 * SDK is enabled, pairing the rewards with that config. The pair becomes a ViewState on the main
 * thread and is posted to LiveData. Failures, including the disabled case, are only logged, so
 * viewState keeps its previous value or stays unset. All subscriptions live in one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String,
) : ViewModel() {
    /**
     * A flattened snapshot of the plugin flags, the rewards and the brand theme, rebuilt in full
     * on each successful load.
     */
    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme,
    )

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = _viewState

    fun loadReward() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { config ->
                    if (config.sdkEnable) {
                        // Pairing carries the config downstream, so the subscriber can read plugin
                        // flags without fetching the config again.
                        fetchMyRewards(userId)
                            .map { myRewards: MyRewards -> myRewards to config }
                    } else {
                        // A disabled SDK is sent down the error path, so it ends in a warning log
                        // and no view state is posted.
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    val myRewards = pair.first
                    val config = pair.second
                    // External points count as enabled only for the Enabled subtype; any other
                    // value gives false and an empty landing URL.
                    _viewState.postValue(
                        ViewState(
                            config.plugins.point,
                            config.plugins.externalPoint is ExternalPointPlugin.Enabled,
                            (config.plugins.externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl ?: "",
                            config.plugins.isGifticonEnabled,
                            config.plugins.isCouponEnabled,
                            config.plugins.isTicketEnabled,
                            myRewards,
                            config.brandColorTheme,
                        ),
                    )
                }, { throwable: Throwable? ->
                    BuzzLog.w(TAG, throwable?.message ?: "Failed to fetch my rewards")
                }),
        )
    }

    override fun onCleared() {
        // Clearing disposes of pending fetches so their callbacks do not post after the ViewModel
        // is cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "MyRewardsViewModel"
    }
}
