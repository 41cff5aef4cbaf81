/*
 * Opens screens in a pop activity: custom pages wrapped in CustomInAppLandingFragment, the benefit
 * hub in POP entry mode, or the inquiry page. Custom pages and settings need an AppCompatActivity
 * and otherwise throw IllegalAccessException. Both go through replaceFragment, which stacks the
 * fragment in feedContainer with a back-stack entry. A custom page is skipped if one of its class
 * is already shown; otherwise one back-stack entry is popped first.
 */
package com.zenvitec.buzzbenefit.pop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.pop.navigation.CustomInAppLandingFragment
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzad.benefit.pop.R as PopR

class BuzzPopNavigator {
    private fun replaceFragment(
        activity: AppCompatActivity,
        fragment: Fragment
    ) {
        // Uses add rather than replace, so the fragment beneath stays attached; the back-stack
        // entry lets Back remove it, playing the last two animations.
        activity.supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right
            ).add(
                PopR.id.feedContainer,
                fragment
            ).addToBackStack(null)
                .commit()
        }
    }

    private fun isFragmentDisplayed(
        activity: AppCompatActivity,
        fragment: Fragment
    ): Boolean {
        with(activity.supportFragmentManager) {
            // Reads the fragment whose index equals the back-stack count (one entry means
            // fragments[1]) and matches if its customContentContainer holds the given fragment's
            // class or a subclass.
            return this.fragments[this.backStackEntryCount].childFragmentManager.findFragmentById(
                PopR.id.customContentContainer
            )?.let {
                fragment.javaClass.isAssignableFrom(it.javaClass)
            } ?: false
        }
    }

    @Throws(IllegalAccessException::class)
    fun launchCustomFragment(context: Context, buzzPopCustomPageInfo: BuzzPopCustomPageInfo) {
        if (context is AppCompatActivity) {
            buzzPopCustomPageInfo.getFragment().let {
                if (!isFragmentDisplayed(context, it)) {
                    val landingFragment = CustomInAppLandingFragment.newInstance(buzzPopCustomPageInfo)
                    // Pops synchronously, so the top entry is gone before the landing page is
                    // added.
                    popBackStack(context)
                    replaceFragment(
                        activity = context,
                        fragment = landingFragment
                    )
                }
            }
        } else {
            throw IllegalAccessException("For launching fragment, context must be activity")
        }
    }

    @Throws(IllegalAccessException::class)
    fun launchSettings(context: Context) {
        if (context !is AppCompatActivity) {
            throw IllegalAccessException("For Settings, context must be activity")
        }
        // Uses a default config; a null result shows nothing and raises no error.
        BuzzBenefitHubFragment.newInstance(
            BuzzBenefitHubConfig.Builder().build(),
            EntryPoint(
                EntryPoint.Type.POP
            )
        )?.let {
            replaceFragment(
                activity = context,
                fragment = it
            )
        }
    }

    private fun popBackStack(activity: AppCompatActivity) {
        activity.supportFragmentManager.apply {
            popBackStackImmediate()
        }
    }

    /**
     * Accepts any Context, unlike the fragment launchers.
     */
    fun launchInquiry(context: Context, unitId: String) {
        InquiryManager.showInquiryPage(context, unitId)
    }
}
