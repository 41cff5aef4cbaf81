/*
 * Builds MyRewardsViewModel from user-scoped dependencies so the ViewModel framework can create it
 * with constructor arguments. Each user scope holds one factory, which passes the injected user id
 * into every ViewModel it creates.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

import javax.inject.Inject

@UserScope
internal class MyRewardsViewModelFactory @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts any requested class that MyRewardsViewModel can be assigned to, which is why the
        // cast below is unchecked; any other class throws.
        if (modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            return MyRewardsViewModel(
                fetchBuzzBoosterConfig,
                fetchMyRewards,
                userId,
            ) as T
        }
        throw IllegalArgumentException()
    }
}
