/*
 * Creates the PointRedemptionHistoryViewModel for ViewModelProvider, passing along the three fetch
 * use cases and the @UserId-qualified user id that the user graph injects.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

internal class PointRedemptionHistoryViewModelFactory @Inject constructor(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the requested class or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            return PointRedemptionHistoryViewModel(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, userId) as T
        }
        // Any unrelated ViewModel class fails here with no message.
        throw IllegalArgumentException()
    }
}
