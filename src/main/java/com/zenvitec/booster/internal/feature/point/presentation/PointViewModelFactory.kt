/*
 * Creates PointViewModel for ViewModelProvider from the injected fetchPoint and the
 * @UserId-qualified user id.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

internal class PointViewModelFactory @Inject constructor(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches a supertype of PointViewModel, such as ViewModel.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(fetchPoint, userId) as T
        }
        // Any unrelated class fails with no message.
        throw IllegalArgumentException()
    }
}
