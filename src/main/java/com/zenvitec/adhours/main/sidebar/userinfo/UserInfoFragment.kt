/*
 * Shows the stored profile values through data binding and lets the user open a help dialog or
 * move to the edit screen. onCreateView inflates the binding and hands it the view lifecycle, this
 * fragment and a view model scoped to the hosting activity. Each onResume sets the activity title
 * and up button, then asks the view model to reread the stored values, so changes made while this
 * screen was hidden show when it returns.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.dialog.DialogUtil
import com.zenvitec.adhours.databinding.FragmentUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {
    private var _binding: FragmentUserInfoBinding? = null
    /**
     * Scoped to the activity, so every fragment of the same activity asking this way gets the same
     * UserInfoViewModel instance.
     */
    private val viewModelDelegate = activityViewModels<UserInfoViewModel>()
    private val viewModel: UserInfoViewModel get() = viewModelDelegate.value
    private val binding get() = _binding!!

    fun clickQuestionButton() {
        DialogUtil.showAlertDialogWithCenterText(context, getString(R.string.help_icon_account_info))
    }

    fun goToEditAccount() {
        findNavController().navigate(R.id.action_userInfoFragment_to_editUserInfoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@UserInfoFragment
            this.viewModel = this@UserInfoFragment.viewModel
        }
        return binding.root
    }

    /**
     * The binding is only valid between onCreateView and onDestroyView; reading `binding` outside
     * that window throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The host activity is cast to AccountInfoActivity, so any other host throws here; the title
     * falls back to an empty string when context is null.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AccountInfoActivity).setTitle(context?.getString(R.string.profile_info) ?: "")
        (requireActivity() as AccountInfoActivity).showUpButton()
        viewModel.updateUserInfo()
    }
}
