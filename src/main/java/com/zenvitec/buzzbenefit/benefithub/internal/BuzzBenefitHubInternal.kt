package com.zenvitec.buzzbenefit.benefithub.internal

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * Opens the benefit hub ([BuzzBenefitHubActivity]) with a config and the entry point it was
 * opened from, and hands out navigators that do the same.
 */
object BuzzBenefitHubInternal {
    fun show(context: Context, config: BuzzBenefitHubConfig, entryPoint: EntryPoint) {
        context.startActivity(createIntent(context, config, entryPoint))
    }

    fun createIntent(context: Context, config: BuzzBenefitHubConfig, entryPoint: EntryPoint): Intent =
        Intent(context, BuzzBenefitHubActivity::class.java).apply {
            putExtra(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG, config)
            putExtra(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT, entryPoint)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * A navigator that opens the hub with the entry point set on it last.
     */
    fun createFeedNavigator(): BuzzAdNavigator =
        object : BuzzAdNavigator() {
            /** The feed unit of the SDK's config; empty when the SDK or the unit is not set up. */
            override fun getUnitId(): String =
                if (BuzzAdBenefitBase.isInitialized()) {
                    BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)?.unitId.orEmpty()
                } else {
                    ""
                }

            override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {
                show(context, benefitHubConfig, entryPoint)
            }
        }
}
