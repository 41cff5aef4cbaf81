/*
 * Drives the sign-in screen by checking email and password input, posting a login request,
 * handling captcha challenges, and running password recovery and device-based account lookups.
 * Each outcome is published as LiveData state for the UI to observe. A successful login saves the
 * token and user, activates the app lock, refreshes device info and then fetches the app config,
 * and loginProcessState becomes Success only after that config is stored. Captcha retries reuse
 * earlier input: login reuses the stored email and password, and password recovery reuses
 * pendingEmail. So loginWithEmail or sendFindPassword must run first. Network callbacks set
 * LiveData.value directly, which LiveData permits only on the main thread.
 */
package com.zenvitec.adhours.sign.signin

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.adhours.R
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.User
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.tracker.BilliTracker
import com.zenvitec.adhours.common.util.BilliUtil
import com.zenvitec.adhours.common.util.DeviceInfo
import com.zenvitec.adhours.common.util.DeviceInfoUtil
import com.zenvitec.adhours.common.util.VersionUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class SignInViewModel @Inject constructor(@ApplicationContext applicationContext: Context,
                                          private val user: User,
                                          private val config: BilliConfig,
                                          private val preference: BilliPreference,
                                          private val tracker: BilliTracker) : AndroidViewModel(applicationContext as Application) {

    /**
     * Lazy so the cast runs on first use. It throws ClassCastException if the Application is not a
     * BilliApp.
     */
    private val app: BilliApp by lazy { getApplication<Application>() as BilliApp }
    private val email = MutableLiveData<String>()
    private val password = MutableLiveData<String>()
    private val captcha = MutableLiveData<String>()
    private val captchaUrl = MutableLiveData<String>()
    private val emailState = MutableLiveData<EmailState>()
    /**
     * Starts as Valid so no empty-password error shows before the first attempt, while emailState
     * starts with no value.
     */
    private val passwordState = MutableLiveData<PasswordState>(PasswordState.Valid())
    private val loginProcessState = MutableLiveData<LoginProcessState>()
    /**
     * Holds the email from the last valid sendFindPassword call so captchaFindPassword can resend
     * it with an answer. It stays empty until then.
     */
    private var pendingEmail = ""
    private val findPasswordProcessState = MutableLiveData<FindPasswordProcessState>()
    private val findEmailProcessState = MutableLiveData<FindEmailProcessState>()

    sealed class EmailState {
        class Valid: EmailState()
        class Error: EmailState()
    }

    sealed class PasswordState {
        class Valid: PasswordState()
        class Empty: PasswordState()
    }

    /**
     * Loading is set at each login attempt, and NeedCaptCha and CaptChaError follow server codes
     * 127 and 126. CaptCha is set only by startCaptcha. Success is set only once the app config
     * has been stored.
     */
    sealed class LoginProcessState {
        class Loading: LoginProcessState()
        class NeedCaptCha: LoginProcessState()
        class CaptCha: LoginProcessState()
        class Success: LoginProcessState()
        class CaptChaError: LoginProcessState()
        class NotFoundId: LoginProcessState()
        data class Error(val errorCode: Int, val errorMessage: String): LoginProcessState()
        data class AutoId(val id: String): LoginProcessState()
    }

    sealed class FindPasswordProcessState {
        class InvalidEmail: FindPasswordProcessState()
        class Loading: FindPasswordProcessState()
        class NeedCaptCha(val url: String): FindPasswordProcessState()
        class Success: FindPasswordProcessState()
        class Error(val message: String): FindPasswordProcessState()
    }

    sealed class FindEmailProcessState {
        class Loading: FindEmailProcessState()
        class FoundEmailAccount(val username: String): FindEmailProcessState()
        class CannotFind: FindEmailProcessState()
        class Error(val message: String): FindEmailProcessState()
    }


    /**
     * Merges four parameter maps in this order, and later putAll calls overwrite earlier keys with
     * the same name. For example, a key returned by both build and country parameters keeps the
     * country value. requestLogin then adds username, password and captcha_answer on top.
     */
    private fun collectParameters(): MutableMap<String, String> {
        val params = LinkedHashMap<String, String>()

        DeviceInfoUtil.getBuildParameters(true).also {
            params.putAll(it)
        }

        app.locationManager.geoParameters.also {
            params.putAll(it)
        }

        app.deviceInfo.getDeviceInfoParams(true).also {
            params.putAll(it)
        }

        BilliUtil.getCountryParameters(getApplication(), true).also {
            params.putAll(it)
        }

        return params
    }

    private fun isEmailValid(email: String): Boolean {
        return BilliUtil.isValidEmail(email)
    }

    /**
     * Last step of the login chain, reached only through updateDeviceInfo after the lock has been
     * activated.
     */
    private fun requestAppConfig() {
        val params: MutableMap<String, String> = HashMap()
        params["os"] = "android"
        params["version"] = VersionUtil.getVersionCode(getApplication()).toString()
        params["user_id"] = preference.userId
        DeviceInfoUtil.getBuildParameters(true).also {
            params.putAll(it)
        }

        app.client.requestGet(BilliUrl.SUPPORT_APP_CONFIG, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(response: JSONObject) {
                try {
                    config.updateAppConfig(response)
                    loginProcessState.value = LoginProcessState.Success()
                } catch (e: JSONException) {
                    // -100 marks a config parse failure, which is reported with the generic
                    // network error text.
                    loginProcessState.value = LoginProcessState.Error(-100, getApplication<Application>().getString(R.string.error_network))
                }
            }

            override fun onEnd() {}

            override fun onError(errorCode: Int, errorMessage: String?) {
                loginProcessState.value = LoginProcessState.Error(errorCode, errorMessage ?: "")
            }
        })
    }

    /**
     * Looks up an account tied to this device's Android ID and serial number. A null response or a
     * network error leaves the state and the auto-id preference unchanged, so the lookup can run
     * again later.
     */
    private fun requestAutoId() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["android_id"] = DeviceInfoUtil.getAndroidId(getApplication())
        params["device_serial_num"] = DeviceInfoUtil.getDeviceId(getApplication())

        app.client.requestGet(BilliUrl.USER_VALIDATE, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(response: JSONObject?) {
                if (response == null) {
                    return
                }

                val username = response.optString("username")
                val userType = response.optString("user_type")
                // Both fields must be non-empty to count as a match. Otherwise the auto-id check
                // is turned off, so autoIdCheck will not query again, and NotFoundId is posted.
                if (username.isNotEmpty() && userType.isNotEmpty()) {
                    loginProcessState.value = LoginProcessState.AutoId(username)
                }
                else {
                    preference.setAutoIdCheck(false)
                    loginProcessState.value = LoginProcessState.NotFoundId()
                }
            }

            override fun onEnd() {}

            override fun onError(errorCode: Int, errorMessage: String?) {
            }
        })
    }

    /**
     * The first call sends an empty captcha answer. If the server answers 126 or 127, the UI gets
     * the captcha URL and captchaFindPassword resends with pendingEmail and the typed answer.
     */
    private fun requestPasswordFind(email: String, captcha: String) {
        val params = LinkedHashMap<String, String>()
        params["email"] = email
        params["captcha_answer"] = captcha

        findPasswordProcessState.value = FindPasswordProcessState.Loading()
        app.client.requestPost(BilliUrl.USER_PASSWORD_FIND, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(response: JSONObject) {
                findPasswordProcessState.value = FindPasswordProcessState.Success()
            }

            override fun onEnd() {}

            override fun onError(errorCode: Int, errorMessage: String?) {
                // Both captcha codes ask for a captcha; the message carries its URL
                when(errorCode) {
                    126, 127 -> { findPasswordProcessState.value = FindPasswordProcessState.NeedCaptCha(errorMessage ?: "") }
                    else -> { findPasswordProcessState.value = FindPasswordProcessState.Error(errorMessage ?: "") }
                }
            }
        })
    }

    /**
     * Reads the credentials stored in LiveData by loginWithEmail and the answer stored by captcha.
     * A missing value is sent as an empty string.
     */
    private fun requestLogin() {
        loginProcessState.value = LoginProcessState.Loading()
        val params = collectParameters()
        params["username"] = email.value ?: ""
        params["password"] = password.value ?: ""
        params["captcha_answer"] = captcha.value ?: ""

        app.client.requestPost(BilliUrl.USER_LOGIN, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(response: JSONObject?) {
                if (response == null) {
                    return
                }

                // getJSONObject and getString throw JSONException if "user" or "login_token" is
                // absent, and this callback does not catch it.
                preference.saveLoginToken(response.getJSONObject("user").getString("login_token"))
                preference.enableTestUser(false)
                user.parseJsonAndSave(response.getJSONObject("user"))

                // Continues the chain only after the lock is activated, going on to
                // updateDeviceInfo and then requestAppConfig.
                app.activateLock { updateDeviceInfo() }
            }

            override fun onEnd() {}

            override fun onError(errorCode: Int, errorMessage: String?) {
                // Clears the used answer so a stale captcha is not resent on the next attempt. The
                // captcha method stores a fresh one before retrying.
                captcha.value = null
                // 126: wrong captcha answer, 127: captcha required; the message carries the captcha URL
                when (errorCode) {
                    126 -> {
                        captchaUrl.value = errorMessage ?: ""
                        loginProcessState.value = LoginProcessState.CaptChaError()
                    }
                    127 -> {
                        captchaUrl.value = errorMessage ?: ""
                        loginProcessState.value = LoginProcessState.NeedCaptCha()
                    }
                    else -> {
                        loginProcessState.value = LoginProcessState.Error(errorCode, errorMessage ?: "")
                    }
                }
            }
        })
    }

    /**
     * Uses the same validation endpoint as requestAutoId but reports only email accounts. For
     * example, a response with a username and user_type "email" gives FoundEmailAccount(username).
     * Any other type or a missing username gives CannotFind, and a missing user_type makes
     * getString throw, which becomes Error.
     */
    private fun requestFindEmail() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["android_id"] = DeviceInfoUtil.getAndroidId(getApplication())
        params["device_serial_num"] = DeviceInfoUtil.getDeviceId(getApplication())
        findEmailProcessState.value = FindEmailProcessState.Loading()
        app.client.requestGet(BilliUrl.USER_VALIDATE, params, object: BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(response: JSONObject?) {
                if (response == null) {
                    findEmailProcessState.value = FindEmailProcessState.Error(getApplication<Application>().getString(R.string.error_network))
                    return
                }

                try {
                    // Passing null as the fallback lets an absent "username" key be told apart
                    // from an empty string.
                    val username = response.optString("username", null)
                    if (username == null) {
                        findEmailProcessState.value = FindEmailProcessState.CannotFind()
                    } else if ("email" == response.getString("user_type")) {
                        findEmailProcessState.value = FindEmailProcessState.FoundEmailAccount(username)
                    } else {
                        findEmailProcessState.value = FindEmailProcessState.CannotFind()
                    }

                } catch (e: JSONException) {
                    findEmailProcessState.value = FindEmailProcessState.Error(getApplication<Application>().getString(R.string.error_network))
                    e.printStackTrace()
                }

            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                findEmailProcessState.value = FindEmailProcessState.Error(getApplication<Application>().getString(R.string.error_network))
            }

            override fun onEnd() {}
        })
    }

    /**
     * Refreshes device info before fetching the app config. A failure here ends the login chain
     * with an Error state even though the token and user were already saved.
     */
    private fun updateDeviceInfo() {
        app.deviceInfo.update(object : DeviceInfo.DeviceInfoUpdateListener {
            override fun onUpdated() {
                requestAppConfig()
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                loginProcessState.value = LoginProcessState.Error(errorCode, errorMessage ?: "")
            }
        })
    }

    /**
     * Runs the device lookup only while the preference allows it. requestAutoId turns the
     * preference off once a lookup finds no account.
     */
    fun autoIdCheck() {
        if (preference.canAutoIdCheck()) {
            requestAutoId()
        }
    }

    /**
     * Trims the answer and retries the login with the email and password stored by the last
     * loginWithEmail call.
     */
    fun captcha(code: String) {
        captcha.value = code.trim()
        requestLogin()
    }

    fun captchaFindPassword(captcha: String) {
        requestPasswordFind(pendingEmail, captcha)
    }

    /**
     * Resets the screen state for reuse. passwordState goes back to Valid rather than null to
     * match its initial value.
     */
    fun clearData() {
        email.value = null
        password.value = null
        captcha.value = null
        captchaUrl.value = null
        emailState.value = null
        passwordState.value = PasswordState.Valid()
        loginProcessState.value = null
        findPasswordProcessState.value = null
        findEmailProcessState.value = null
    }

    fun getCaptchaUrl(): LiveData<String> = captchaUrl

    fun getEmail(): LiveData<String> = email

    fun getEmailState(): LiveData<EmailState> = emailState

    fun getFindEmailProcessState(): LiveData<FindEmailProcessState> = findEmailProcessState

    fun getFindPasswordProcessState(): LiveData<FindPasswordProcessState> = findPasswordProcessState

    fun getLoginProcessState(): LiveData<LoginProcessState> = loginProcessState

    fun getPassword(): LiveData<String> = password

    fun getPasswordState(): LiveData<PasswordState>  = passwordState

    fun loginWithEmail(email: String, password: String) {
        if (!isEmailValid(email.trim())) {
            emailState.value = EmailState.Error()
            return
        }

        if (password.isBlank()) {
            passwordState.value = PasswordState.Empty()
            return
        }

        // Both states are set to Valid only once both checks have passed. This clears any error
        // left from an earlier attempt.
        emailState.value = EmailState.Valid()
        passwordState.value = PasswordState.Valid()

        this.email.value = email.trim()
        this.password.value = password.trim()

        requestLogin()
    }

    fun sendFindEmail() {
        requestFindEmail()
    }

    /**
     * Validates the email as given, without trimming. The email is remembered so a later captcha
     * answer can be sent for it.
     */
    fun sendFindPassword(email: String) {
        if (!isEmailValid(email)) {
            findPasswordProcessState.value = FindPasswordProcessState.InvalidEmail()
            return
        }

        this.pendingEmail = email
        requestPasswordFind(email, "")
    }

    fun setEmail(email: String) {
        this.email.value = email
    }

    /**
     * Only switches the login state to CaptCha; no request is made until captcha supplies an
     * answer.
     */
    fun startCaptcha() {
        loginProcessState.value = LoginProcessState.CaptCha()
    }

    /**
     * Only records a "login" start event with the tracker.
     */
    fun startSignIn() {
        tracker.trackingStart("login")
    }

}
