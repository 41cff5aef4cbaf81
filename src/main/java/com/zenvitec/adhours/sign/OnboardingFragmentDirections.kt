/*
 * Wraps the onboarding-to-sign-up action id in a NavDirections object that carries no arguments.
 */
package com.zenvitec.adhours.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

class OnboardingFragmentDirections {

    companion object {
        fun actionOnboardingFragmentToSignUpMainFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_onboardingFragment_to_signUpMainFragment)
        }
    }
}
