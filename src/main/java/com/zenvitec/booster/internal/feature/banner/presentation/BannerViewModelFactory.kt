/*
 * Creates BannerViewModel for a ViewModelProvider, passing along the injected fetch use cases and
 * user id. Any other requested class is rejected.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

internal class BannerViewModelFactory @Inject constructor(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for a supertype of BannerViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BannerViewModel(
                fetchBanners,
                userId,
                fetchBuzzBoosterConfig,
            ) as T
        }
        // Thrown with no message for any class this factory cannot create.
        throw IllegalArgumentException()
    }
}
