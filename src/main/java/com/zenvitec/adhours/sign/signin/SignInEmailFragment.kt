/*
 * Drives the email sign-in screen: onCreate passes the navigation argument userId to the
 * activity-scoped SignInViewModel and starts sign-in, and onCreateView inflates the binding and
 * hands it this fragment and the view model. The view model publishes login, password,
 * find-password and find-email outcomes as four LiveData streams. observeViewModel ties each
 * stream to a handler for the life of the view. The handlers answer with toasts, dialogs, a
 * captcha popup, navigation to the captcha fragment or a jump to MainActivity. The public clear,
 * dialog and find-email methods feed user actions back into the view model, whose replies come
 * back through the same streams.
 */
package com.zenvitec.adhours.sign.signin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.afollestad.materialdialogs.AlertDialogWrapper
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BilliEmailChooserHelper
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.databinding.FragmentSignInEmailBinding
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.sign.Captcha

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SignInEmailFragment : Hilt_SignInEmailFragment() {

  @Inject
  lateinit var billiPreference: BilliPreference
  @Inject
  lateinit var inputMethodManager: InputMethodManager

  /**
   * Set in onCreateView and cleared in onDestroyView. requireBinding throws if it is read outside that
   * window.
   */
  private var binding: FragmentSignInEmailBinding? = null
  private val requireBinding get() = binding!!
  /**
   * Scoped to the host activity, so every fragment there that asks for SignInViewModel this way
   * shares one instance, and its state outlives this fragment's view.
   */
  private val viewModel: SignInViewModel by activityViewModels()

  /**
   * Read lazily from the fragment arguments; userId is an empty string when the caller passed
   * none.
   */
  val args: SignInEmailFragmentArgs by navArgs()
  private val requireViewModel get() = viewModel

  private fun navigateToMain() {
    val intent = Intent(context, MainActivity::class.java)
    // CLEAR_TOP removes any activities stacked above an existing MainActivity, and finishing the
    // current activity keeps back navigation from returning to sign-in.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    activity?.finish()
  }

  private fun showFoundEmailDialog(username: String) {
    // Shows nothing when the fragment is detached; on confirm the found address is stored in
    // preferences and put into the email field.
    context?.let {
      val message = String.format(it.getString(R.string.findid_auto_message_username), username)
      AlertDialogWrapper.Builder(it)
        .setMessage(message)
        .setPositiveButton(R.string.findid_login) { dialogInterface, _ ->
          billiPreference.saveEmail(username)
          // Safe call because the dialog can outlive the view, and binding is null after
          // onDestroyView.
          binding?.emailEdit?.setText(username)
          dialogInterface.dismiss()
        }
        .setNegativeButton(R.string.close) { dialogInterface, _ ->
          dialogInterface.dismiss()
        }
        .create()
        .show()
    }
  }

  private fun showCaptcha(url: String, listener: Captcha.CallbackListener) {
    Captcha.showCaptcha(activity, url, listener)
  }

  private fun requestFocusAndShowKeyboard(view: View) {
    // requestFocus returns false if the view cannot take focus, and then the keyboard is not
    // requested.
    if (view.requestFocus()) {
      inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
  }

  /**
   * Observers bound to viewLifecycleOwner are removed in onDestroyView, so each new view registers
   * exactly one set. Each new observer also receives the latest value already held by each stream.
   */
  private fun observeViewModel() {
    requireViewModel.getLoginProcessState().observe(
      viewLifecycleOwner,
      Observer { state -> handleLoginState(state) }
    )
    requireViewModel.getPasswordState().observe(
      viewLifecycleOwner,
      Observer { state -> handlePasswordState(state) }
    )
    requireViewModel.getFindPasswordProcessState().observe(
      viewLifecycleOwner,
      Observer { state -> handleFindPasswordState(state) }
    )
    requireViewModel.getFindEmailProcessState().observe(
      viewLifecycleOwner,
      Observer { state -> handleFindEmailState(state) }
    )
  }

  private fun handleLoginState(state: SignInViewModel.LoginProcessState?) {
    // A subject-less when: a null state matches no branch.
    when {
      // A failed login shows the server's message; every other login state is ignored here.
      state is SignInViewModel.LoginProcessState.NeedCaptCha -> goToCaptcha()
      state is SignInViewModel.LoginProcessState.Success -> navigateToMain()
      state is SignInViewModel.LoginProcessState.Error -> Toast.makeText(context, state.errorMessage, Toast.LENGTH_SHORT).show()
    }
  }

  private fun handlePasswordState(state: SignInViewModel.PasswordState?) {
    when (state) {
      is SignInViewModel.PasswordState.Empty -> {
        Toast.makeText(
          context,
          getString(R.string.enter_email_password_title),
          Toast.LENGTH_SHORT
        ).show()
      }
      else -> {}
    }
  }

  private fun handleFindPasswordState(state: SignInViewModel.FindPasswordProcessState?) {
    when (state) {
      is SignInViewModel.FindPasswordProcessState.NeedCaptCha -> {
        showCaptcha(state.url) {
          // A null captcha result is sent on as an empty string.
          requireViewModel.captchaFindPassword(it ?: "")
        }
      }
      is SignInViewModel.FindPasswordProcessState.Success -> {
        Toast.makeText(
          context,
          getString(R.string.findpasswordactivity_success),
          Toast.LENGTH_SHORT
        ).show()
      }
      is SignInViewModel.FindPasswordProcessState.InvalidEmail -> {
        Toast.makeText(
          context,
          getString(R.string.signupactivity_error_email),
          Toast.LENGTH_SHORT
        ).show()
      }
      is SignInViewModel.FindPasswordProcessState.Error -> {
        Toast.makeText(
          context,
          state.message,
          Toast.LENGTH_SHORT
        ).show()
      }
      else -> {}
    }
  }

  private fun handleFindEmailState(state: SignInViewModel.FindEmailProcessState?) {
    when (state) {
      is SignInViewModel.FindEmailProcessState.CannotFind -> {
        activity?.let {
          // The activity is the dialog context; the positive button opens an email chooser
          // prefilled with the contact title and message resources.
          AlertDialogWrapper.Builder(it)
            .setMessage(R.string.findid_message_no_usage)
            .setPositiveButton(R.string.findid_message_no_usage_button) { _, _ ->
              BilliEmailChooserHelper.openEmailChooserForContact(
                it,
                getString(R.string.findid_message_email_title),
                getString(R.string.findid_message_email_message)
              )
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
              dialogInterface.dismiss()
            }
            .create()
            .show()
        }
      }
      is SignInViewModel.FindEmailProcessState.Error -> {
        Toast.makeText(
          context,
          state.message,
          Toast.LENGTH_SHORT
        ).show()
      }
      is SignInViewModel.FindEmailProcessState.FoundEmailAccount -> {
        showFoundEmailDialog(state.username)
      }
      else -> {}
    }
  }

  private fun goToCaptcha() {
    // Uses the raw action id, the same one
    // SignInEmailFragmentDirections.actionSignInEmailFragmentToSignInCaptchaFragment wraps.
    findNavController().navigate(R.id.action_signInEmailFragment_to_signInCaptchaFragment)
  }

  fun clearEmail() {
    requireBinding.emailEdit.setText("")
  }

  fun clearPassword() {
    requireBinding.passwordEdit.setText("")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreate runs once per fragment instance, before any view exists; results of startSignIn
    // reach the handlers once onCreateView observes the streams.
    requireViewModel.setEmail(args.userId)
    requireViewModel.startSignIn()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    binding = FragmentSignInEmailBinding.inflate(inflater, container, false).apply {
      // Gives the layout's LiveData expressions the view lifecycle rather than the fragment's.
      lifecycleOwner = viewLifecycleOwner
      fragment = this@SignInEmailFragment
      viewModel = requireViewModel
    }
    observeViewModel()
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
    // Runs on every resume, so returning to the screen refocuses the email field and asks for the
    // keyboard.
    requestFocusAndShowKeyboard(requireBinding.emailEdit)
  }

  fun showChangePasswordDialog() {
    // Inflated without a parent, so root layout params in the XML are ignored; the non-null
    // assertion throws if the layout lacks the email input.
    val view = layoutInflater.inflate(R.layout.dialog_find_password, null)
    val emailInput: TextView = view.findViewById(R.id.find_password_input_email)!!

    AlertDialogWrapper.Builder(requireContext())
      .setView(view)
      .setPositiveButton(R.string.findpasswordactivity_find_password_send) { _, _ ->
        requireViewModel.sendFindPassword(emailInput.text.toString())
      }
      .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
        dialogInterface.dismiss()
      }
      .create()
      .show()
  }

  fun showFindEmail() {
    // The result comes back through getFindEmailProcessState into handleFindEmailState.
    requireViewModel.sendFindEmail()
  }
}
