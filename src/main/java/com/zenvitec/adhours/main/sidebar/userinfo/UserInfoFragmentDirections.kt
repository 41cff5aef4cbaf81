/*
 * Builds the navigation actions that leave the user-info screen, one to the delete-account
 * agreement and one to the edit screen, each an ActionOnlyNavDirections carrying only the action
 * id.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenvitec.adhours.R

class UserInfoFragmentDirections {
  companion object {
    fun actionUserInfoFragmentToDeleteAccountAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInfoFragment_to_deleteAccountAgreementFragment)

    fun actionUserInfoFragmentToEditUserInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_userInfoFragment_to_editUserInfoFragment)
  }
}
