/*
 * Exposes a brand theme, fetched once when the view model is created, and a view state that starts
 * Idle. submit chains a campaign fetch, a local check, server verification and authorisation on an
 * io thread. It then posts Referred, InvalidCode or Error.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Entering a friend's referral code: the code is checked (not the user's own, known to the
 * server), then the referral is recorded.
 */
internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val memberId: String,
) : ViewModel() {
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object InvalidCode : ViewState()
        object Referred : ViewState()
        object Error : ViewState()
    }

    private val disposables = CompositeDisposable()
    /**
     * Starting at Idle gives observers a value at once, so the screen's result text starts empty.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Idle)
    val viewState: LiveData<ViewState>
        get() = _viewState
    private val _brandColorTheme = MutableLiveData<BrandColorTheme>()
    val brandColorTheme: LiveData<BrandColorTheme>
        get() = _brandColorTheme

    init {
        // A failed theme fetch is ignored, and the theme LiveData stays empty.
        disposables.add(fetchBrandColorTheme().subscribeOn(Schedulers.io()).subscribe({ _brandColorTheme.postValue(it) }, {}))
    }

    fun submit(campaignId: String, code: String) {
        // Posted first, so the screen disables submit while the chain runs.
        _viewState.postValue(ViewState.Loading)
        disposables.add(
            fetchCampaign(campaignId)
                .flatMap { campaign ->
                    val ownCode = (campaign.details.type as? CampaignType.Referral)?.component?.referralCode
                    // ownCode is null when the campaign is not a Referral campaign. For example, "
                    // ABC " with own code ABC trims to a match and gives InvalidCode without any
                    // server call. verify and authorize still receive the code untrimmed.
                    if (code.trim().isEmpty() || code.trim() == ownCode) {
                        io.reactivex.Single.just(false)
                    } else {
                        verifyReferral(campaignId, code)
                    }
                }
                .flatMap { valid ->
                    val record = if (valid) authorizeReferral(campaignId, code) else Completable.complete()
                    // Emits valid only after authorisation completes, so a failed authorisation
                    // becomes Error, not Referred.
                    record.toSingleDefault(valid)
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { referred -> _viewState.postValue(if (referred) ViewState.Referred else ViewState.InvalidCode) },
                    { _viewState.postValue(ViewState.Error) },
                ),
        )
    }

    /**
     * Disposing pending work stops posts after the view model is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
