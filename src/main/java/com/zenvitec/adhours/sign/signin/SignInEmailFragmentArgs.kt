/*
 * Holds the one userId navigation argument for the email sign-in screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key userId. A missing key gives an empty string. A
 * key present with a null value throws IllegalArgumentException, so userId is never null.
 */
package com.zenvitec.adhours.sign.signin

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInEmailFragmentArgs(
  val userId: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInEmailFragmentArgs {
      // Lets the bundle unparcel its contents with this class's class loader.
      bundle.classLoader = SignInEmailFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userId = ""
      }
      return SignInEmailFragmentArgs(
          userId = __userId
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInEmailFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle.get<String?>("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        __userId = ""
      }
      return SignInEmailFragmentArgs(
          userId = __userId
      )
    }
  }
}
