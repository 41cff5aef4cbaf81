/*
 * Collects a nickname during sign-up and checks it through the fragment-scoped NickNameViewModel,
 * whose result comes back as observed nickNameState rather than as a return value. The binding
 * holds this fragment and that view model, so layout actions reach checkNickName and
 * clearNickName. A Vaild state runs goToNext, which clears the check state, copies the nickname
 * into the activity-shared SignUpViewModel and navigates to the birth-year screen. An Error state
 * writes its message under the field.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.R
import com.zenvitec.adhours.databinding.FragmentSignUpNickNameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpNickNameFragment : Hilt_SignUpNickNameFragment() {
    /**
     * Filled by Hilt field injection; onResume depends on it to show the keyboard.
     */
    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSignUpNickNameBinding? = null
    /**
     * Throws if used while binding is null, that is before onCreateView or after onDestroyView.
     */
    private val requireBinding: FragmentSignUpNickNameBinding get() = binding!!

    private val nickNameViewModel: NickNameViewModel by viewModels()
    /**
     * Shared with the other sign-up fragments of the same activity, so values set here outlive
     * this screen.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpNickNameBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpNickNameFragment
            viewModel = nickNameViewModel
        }
        // Registered after the binding exists, because handling a state may write to the binding.
        observeNickNameState()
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

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the next screen focuses the field again.
        focusAndShowKeyboard(requireBinding.nickNameEdit)
    }

    private fun focusAndShowKeyboard(view: View) {
        // The keyboard is requested only when the field actually took focus.
        if (view.requestFocus()) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun observeNickNameState() {
        // LiveData hands a new observer its current value, so the state still held when the view
        // is recreated is handled again.
        nickNameViewModel.nickNameState.observe(viewLifecycleOwner) {
            handleNickNameState(it)
        }
    }

    /**
     * Vaild moves to the next screen and Error shows its message. Other states are ignored.
     */
    private fun handleNickNameState(nickNameState: NickNameViewModel.NickNameState?) {
        when (nickNameState) {
            is NickNameViewModel.NickNameState.Vaild -> goToNext()
            is NickNameViewModel.NickNameState.Error -> requireBinding.nickNameError.text = nickNameState.message
            else -> {}
        }
    }

    fun checkNickName() {
        nickNameViewModel.checkNickName(requireBinding.nickNameEdit.text.toString())
    }

    fun clearNickName() {
        requireBinding.nickNameEdit.setText("")
    }

    fun goToNext() {
        nickNameViewModel.clearState()
        // A null nickname is stored as an empty string.
        signUpViewModel.setNickName(nickNameViewModel.nickName.value ?: "")
        // NavController throws if the current destination has no such action.
        findNavController().navigate(R.id.action_signUpNickNameFragment_to_signUpBirthYearFragment)
    }
}
