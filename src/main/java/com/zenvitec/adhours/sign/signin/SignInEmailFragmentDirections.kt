/*
 * Builds argument-free navigation actions from the email sign-in screen to the captcha fragment or
 * the main sign-in fragment, reached only through the companion.
 */
package com.zenvitec.adhours.sign.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenvitec.adhours.R

class SignInEmailFragmentDirections private constructor() {
  companion object {
    fun actionSignInEmailFragmentToSignInCaptchaFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_signInEmailFragment_to_signInCaptchaFragment)

    fun actionSignInEmailFragmentToSignInMainFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_signInEmailFragment_to_signInMainFragment)
  }
}
