/*
 * Builds the Dagger graph for the BuzzScreen SDK. A caller creates it once through Factory.create
 * with the application context and three identifying strings. The inject methods then fill the
 * fields of objects built outside Dagger, and the accessor methods hand shared services to any
 * other code. Objects bound with @BuzzScreenScope live as long as one component instance, so two
 * components would each hold their own copies. The graph is assembled from BuzzScreenModule, its
 * nested BindModule and NetworkModule.
 */
package com.zenvitec.buzzscreen.sdk.di

import android.content.Context
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.dagger.base.qualifier.SdkName
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity
import com.zenvitec.buzzscreen.sdk.LockerService
import com.zenvitec.buzzscreen.sdk.cardview.LockCardViewFragment
import com.zenvitec.buzzscreen.sdk.feed.Feed
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedChannelPageView
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedCategoriesListView
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedChannelsListView
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.ExploreView
import com.zenvitec.buzzscreen.sdk.model.conversion.ConversionTracker
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyGrantConsentDialog
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyRevokeConsentDialog
import com.zenvitec.locker.BuzzLocker
import com.zenvitec.locker.CampaignPool
import dagger.BindsInstance
import dagger.Component

@BuzzScreenScope
@Component(modules = [BuzzScreenModule::class, NetworkModule::class, BuzzScreenModule.BindModule::class])
interface BuzzScreenComponent {
    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance context: Context,
                @BindsInstance @AppId appId: String,
                @BindsInstance @UnitId unitId: String,
                @BindsInstance @SdkName sdkName: String
        ): BuzzScreenComponent
    }

    fun inject(buzzScreen: BuzzScreen)
    fun inject(coreLockerActivity: CoreLockerActivity)
    fun inject(buzzLocker: BuzzLocker)
    fun inject(lockCardViewFragment: LockCardViewFragment)
    fun inject(lockerService: LockerService)
    /**
     * This CampaignPool comes from com.zenvitec.locker and is a different type from the generic
     * lockscreen CampaignPool bound in BuzzScreenModule.
     */
    fun inject(campaignPool: CampaignPool)
    fun inject(privacyRevokeConsentDialog: PrivacyRevokeConsentDialog)
    fun inject(privacyGrantConsentDialog: PrivacyGrantConsentDialog)
    fun inject(feed: Feed)
    fun inject(feedChannelPageView: FeedChannelPageView)
    fun inject(feedCategoriesListView: FeedCategoriesListView)
    fun inject(feedChannelsListView: FeedChannelsListView)
    fun inject(bookmarkView: BookmarkView)
    fun inject(exploreView: ExploreView)

    /**
     * These provision methods let code outside the injected classes fetch objects from the graph.
     * Whether repeated calls return the same instance depends on each type's own scope.
     */
    fun conversionTracker(): ConversionTracker
    fun activationEventBus(): ActivationEventBus
    fun campaignEventBus(): CampaignEventBus
    fun privacyManager(): PrivacyManager
    fun privacyPreferenceStore(): PrivacyPreferenceStore
}
