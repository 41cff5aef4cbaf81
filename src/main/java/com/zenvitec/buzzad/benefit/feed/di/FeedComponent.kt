/*
 * Declares the feed injector. The Factory takes the context, an optional Pop command and the
 * privacy migration use case, and the component it builds injects the benefit hub fragment.
 */
package com.zenvitec.buzzad.benefit.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * The benefit hub's injector; built by [DaggerFeedComponent] from the root component's parts.
 */
interface FeedComponent {
    fun inject(buzzBenefitHubFragment: BuzzBenefitHubFragment)

    interface Factory {
        // optInAndShowPopCommand may be null; OptInPopUseCase treats a null command as Pop not
        // integrated.
        fun create(
            context: Context,
            optInAndShowPopCommand: OptInAndShowCommand?,
            privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase,
        ): FeedComponent
    }
}
