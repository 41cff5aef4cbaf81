/*
 * First step of account deletion. It inflates a data-bound layout and gives it this fragment and
 * the activity-scoped DeleteAccountViewModel. Nothing in this class calls goToNext, but the
 * binding holds the fragment, so the layout can reach it and advance to the feedback step.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.databinding.FragmentDeleteAccountAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountAgreementFragment : Hilt_DeleteAccountAgreementFragment() {
    private var binding: FragmentDeleteAccountAgreementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val requireBinding get() = binding!!
    /**
     * Scoped to the activity, so the feedback step shares this same instance.
     */
    private val viewModel: DeleteAccountViewModel by activityViewModels()

    fun goToNext() {
        findNavController().navigate(AppResources.id.action_deleteAccountAgreementFragment_to_deleteAccountFeedBackFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteAccountAgreementBinding.inflate(inflater, container, false)

        requireBinding.apply {
            // With the view lifecycle as owner, bound LiveData stops updating once this view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@DeleteAccountAgreementFragment
            viewModel = this@DeleteAccountAgreementFragment.viewModel
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sets the toolbar title each time this step resumes. The cast requires AccountInfoActivity as
     * the host.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AccountInfoActivity).setTitle(context?.getString(AppResources.string.account_delete) ?: "")
    }
}
