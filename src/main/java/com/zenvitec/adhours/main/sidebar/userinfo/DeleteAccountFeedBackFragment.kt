/*
 * Second step of account deletion. It binds the shared DeleteAccountViewModel to the layout and
 * watches deleteAccountState. A Success moves on to the success step, and an Error shows its
 * message in a toast. The observer is tied to the view lifecycle, so onCreateView registers it
 * again for each new view. clearData runs on every resume.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.databinding.FragmentDeleteAccountFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFeedBackFragment : Hilt_DeleteAccountFeedBackFragment() {
    private var binding: FragmentDeleteAccountFeedbackBinding? = null
    private val requireBinding get() = binding!!
    private val viewModel: DeleteAccountViewModel by activityViewModels()

    private fun goToNext() {
        findNavController().navigate(AppResources.id.action_deleteAccountFeedBackFragment_to_deleteAccountSuccessFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteAccountFeedbackBinding.inflate(inflater, container, false)

        requireBinding.apply {
            lifecycleOwner = this@DeleteAccountFeedBackFragment.viewLifecycleOwner
            fragment = this@DeleteAccountFeedBackFragment
            viewModel = this@DeleteAccountFeedBackFragment.viewModel
        }

        observeDeleteAccountState()

        return requireBinding.root
    }

    private fun observeDeleteAccountState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // each view holds only one. The owner already exists inside onCreateView.
        viewModel.deleteAccountState.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: DeleteAccountViewModel.DeleteAccountState) {
        // Only Success and Error cause an action. Any other state is ignored.
        when (state) {
            is DeleteAccountViewModel.DeleteAccountState.Success -> {
                goToNext()
            }
            is DeleteAccountViewModel.DeleteAccountState.Error -> {
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearData()
    }
}
