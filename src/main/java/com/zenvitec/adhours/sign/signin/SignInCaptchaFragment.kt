/*
 * Collects a captcha code for sign-in. On view creation it asks the activity-shared
 * SignInViewModel to start the captcha, and binding expressions can call clearCode and login. It
 * observes the view model's login state, opening the main screen on success, or showing the error
 * and going back on failure. The soft keyboard is shown on resume and hidden on pause.
 */
package com.zenvitec.adhours.sign.signin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.databinding.FragmentSignInCaptchaBinding
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.sign.signup.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInCaptchaFragment : Hilt_SignInCaptchaFragment() {
    private var binding: FragmentSignInCaptchaBinding? = null

    private val signInViewModel: SignInViewModel by activityViewModels()
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    private val nonNullBinding: FragmentSignInCaptchaBinding
        get() = binding!!

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // If MainActivity is already in the task, CLEAR_TOP closes the activities above it.
        // Finishing the hosting activity then removes the sign-in screen in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInCaptchaBinding.inflate(inflater, container, false)
        nonNullBinding.also {
            it.lifecycleOwner = this
            // Exposes this fragment and the view model to the layout's binding expressions.
            it.fragment = this
            it.viewModel = signInViewModel
        }
        // Runs each time the view is created, not only on the first creation of the fragment.
        signInViewModel.startCaptcha()
        observeLoginState()
        return nonNullBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

    private fun hideKeyboard() {
        val codeEdit = nonNullBinding.codeEdit
        inputMethodManager.hideSoftInputFromWindow(codeEdit.windowToken, 0)
    }

    private fun showKeyboard() {
        val codeEdit = nonNullBinding.codeEdit
        // The keyboard is requested only when the code field actually takes focus.
        if (codeEdit.requestFocus()) {
            inputMethodManager.showSoftInput(codeEdit, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun clearCode() {
        nonNullBinding.codeEdit.setText("")
    }

    fun login() {
        val code = nonNullBinding.codeEdit.text.toString()
        // Reads the view model through the binding variable set in onCreateView, so nothing is
        // sent if that variable is null.
        nonNullBinding.viewModel?.captcha(code)
    }

    private fun observeLoginState() {
        // Observing with viewLifecycleOwner ties the observer to the current view. It is removed
        // when the view is destroyed and added again on the next onCreateView.
        signInViewModel.getLoginProcessState().observe(viewLifecycleOwner) { state ->
            handleLoginState(state)
        }
    }

    private fun handleLoginState(state: SignInViewModel.LoginProcessState) {
        when (state) {
            is SignInViewModel.LoginProcessState.Success -> navigateToMain()
            is SignInViewModel.LoginProcessState.Error -> {
                Toast.makeText(context, state.errorMessage, Toast.LENGTH_SHORT).show()
                navigateBack()
            }
            else -> { /* 다른 상태들은 여기서 처리하지 않음 */ }
        }
    }
}
