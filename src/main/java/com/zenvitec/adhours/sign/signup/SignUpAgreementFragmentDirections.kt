/*
 * Builds navigation directions from the agreement screen to the SMS auth screen, carrying a
 * signUpType argument. The companion factory is the only way to create one, because the action
 * class is private.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R
import java.io.Serializable

class SignUpAgreementFragmentDirections {
  private data class ActionSignUpAgreementFragmentToSignUpSmsAuthFragment(
    public val signUpType: SignUpType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpAgreementFragment_to_signUpSmsAuthFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and the put method is chosen by SignUpType's runtime
        // type: Parcelable first, then Serializable. An enum is Serializable and takes the second
        // branch, and any other type throws.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putParcelable("signUpType", this.signUpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putSerializable("signUpType", this.signUpType as Serializable)
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSignUpAgreementFragmentToSignUpSmsAuthFragment(signUpType: SignUpType):
        NavDirections = ActionSignUpAgreementFragmentToSignUpSmsAuthFragment(signUpType)
  }
}
