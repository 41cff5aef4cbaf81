/*
 * Shows the sign-up entry screen and binds its layout to this fragment and to the sign-up view
 * model. Through that binding, the layout can call goToSignInMain and goToSignUpEmail. The terms
 * and privacy links open a web activity. On each view creation the fragment subscribes to the
 * login state of the shared sign-in view model and, if the preference allows, starts autoIdCheck.
 * The resulting state leads to the captcha screen, a dialog offering the found id, or a toast.
 * After the AutoId and NotFoundId states are handled, clearData is called on the view model.
 */
package com.zenvitec.adhours.sign.signup

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.AlertDialogWrapper
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.common.BaseActivity
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.BilliWebActivity
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.databinding.FragmentSignUpMainBinding
import com.zenvitec.adhours.sign.signin.SignInViewModel
import com.zenvitec.adhours.sign.signin.SignInViewModel.LoginProcessState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpMainFragment : Hilt_SignUpMainFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold a
     * destroyed view hierarchy.
     */
    private var binding: FragmentSignUpMainBinding? = null
    /**
     * Both view models are scoped to the host activity, so other fragments in that activity see
     * the same instances and state.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    /**
     * Hilt injects this when the fragment attaches, so it is ready before onCreateView reads
     * canAutoIdCheck.
     */
    @Inject
    lateinit var billiPreference: BilliPreference

    private fun onTermsClick(v: View) {
        val title = getString(AppResources.string.termsactivity_title)
        openWebPage(title, BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_TERMS))
    }

    private fun onPrivacyClick(v: View) {
        val title = getString(AppResources.string.privacyactivity_title)
        openWebPage(title, BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_PRIVACY))
    }

    private fun showAutoIdDialog(autoId: String) {
        // If the fragment has no context, no dialog is shown. The found id replaces the
        // placeholder in the localized format string.
        context?.let {
            val messageFormat = it.getString(AppResources.string.findid_auto_message_username)
            val message = String.format(messageFormat, autoId)

            AlertDialogWrapper.Builder(it)
                .setMessage(message)
                .setPositiveButton(AppResources.string.findid_login) { dialog: DialogInterface, which: Int ->
                    onAutoIdLoginClick(autoId, dialog, which)
                }
                .setNegativeButton(AppResources.string.close, ::onDialogDismiss)
                .setNeutralButton(AppResources.string.findid_auto_stop, ::onAutoIdStopClick)
                .create()
                .show()
        }
    }

    /**
     * The id is saved as the stored email and passed under the key "userId", which is the argument
     * key the email sign-in screen's directions use.
     */
    private fun onAutoIdLoginClick(autoId: String, dialog: DialogInterface, which: Int) {
        billiPreference.saveEmail(autoId)
        dialog.dismiss()
        val args = bundleOf("userId" to autoId)
        findNavController().navigate(AppResources.id.action_signUpMainFragment_to_signInEmailFragment, args)
    }

    private fun onDialogDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Turns the check off, so later onCreateView calls skip autoIdCheck until something turns it
     * back on.
     */
    private fun onAutoIdStopClick(dialog: DialogInterface, which: Int) {
        billiPreference.setAutoIdCheck(false)
        dialog.dismiss()
    }

    /**
     * The dialog is shown before the shared state is cleared; the dialog keeps its own copy of the
     * id.
     */
    private fun handleAutoId(autoId: String) {
        showAutoIdDialog(autoId)
        signInViewModel.clearData()
    }

    /**
     * Started with the REQUEST_CLOSE_ALL request code. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing web activity in the task.
     */
    private fun openWebPage(title: String, url: String) {
        val webIntent = Intent(activity, BilliWebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(webIntent, BaseActivity.REQUEST_CLOSE_ALL)
    }

    private fun observeLoginState() {
        // Bound to the view lifecycle, so observation stops at onDestroyView and is registered
        // again on each onCreateView. States not listed are ignored.
        signInViewModel.getLoginProcessState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginProcessState.NeedCaptCha -> goToCaptcha()
                is LoginProcessState.AutoId -> handleAutoId(state.id)
                is LoginProcessState.NotFoundId -> {
                    Toast.makeText(
                        context,
                        AppResources.string.cannot_find_id,
                        Toast.LENGTH_SHORT
                    ).show()
                    signInViewModel.clearData()
                }
                else -> {}
            }
        }
    }

    private fun goToCaptcha() {
        findNavController().navigate(AppResources.id.action_signUpMainFragment_to_signInCaptchaFragment)
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * Only terms and privacy are wired here. The public navigation methods are reached from the
     * layout through its fragment variable.
     */
    private fun setClickListeners() {
        getBinding().signInTerms.setOnClickListener(::onTermsClick)
        getBinding().signInPrivacy.setOnClickListener(::onPrivacyClick)
    }

    fun goToSignInMain() {
        findNavController().navigate(AppResources.id.action_signUpMainFragment_to_signInMainFragment)
    }

    fun goToSignUpEmail() {
        // Passes SignUpType.EMAIL under "signUpType" to the agreement screen.
        val args = bundleOf("signUpType" to SignUpType.EMAIL)
        findNavController().navigate(AppResources.id.action_signUpMainFragment_to_signUpAgreementFragment, args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpMainBinding.inflate(inflater, container, false)
        getBinding().apply {
            // Lets LiveData-backed expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpMainFragment
            viewModel = signUpViewModel
            setClickListeners()
        }
        // The observer is registered before autoIdCheck is started.
        observeLoginState()
        if (billiPreference.canAutoIdCheck()) {
            signInViewModel.autoIdCheck()
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so getBinding throws from here on.
        binding = null
    }
}
