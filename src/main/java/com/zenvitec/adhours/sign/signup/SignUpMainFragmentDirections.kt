/*
 * Builds the NavDirections for the four actions that leave the sign-up main screen, each pairing
 * an action id with an argument bundle. Only the email sign-in action carries an argument, userId,
 * stored under "userId". The other actions wrap the bare action id in ActionOnlyNavDirections.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.AppResources

class SignUpMainFragmentDirections {
  /**
   * A data class, so two instances are equal when their userId values match.
   */
  private data class ActionToSignInEmail(
    public val userId: String,
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_signUpMainFragment_to_signInEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }

    public override fun toString(): String =
        "ActionSignUpMainFragmentToSignInEmailFragment(userId=" + userId + ")"
  }

  public companion object {
    public fun actionSignUpMainFragmentToSignInEmailFragment(userId: String = ""): NavDirections =
        ActionToSignInEmail(userId)

    public fun actionSignUpMainFragmentToSignInCaptchaFragment(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_signUpMainFragment_to_signInCaptchaFragment)

    public fun actionSignUpMainFragmentToSignInMainFragment(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_signUpMainFragment_to_signInMainFragment)

    public
        fun actionSignUpMainFragmentToSignUpAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_signUpMainFragment_to_signUpAgreementFragment)
  }
}
