/*
 * Builds ReferralViewModel for ViewModelProvider from the dependencies injected into this factory.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import javax.inject.Inject

internal class ReferralViewModelFactory @Inject constructor(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val memberId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for supertypes such as ViewModel. In each such case a
        // ReferralViewModel is a valid T, which makes the unchecked cast hold.
        if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            return ReferralViewModel(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, memberId) as T
        }
        // Any other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException()
    }
}
