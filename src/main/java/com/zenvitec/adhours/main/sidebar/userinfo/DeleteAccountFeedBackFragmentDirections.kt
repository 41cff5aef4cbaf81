/*
 * Wraps the one navigation action from the feedback step to the success step as NavDirections. The
 * private constructor leaves the companion factory as the only way in.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.AppResources

class DeleteAccountFeedBackFragmentDirections private constructor() {
  companion object {
    fun actionDeleteAccountFeedBackFragmentToDeleteAccountSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_deleteAccountFeedBackFragment_to_deleteAccountSuccessFragment)
  }
}
