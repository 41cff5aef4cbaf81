/*
 * Holds the required signUpType navigation argument for the SMS auth screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "signUpType". Writing stores the value as
 * Parcelable when SignUpType implements it, otherwise as Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading does the same type check, then requires
 * the key to be present and its value to be non-null, and throws IllegalArgumentException
 * otherwise.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class SignUpSmsAuthFragmentArgs(
  val signUpType: SignUpType,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.set("signUpType", this.signUpType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.set("signUpType", this.signUpType as Serializable)
    } else {
      throw UnsupportedOperationException(SignUpType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpSmsAuthFragmentArgs {
      // The bundle's class loader is set so that it can unmarshal the stored value with this app's
      // classes.
      bundle.setClassLoader(SignUpSmsAuthFragmentArgs::class.java.classLoader)
      val __signUpType : SignUpType?
      if (bundle.containsKey("signUpType")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          // A stored value of some other type fails this cast with a ClassCastException.
          __signUpType = bundle.get("signUpType") as SignUpType?
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is present but holds null, which a non-null argument does not accept.
        if (__signUpType == null) {
          throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
      }
      return SignUpSmsAuthFragmentArgs(__signUpType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpSmsAuthFragmentArgs {
      val __signUpType : SignUpType?
      if (savedStateHandle.contains("signUpType")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          __signUpType = savedStateHandle.get<SignUpType>("signUpType")
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__signUpType == null) {
          throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
      }
      return SignUpSmsAuthFragmentArgs(__signUpType)
    }
  }
}
