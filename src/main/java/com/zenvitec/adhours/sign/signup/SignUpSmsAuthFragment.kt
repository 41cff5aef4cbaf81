/*
 * Drives the SMS verification step of sign-up, where the user enters a phone number, receives a
 * code and submits it. The layout binding is given this fragment and a fragment-scoped view model.
 * The auth button either asks that view model to send a code or, once it reports the SMS was sent,
 * asks it to check the typed code. Observed states either show errors or, on a valid code, copy
 * the phone number into the activity-scoped sign-up view model and navigate on. The binding exists
 * only between onCreateView and onDestroyView, so each helper that reads it must run inside that
 * span.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenvitec.adhours.R
import com.zenvitec.adhours.databinding.FragmentSignUpSmsAuthBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SignUpSmsAuthFragment : Hilt_SignUpSmsAuthFragment() {
    @Inject lateinit var inputMethodManager: InputMethodManager

    /**
     * This is set in onCreateView and cleared in onDestroyView, and getBinding throws a
     * NullPointerException outside that span.
     */
    private var binding: FragmentSignUpSmsAuthBinding? = null
    /**
     * Scoped to this fragment, so the SMS and code state lives only as long as this fragment does.
     */
    private val smsAuthViewModel: SmsAuthViewModel by viewModels()
    /**
     * Scoped to the activity, so the phone number set here is still there for later sign-up
     * screens.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private fun getBinding(): FragmentSignUpSmsAuthBinding {
        return binding!!
    }

    private fun showKeyboardFor(view: View) {
        if (view.requestFocus()) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so
        // they never reach the cleared binding.
        smsAuthViewModel.smsStatus.observe(viewLifecycleOwner) { handleSmsState(it) }
        smsAuthViewModel.smsAuthCodeStatus.observe(viewLifecycleOwner) { handleSmsAuthCodeState(it) }
    }

    private fun handleSmsState(state: SmsAuthViewModel.SmsState) {
        when (state) {
            is SmsAuthViewModel.SmsState.Error -> getBinding().phoneNumberError.text = state.message
            else -> {}
        }
    }

    /**
     * The state may be null, and null or any other unlisted state does nothing.
     */
    private fun handleSmsAuthCodeState(state: SmsAuthViewModel.SmsAuthCodeState?) {
        when (state) {
            is SmsAuthViewModel.SmsAuthCodeState.Valid -> goToNext()
            is SmsAuthViewModel.SmsAuthCodeState.Error -> Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    fun sendAuthCode() {
        smsAuthViewModel.sendAuthCode(getBinding().phoneNumberEdit.text.toString())
    }

    fun authButtonClick() {
        // A null or false smsSent both lead to sending a code, and only true leads to checking the
        // typed code.
        if (smsAuthViewModel.smsSent.value == true) {
            smsAuthViewModel.checkAuthCode(getBinding().authCodeEdit.text.toString())
        } else {
            sendAuthCode()
        }
    }

    fun clearAuthCode() {
        getBinding().authCodeEdit.setText("")
    }

    private fun goToNext() {
        smsAuthViewModel.clearState()
        // A null phone number is stored as an empty string.
        signUpViewModel.setPhoneNumber(smsAuthViewModel.phoneNumber.value ?: "")
        // The argument is read straight from the arguments bundle, and a missing key or a value of
        // another type gives null.
        val signUpType = arguments?.get("signUpType") as? SignUpType

        if (signUpType == SignUpType.EMAIL) {
            findNavController().navigate(R.id.action_signUpSmsAuthFragment_to_signUpEmailFragment)
        } else {
            findNavController().navigate(R.id.action_signUpSmsAuthFragment_to_signUpEmailFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpSmsAuthBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Setting the lifecycle owner lets LiveData used in the layout update the views.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpSmsAuthFragment
            viewModel = smsAuthViewModel
        }

        // Runs on every view creation, before the observers are attached.
        signUpViewModel.startSmsAuth()
        observeViewModel()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held, and later getBinding
        // calls throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, and if the field cannot take focus no keyboard is shown.
        val editText = getBinding().phoneNumberEdit
        showKeyboardFor(editText)
    }
}
