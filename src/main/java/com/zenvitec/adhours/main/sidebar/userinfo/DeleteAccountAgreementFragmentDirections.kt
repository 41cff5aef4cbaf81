/*
 * Wraps the one navigation action from the agreement step to the feedback step as NavDirections.
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.AppResources

class DeleteAccountAgreementFragmentDirections private constructor() {
  companion object {
    fun actionDeleteAccountAgreementFragmentToDeleteAccountFeedBackFragment(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_deleteAccountAgreementFragment_to_deleteAccountFeedBackFragment)
  }
}
