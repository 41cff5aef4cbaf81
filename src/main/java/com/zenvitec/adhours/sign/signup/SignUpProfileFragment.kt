/*
 * Final sign-up screen driving the activity-shared SignUpViewModel: layout actions reach
 * selectAddress and the view model through the binding. Observed signUpProcessState decides the
 * next step: Success opens MainActivity and finishes this activity, NeedCaptCha shows a captcha
 * whose answer goes back through checkCaptcha, and Error shows a toast. The address picker writes
 * its choice into the view model. On each pause the view model is asked to clear the process
 * state.
 */
package com.zenvitec.adhours.sign.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.LocalHelper
import com.zenvitec.adhours.databinding.FragmentSignUpProfileBinding
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.sign.Captcha
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpProfileFragment : Hilt_SignUpProfileFragment() {

    private var binding: FragmentSignUpProfileBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val requireBinding: FragmentSignUpProfileBinding get() = binding!!

    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private fun submitCaptcha(captcha: String) {
        // The outcome arrives again through signUpProcessState and may be another NeedCaptCha.
        signUpViewModel.checkCaptcha(captcha)
    }

    private fun navigateToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishing the host means Back does not return to sign-up; with no attached activity only
        // the start happens.
        activity?.finish()
    }

    private fun showCaptcha(url: String) {
        Captcha.showCaptcha(activity, url, object: Captcha.CallbackListener {
            override fun onSubmit(captcha: String?) {
                // A null answer is still submitted, as an empty string.
                submitCaptcha(captcha ?: "")
            }
        })
    }

    private fun observeSignUpProcessState() {
        signUpViewModel.signUpProcessState.observe(viewLifecycleOwner) {
            handleSignUpProcessState(it)
        }
    }

    private fun handleSignUpProcessState(signUpProcessState: SignUpViewModel.SignUpProcessState?) {
        when (signUpProcessState) {
            is SignUpViewModel.SignUpProcessState.Success -> navigateToMain()
            is SignUpViewModel.SignUpProcessState.NeedCaptCha -> showCaptcha(signUpProcessState.captchaUrl)
            is SignUpViewModel.SignUpProcessState.Error -> {
                Toast.makeText(context, signUpProcessState.errorMessage, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpProfileFragment
            viewModel = signUpViewModel
        }
        observeSignUpProcessState()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Resets the process state whenever the screen leaves the foreground, such as when
        // MainActivity starts.
        signUpViewModel.clearSignUpProcessState()
    }

    fun selectAddress() {
        // Requires an attached activity whose application is BilliApp; the cast fails otherwise.
        LocalHelper.showAddress((activity?.applicationContext as BilliApp), activity, object : LocalHelper.AddressListener {
            override fun onSelected(address: String?) {
                // A null selection is stored as an empty string.
                signUpViewModel.setAddress(address ?: "")
            }
        })
    }

}
