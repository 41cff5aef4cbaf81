/*
 * Supplies a navigation action with no arguments that leads from the sign-up profile screen to the
 * main activity destination.
 */
package com.zenvitec.adhours.sign.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenvitec.adhours.R

class SignUpProfileFragmentDirections {
  companion object {
    fun actionSignUpProfileFragmentToMainActivity2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpProfileFragment_to_mainActivity2)
  }
}
