/*
 * Builds argument-free navigation actions from the captcha sign-in screen to the sign-up agreement
 * screen or the main activity, used only through the companion because the constructor is private.
 */
package com.zenvitec.adhours.sign.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenvitec.adhours.R

class SignInCaptchaFragmentDirections private constructor() {
  companion object {
    fun actionSignInCaptchaFragmentToSignUpAgreementFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_signInCaptchaFragment_to_signUpAgreementFragment)

    fun actionSignInCaptchaFragmentToMainActivity3(): NavDirections =
      ActionOnlyNavDirections(R.id.action_signInCaptchaFragment_to_mainActivity3)
  }
}
