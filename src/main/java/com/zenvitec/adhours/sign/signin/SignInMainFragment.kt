/*
 * Serves as the sign-in entry screen. It inflates a data-binding layout and hands that layout this
 * fragment and a view model shared with the host activity, so layout expressions can reach both.
 * Taps on terms and privacy resolve an absolute support URL and open it in a web activity for a
 * result. The fragment watches the view model's login process state and moves to the captcha
 * screen when asked, and it clears view model data on each resume. The Facebook entry shows a
 * dialog that offers to contact support by email.
 */
package com.zenvitec.adhours.sign.signin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BaseActivity
import com.zenvitec.adhours.common.BilliEmailChooserHelper
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.BilliWebActivity
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.databinding.FragmentSignInMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInMainFragment : Hilt_SignInMainFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentSignInMainBinding? = null
    /**
     * Scoped to the host activity, so other fragments under the same activity share this instance
     * and its state outlives this fragment's view.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    private fun openPrivacy(view: View) {
        val title = getString(R.string.privacyactivity_title)
        // The support path is relative; BilliClient turns it into the absolute URL the web screen
        // loads.
        val privacyUrl = BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_PRIVACY)
        openWebPage(title, privacyUrl)
    }

    private fun showFacebookLoginError(activity: Activity) {
        // Built on the given activity. The positive button opens an email chooser, and the
        // negative button only closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.sign_in_with_facebook_error_message)
            .setPositiveButton(R.string.help_icon_contact) { dialog: DialogInterface, i: Int -> contactSupport(activity, dialog, i) }
            .setNegativeButton(R.string.help_icon_cancel) { dialog: DialogInterface, i: Int -> cancelDialog(dialog, i) }
            .show()
    }

    private fun contactSupport(activity: Activity, dialog: DialogInterface, i: Int) {
        BilliEmailChooserHelper.openEmailChooserForContact(activity)
    }

    /**
     * Has no body, because AlertDialog buttons dismiss the dialog by themselves.
     */
    private fun cancelDialog(dialog: DialogInterface, i: Int) {}

    private fun openWebPage(title: String, url: String) {
        val intent = Intent(activity, BilliWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        // With CLEAR_TOP, an existing BilliWebActivity in the task is brought forward and the
        // activities above it are closed instead of another copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The result comes back tagged with BaseActivity.REQUEST_CLOSE_ALL; the suppression covers
        // the deprecated result API.
        @Suppress("DEPRECATION")
        startActivityForResult(intent, BaseActivity.REQUEST_CLOSE_ALL)
    }

    private fun observeLoginProcessState() {
        // Tied to viewLifecycleOwner, so each new view gets one observer, and it is removed in
        // onDestroyView.
        viewModel.getLoginProcessState().observe(viewLifecycleOwner) { state ->
            handleLoginProcessState(state)
        }
    }

    private fun handleLoginProcessState(state: SignInViewModel.LoginProcessState?) {
        // Only NeedCaptCha acts; null and every other state are ignored.
        when (state) {
            is SignInViewModel.LoginProcessState.NeedCaptCha -> {
                goToCaptcha()
            }
            else -> {
                // do nothing.
            }
        }
    }

    private fun clearSignInData() {
        viewModel.clearData()
    }

    ////////////////////////////////////////////////////////////////////////////
    // View Setup
    ////////////////////////////////////////////////////////////////////////////

    private val binding: FragmentSignInMainBinding
        get() = _binding!!

    private fun bindClickListeners() {
        // Terms and privacy are wired here in code rather than through layout expressions.
        binding.signInTerms.setOnClickListener { view ->
            openTerms(view)
        }
        binding.signInPrivacy.setOnClickListener { view ->
            openPrivacy(view)
        }
    }

    private fun openTerms(view: View) {
        val title = getString(R.string.termsactivity_title)
        val termsUrl = BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_TERMS)
        openWebPage(title, termsUrl)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Fragment LifeCycle
    ////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSignInMainBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets LiveData used by layout expressions update with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Exposing the fragment and the view model lets layout expressions call the public
            // methods below and read view model data.
            fragment = this@SignInMainFragment
            viewModel = this@SignInMainFragment.viewModel
        }

        bindClickListeners()
        // LiveData hands a stored NeedCaptCha to this observer once the view is started, so a
        // pending captcha request still navigates.
        observeLoginProcessState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the old view hierarchy is not kept while the fragment waits on
        // the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the web page or from a later sign-in
        // screen.
        clearSignInData()
    }

    ////////////////////////////////////////////////////////////////////////////
    // Navigation Related
    ////////////////////////////////////////////////////////////////////////////

    fun facebookLogin() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = requireActivity()
        showFacebookLoginError(activity)
    }

    fun goToCaptcha() {
        // navigate throws IllegalArgumentException if the current destination has no such action.
        findNavController().navigate(R.id.action_signInMainFragment_to_signInCaptchaFragment)
    }

    fun goToSignInWithEmail() {
        // Uses the bare action id, so no userId argument is bundled.
        findNavController().navigate(R.id.action_signInMainFragment_to_signInEmailFragment)
    }

    fun goToSignUpMain() {
        findNavController().navigate(R.id.action_signInMainFragment_to_signUpMainFragment)
    }
}
