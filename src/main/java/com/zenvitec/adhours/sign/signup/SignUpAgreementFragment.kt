/*
 * Shows the sign-up consent screen and binds the layout to a shared AgreementViewModel and to the
 * fragment itself, so the layout can call its methods. goToNext moves on to the SMS auth step and
 * passes along the signUpType this fragment received.
 */
package com.zenvitec.adhours.sign.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.R
import com.zenvitec.adhours.databinding.FragmentSignUpAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpAgreementFragment : Fragment() {

    private var binding: FragmentSignUpAgreementBinding? = null
    /**
     * Scoped to the activity, so the consent flags outlive this fragment's view and are shared
     * with other fragments of the same activity.
     */
    private val viewModel: AgreementViewModel by activityViewModels()

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)
    private val agreementViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpAgreementBinding.inflate(inflater, container, false).apply {
            // Uses the view lifecycle, so bound LiveData stops updating the layout after
            // onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpAgreementFragment
            viewModel = agreementViewModel
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        binding = null
    }

    fun showPersonalInformation() {
        openUrl("https://service.example/support/mobile/privacy/consents/signup/")
    }

    fun showTerm() {
        openUrl("https://service.example/support/mobile/terms/")
    }

    fun goToNext() {
        // If the argument is missing or is not a SignUpType, the bundle carries null under the
        // same key.
        findNavController().navigate(
            R.id.action_signUpAgreementFragment_to_signUpSmsAuthFragment,
            bundleOf("signUpType" to (arguments?.get("signUpType") as? SignUpType))
        )
    }

    private fun openUrl(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }
}
