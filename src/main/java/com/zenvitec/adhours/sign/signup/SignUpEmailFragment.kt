/*
 * Collects email, password and confirmation on a sign-up screen and passes them to a view model
 * scoped to this fragment for checking. That model's LiveData drives the UI: email errors appear
 * inline or as a toast, and password errors appear inline. A Valid email state clears the model,
 * copies the credentials into the activity-scoped sign-up model, and moves on to the nickname
 * screen.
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
import com.zenvitec.adhours.databinding.FragmentSignUpEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpEmailFragment: Hilt_SignUpEmailFragment() {
    private var _binding: FragmentSignUpEmailBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the credentials stored here are still there for the screens that
     * follow.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()
    private val authInfoViewModel: AuthInfoViewModel by viewModels()

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpEmailBinding.inflate(inflater, container, false).apply {
            // Makes LiveData bound in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpEmailFragment
            viewModel = authInfoViewModel
        }
        // Runs on each view creation, including a return from the back stack.
        signUpViewModel.startSignUp()

        // Tied to viewLifecycleOwner, so observers are removed with the view and are not stacked
        // when it is recreated.
        observeAuthStates()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The email field is focused again on every resume.
        showKeyboard(binding.emailEdit)
    }

    fun clearEmail() {
        binding.emailEdit.setText("")
    }

    fun clearPassword() {
        binding.passwordEdit.setText("")
    }

    fun clearPasswordCheck() {
        binding.passwordcheckEdit.setText("")
    }

    // Shows the soft keyboard only if the view actually took focus.
    private fun showKeyboard(view: View) {
        if (view.requestFocus()) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun observeAuthStates() {
        authInfoViewModel.emailState.observe(viewLifecycleOwner) { handleEmailState(it) }
        authInfoViewModel.passwordState.observe(viewLifecycleOwner) { handlePasswordState(it) }
    }

    private fun handleEmailState(state: AuthInfoViewModel.EmailState?) {
        when {
            state is AuthInfoViewModel.EmailState.Valid -> goToNext()
            // Branch order matters: an error with code 101 shows a toast, while codes 100 and 102
            // fall through to the inline message.
            state is AuthInfoViewModel.EmailState.Error && (state.code != 100 && state.code != 102) -> Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            state is AuthInfoViewModel.EmailState.Error -> binding.emailError.text = state.message
        }
    }

    private fun handlePasswordState(state: AuthInfoViewModel.PasswordState?) {
        when {
            // Other password states leave the previous text in place.
            state is AuthInfoViewModel.PasswordState.Error -> binding.passwordError.text = state.message
        }
    }

    private fun goToNext() {
        // LiveData hands its latest value to each new observer, so clearing it before leaving
        // stops a lingering Valid from navigating again.
        authInfoViewModel.clearState()
        // A null value becomes an empty string.
        val email = authInfoViewModel.email.value ?: ""
        val password = authInfoViewModel.password.value ?: ""
        signUpViewModel.setAuthInfo(email, password)
        findNavController().navigate(R.id.action_signUpEmailFragment_to_signUpNickNameFragment)
    }

    fun checkAuthInfo() {
        binding.run {
            // Reads the fields directly; the view model decides whether they are valid.
            val email = emailEdit.text.toString()
            val password = passwordEdit.text.toString()
            val passwordCheck = passwordcheckEdit.text.toString()
            authInfoViewModel.checkAuthInfo(email, password, passwordCheck)
        }
    }
}
