/*
 * Builds GifticonViewModel for ViewModelProvider from user-scoped dependencies, including the user
 * id bound through the UserId qualifier.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class GifticonViewModelFactory @Inject constructor(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for GifticonViewModel itself or for any supertype, for example
        // ViewModel, so requests for such a type also get a GifticonViewModel.
        if (modelClass.isAssignableFrom(GifticonViewModel::class.java)) {
            // The cast to T is unchecked and rests on the check above.
            return GifticonViewModel(
                fetchGifticons = fetchGifticons,
                publishGifticon = publishGifticon,
                fetchBrandColorTheme = fetchBrandColorTheme,
                userId = userId
            ) as T
        } else {
            // Any other class is rejected with an exception that carries no message.
            throw IllegalArgumentException()
        }
    }
}
