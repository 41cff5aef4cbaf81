/*
 * Supplies a navigation action with no arguments that leads from the SMS auth screen to the
 * sign-up email screen.
 */
package com.zenvitec.adhours.sign.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenvitec.adhours.R

class SignUpSmsAuthFragmentDirections {
  companion object {
    fun actionSignUpSmsAuthFragmentToSignUpEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpSmsAuthFragment_to_signUpEmailFragment)
  }
}
