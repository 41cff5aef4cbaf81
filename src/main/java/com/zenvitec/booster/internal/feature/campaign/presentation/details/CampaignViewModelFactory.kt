/*
 * Builds CampaignViewModel for ViewModelProvider from the dependencies injected into this factory.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import javax.inject.Inject

internal class CampaignViewModelFactory @Inject constructor(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val actionService: CampaignActionService,
    private val appId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom holds for CampaignViewModel and its supertypes such as ViewModel. In
        // each such case a CampaignViewModel is a valid T, so the unchecked cast holds.
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            return CampaignViewModel(fetchCampaign, fetchBuzzBoosterConfig, actionService, appId, updateCampaignPageState, fetchCampaignPageState) as T
        }
        // Any other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException()
    }
}
