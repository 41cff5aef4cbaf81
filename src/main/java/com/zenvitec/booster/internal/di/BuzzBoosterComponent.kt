/*
 * BuzzBooster.init creates this through DaggerBuzzBoosterComponent.create with the application
 * context, the app key and the booster API URL. The companion keeps it as the app-wide graph. Its
 * inject methods fill the @Inject fields of objects built outside the graph, such as BuzzBooster,
 * which init constructs, and the listed views, dialogs and activity. The two accessors hand out
 * single dependencies. userComponent derives the graph for one user, and setUserId calls
 * issueToken and userComponent for every non-null user id.
 */
package com.zenvitec.booster.internal.di

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.library.android.ActivityNavigator

/** The SDK's graph for the app (one per BuzzBooster.init); user-bound parts live in UserComponent. */
internal interface BuzzBoosterComponent {
    /**
     * init calls this straight after constructing BuzzBooster, before any of its lateinit fields
     * are read.
     */
    fun inject(buzzBooster: BuzzBooster)

    fun inject(pageEntryView: PageEntryView)

    fun inject(popUpDialog: PopUpDialog)

    fun inject(inAppMessageActivity: InAppMessageActivity)

    fun inject(view: AttendanceCampaignView)

    fun inject(view: AttendanceV2CampaignView)

    fun inject(view: CalendarCell)

    fun inject(view: StampCampaignView)

    fun inject(view: OptInMarketingCampaignView)

    fun inject(view: CampaignResultView)

    fun inject(view: ImageComponentView)

    fun inject(view: BoxedInformationView)

    fun inject(view: ImageBanners)

    fun inject(view: SecretRewardItem)

    fun inject(view: BottomSheetDialog)

    fun localUserDataSource(): LocalUserDataSource

    fun activityNavigator(): ActivityNavigator

    /** Logs the user in to the booster server: the access token that campaign requests carry. */
    fun issueToken(userId: String)

    /**
     * Called by init for a stored user id and by setUserId for each new one; the result is kept in
     * BuzzBooster.userComponent.
     */
    fun userComponent(userId: String): UserComponent
}
