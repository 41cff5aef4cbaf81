/*
 * Wraps the birth-year-to-profile navigation action, which takes no arguments, as a NavDirections
 * object.
 */
package com.zenvitec.adhours.sign.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

class SignUpBirthYearFragmentDirections {
    companion object {
        fun actionSignUpBirthYearFragmentToSignUpProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpBirthYearFragment_to_signUpProfileFragment)
    }
}
