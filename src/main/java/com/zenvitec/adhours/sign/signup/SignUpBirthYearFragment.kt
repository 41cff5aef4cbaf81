/*
 * Runs the birth-year step of sign-up. The layout binds to this fragment and to a fragment-scoped
 * view model, which checks the typed text. When the view model reports BirthYearState.Vaild, the
 * year is copied into the activity-scoped sign-up view model and the app navigates to the profile
 * step. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenvitec.adhours.sign.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.R
import com.zenvitec.adhours.databinding.FragmentSignUpBirthYearBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpBirthYearFragment : Hilt_SignUpBirthYearFragment() {

    /**
     * Hilt injects this before any lifecycle callback uses it.
     */
    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment stays on
     * the back stack.
     */
    private var binding: FragmentSignUpBirthYearBinding? = null
    private val birthYearViewModel: BirthYearViewModel by viewModels()
    /**
     * Scoped to the host activity, so the year set here outlives this fragment for the later
     * sign-up steps.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    /**
     * The result is not returned here; it arrives through the birthYearState observer.
     */
    fun checkBirthYear() {
        birthYearViewModel.checkBirthYear(requireBinding().birthYearEdit.text.toString())
    }

    fun clearBirthYear() {
        requireBinding().birthYearEdit.setText("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBirthYearBinding.inflate(inflater, container, false)
        requireBinding().apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpBirthYearFragment
            viewModel = birthYearViewModel
        }
        // Runs on every view creation, including a return from the back stack.
        signUpViewModel.startSetProfile()
        // Tied to viewLifecycleOwner, so each recreated view gets one observer and the old one is
        // removed with the old view.
        observeBirthYearState()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Calling this in onResume shows the keyboard again after a return to this screen.
        focusAndShowKeyboard(requireBinding().birthYearEdit)
    }

    private fun goToNext() {
        // LiveData redelivers its latest value to a new observer, so a state left as Vaild would
        // call goToNext again when the view is recreated.
        birthYearViewModel.clearState()
        signUpViewModel.setBirthYear(birthYearViewModel.birthYear.value ?: "")
        findNavController().navigate(R.id.action_signUpBirthYearFragment_to_signUpProfileFragment)
    }

    private fun focusAndShowKeyboard(view: View) {
        if (view.requestFocus()) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun observeBirthYearState() {
        birthYearViewModel.birthYearState.observe(viewLifecycleOwner, Observer {
            with(it) {
                when (it) {
                    is BirthYearViewModel.BirthYearState.Vaild ->
                        goToNext()

                    else -> {}
                }
            }
        })
    }

    /**
     * Throws if used before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private fun requireBinding(): FragmentSignUpBirthYearBinding = binding!!
}
