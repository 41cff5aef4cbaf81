/*
 * Lists the SDK screens that take user-scoped fields. Screens reach this graph through
 * BuzzBooster.userComponent and call inject on themselves. The fragments shown here do that in
 * onCreateView, before they read any injected field, and skip injection when the component is
 * null.
 */
package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment

/** The graph of the logged-in user (its @UserId); made again when the user changes. */
internal interface UserComponent {
    fun inject(bannerFragment: BannerFragment)

    fun inject(campaignActivity: CampaignActivity)

    fun inject(referralActivity: ReferralActivity)

    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)

    fun inject(gifticonActivity: GifticonActivity)

    fun inject(gifticonListFragment: GifticonListFragment)

    fun inject(listEntryPointFragment: ListEntryPointFragment)

    fun inject(pointFragment: PointFragment)

    /**
     * Sets PointRedemptionHistoryFragment's viewModelFactory. The fragment calls this in
     * onCreateView before it creates its view model.
     */
    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)

    /**
     * Sets MyRewardsFragment's viewModelFactory before that fragment asks ViewModelProvider for
     * its view model.
     */
    fun inject(myRewardsFragment: MyRewardsFragment)
}
