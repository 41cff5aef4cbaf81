/*
 * On first creation, reads the hub config and the entry point from the launching Intent and puts
 * the fragment built from them into the layout's container. A missing config extra falls back to
 * the default config, and a missing entry point extra falls back to an UNKNOWN entry point.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * Hosts [BuzzBenefitHubFragment] full screen with the config and entry point of its intent.
 */
class BuzzBenefitHubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenvitec_feed_benefithub_activity)
        // After a recreation the fragment manager restores the fragment already placed in the
        // container, so adding another here would stack a second copy.
        if (savedInstanceState != null) {
            return
        }
        val config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_BENEFITHUB_CONFIG)
            } ?: BuzzBenefitHubConfig.Builder().build()
        val entryPoint =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT, EntryPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(BuzzBenefitHubFragment.EXTRA_ENTRY_POINT)
            } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        val fragment = BuzzBenefitHubFragment.newInstance(config, entryPoint)
        // Without a fragment there is nothing to show, so the activity closes itself.
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
