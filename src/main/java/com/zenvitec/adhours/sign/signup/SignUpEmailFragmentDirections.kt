/*
 * Gives a typed navigation action from the email sign-up screen to the nickname screen.
 */
package com.zenvitec.adhours.sign.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

public class SignUpEmailFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments and returns a new object carrying only the action id.
     */
    public fun actionSignUpEmailFragmentToSignUpNickNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpEmailFragment_to_signUpNickNameFragment)
  }
}
