package com.zenvitec.booster.internal.di

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.library.android.ActivityNavigator

/** The SDK's graph for the app (one per BuzzBooster.init); user-bound parts live in UserComponent. */
internal interface BuzzBoosterComponent {
    fun inject(buzzBooster: BuzzBooster)

    fun inject(pageEntryView: PageEntryView)

    fun inject(popUpDialog: PopUpDialog)

    fun inject(inAppMessageActivity: InAppMessageActivity)

    fun localUserDataSource(): LocalUserDataSource

    fun activityNavigator(): ActivityNavigator

    fun userComponent(userId: String): UserComponent
}
