/*
 * Builds NavDirections for the three actions that leave the sign-in main screen. Captcha and
 * sign-up carry only an action id, while the email action also packs a userId string into its
 * argument Bundle. The private constructor leaves the companion functions as the only entry.
 */
package com.zenvitec.adhours.sign.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

class SignInMainFragmentDirections private constructor() {
  /**
   * As a data class it compares by userId; the Bundle is rebuilt on each read of arguments.
   */
  private data class ActionSignInMainFragmentToSignInEmailFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_signInMainFragment_to_signInEmailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  companion object {
    public fun actionSignInMainFragmentToSignInCaptchaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInMainFragment_to_signInCaptchaFragment)

    public fun actionSignInMainFragmentToSignInEmailFragment(userId: String = ""): NavDirections =
        ActionSignInMainFragmentToSignInEmailFragment(userId)

    public fun actionSignInMainFragmentToSignUpMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInMainFragment_to_signUpMainFragment)
  }
}
