/*
 * Creates ListEntryPointViewModel for ViewModelProvider from the injected fetch use case and the
 * user id marked with @UserId.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class ListEntryPointViewModelFactory @Inject constructor(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is ListEntryPointViewModel or one of its supertypes, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            return ListEntryPointViewModel(fetchListEntryPoints, userId) as T
        }

        // Any other requested class fails with an IllegalArgumentException that has no message.
        throw IllegalArgumentException()
    }
}
