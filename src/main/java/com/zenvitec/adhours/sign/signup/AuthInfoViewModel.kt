/*
 * Validates sign-up email and password input, then asks the server whether the email is
 * acceptable. checkAuthInfo runs its local checks in a fixed order and stops at the first failure,
 * publishing it through emailState or passwordState. Only when every check passes does it store
 * the password and call requestEmailValidation, whose callbacks move emailState from Loading to
 * Valid or Error.
 */
package com.zenvitec.adhours.sign.signup

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.adhours.R
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.util.BilliUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class AuthInfoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : AndroidViewModel(
    applicationContext as Application
) {
    /**
     * The cast runs on first access and throws ClassCastException if the application is not a
     * BilliApp.
     */
    private val app: BilliApp by lazy {
        getApplication<Application>() as BilliApp
    }

    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String>
        get() = _password

    private val _passwordCheck = MutableLiveData<String>()
    val passwordCheck: LiveData<String>
        get() = _passwordCheck

    private val _emailState = MutableLiveData<EmailState?>()
    val emailState: LiveData<EmailState?>
        get() = _emailState

    private val _passwordState = MutableLiveData<PasswordState?>()
    val passwordState: LiveData<PasswordState?>
        get() = _passwordState

    private fun isEmailValid(email: String): Boolean = BilliUtil.isValidEmail(email)
    private fun isPasswordValid(password: String): Boolean {
        // Requires a digit, a lowercase letter, an uppercase letter, one of the listed symbols, no
        // whitespace and at least 10 characters; "Abcdefgh1!" passes, while "abcdefgh1!" fails for
        // lacking an uppercase letter.
        val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%!\\-_?&\\^\\*\\+~\\(\\)])(?=\\S+$).{10,}"
        return Regex(passwordPattern).matches(password)
    }

    private fun requestEmailValidation() {
        _emailState.value = EmailState.Loading()
        val params = mutableMapOf<String, String?>().apply {
            put("email", _email.value.orEmpty())
        }
        app.client.requestGet(
            BilliUrl.USER_VALIDATE, params,
            object : BilliClient.ResponseListener<JSONObject> {
                override fun onError(code: Int, message: String?) {
                    // Keeps the server's error code, unlike the local format failure, which always
                    // uses -100.
                    _emailState.value = EmailState.Error(code, message.orEmpty())
                }

                override fun onSuccess(response: JSONObject) {
                    _emailState.value = EmailState.Valid()
                }

                override fun onEnd() {}
            })
    }

    fun checkAuthInfo(email: String, password: String, passwordCheck: String) {
        // On a bad format the email is not stored and no password check runs.
        if (!isEmailValid(email.trim())) {
            val message = getApplication<Application>().getString(R.string.invalid_email_error_message)
            _emailState.value = EmailState.Error(-100, message)
            return
        }

        // The email is stored before the password checks, so a later password failure still leaves
        // it in email.
        _email.value = email.trim()
        // The comparison uses trimmed values, so "Abc " and "Abc" count as matching.
        if (password.trim() != passwordCheck.trim()) {
            val message = getApplication<Application>().getString(R.string.password_not_matched)
            _passwordState.value = PasswordState.Error(message)
            return
        }

        if (!isPasswordValid(password.trim())) {
            val message = getApplication<Application>().getString(R.string.invalid_password_error_message)
            _passwordState.value = PasswordState.Error(message)
            return
        }

        // The password state is settled before the request starts, so from here on only emailState
        // changes, reporting the server outcome.
        _passwordState.value = PasswordState.Valid()
        _password.value = password.trim()
        requestEmailValidation()
    }

    fun clearState() {
        _emailState.value = null
        _passwordState.value = null
    }

    sealed class EmailState {
        class Loading : EmailState()
        class Valid: EmailState()
        data class Error(val code: Int, val message: String) : EmailState()
    }

    sealed class PasswordState {
        class Valid : PasswordState()
        class Error(val message: String) : PasswordState()
    }
}
