/*
 * Wraps the nickname-to-birth-year action as argument-free NavDirections through a companion
 * factory; the class itself cannot be instantiated.
 */
package com.zenvitec.adhours.sign.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

class SignUpNickNameFragmentDirections private constructor() {
    companion object {
        fun actionSignUpNickNameFragmentToSignUpBirthYearFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpNickNameFragment_to_signUpBirthYearFragment)
    }
}
