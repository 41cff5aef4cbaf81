/*
 * Shows the user's profile for editing through data binding. The fragment itself and
 * EditUserInfoViewModel are bound into the layout, so views can call selectAddress and
 * showCanNotEditItemError. It observes the view model's state, navigating up on Success and
 * showing the message in a toast on Error.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.LocalHelper
import com.zenvitec.adhours.databinding.FragmentEditUserInfoBinding
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel.EditAccountInfoState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUserInfoFragment : Hilt_EditUserInfoFragment() {
    private var _binding: FragmentEditUserInfoBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; checkNotNull throws if it is read
     * outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: EditUserInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditUserInfoBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = this@EditUserInfoFragment
            // Exposing the fragment lets layout click handlers call its public methods.
            fragment = this@EditUserInfoFragment
            viewModel = this@EditUserInfoFragment.viewModel
        }
        // Observation uses viewLifecycleOwner, so it has to start after the view exists, and it
        // stops when the view is destroyed.
        observeState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** 주소 재지정 */
    fun selectAddress() {
        LocalHelper.showAddress(activity?.applicationContext as BilliApp, activity, object : LocalHelper.AddressListener {
            override fun onSelected(address: String?) {
                // A null selection is passed on as an empty string.
                viewModel.setAddress(address.orEmpty())
            }
        })
    }

    /** 변경 불가능한 항목에 대해 토스트 */
    fun showCanNotEditItemError() {
        context?.let {
            Toast.makeText(it, it.getText(AppResources.string.changeprofileactivity_cannot_be_modified), Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeState() {
        // Loading falls into the else branch and changes nothing on screen.
        viewModel.editAccountInfoState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditAccountInfoState.Success -> navigateBack()
                is EditAccountInfoState.Error -> {
                    Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // no op
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
