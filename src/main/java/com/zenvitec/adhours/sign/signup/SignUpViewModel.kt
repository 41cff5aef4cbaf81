/*
 * Collects the email sign-up form and drives the chain of requests behind it. Setters store each
 * field in private LiveData. signUp() checks the address, posts Loading and calls requestSignUp(),
 * which merges form, captcha, country, location, security and device values into one POST. A
 * successful response saves the login token and user, then the activateLock callback runs
 * updateDeviceInfo(), whose success triggers requestAppConfig(), whose response posts Success and
 * calls endSignUp(). Failures at each step post Error, while server codes 126 and 127 post
 * NeedCaptCha so the screen can collect an answer for checkCaptcha().
 */
package com.zenvitec.adhours.sign.signup

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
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
import com.zenvitec.adhours.common.util.TimeUtil
import com.zenvitec.adhours.common.util.VersionUtil
import com.zenvitec.buzzad.analytics.BATracker
import com.igaworks.v2.core.AbxCommon
import com.igaworks.v2.core.AdBrixRm
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the context, user, config, preferences and tracker; the context is cast to
 * Application for the AndroidViewModel base, so it must be the application object itself.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val billiUser: User,
    private val billiConfig: BilliConfig,
    private val billiPreference: BilliPreference,
    private val tracker: BilliTracker
) : AndroidViewModel(applicationContext as Application) {

    /**
     * Resolved on first use; the cast throws ClassCastException if the application is not a
     * BilliApp.
     */
    private val app: BilliApp by lazy {
        getApplication<Application>() as BilliApp
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Form fields stay null until their setter runs, and requestSignUp() sends an empty string for
     * any that are still null.
     */
    private val emailLiveData = MutableLiveData<String>()
    private val passwordLiveData = MutableLiveData<String>()
    private val phoneLiveData = MutableLiveData<String>()

    private val nicknameLiveData = MutableLiveData<String>()
    private val birthYearLiveData = MutableLiveData<String>()
    /**
     * Starts as GENDER_MALE (true), so a form that never calls setGender() sends "M".
     */
    private val genderLiveData = MutableLiveData(GENDER_MALE)
    private val addressLiveData = MutableLiveData<String>()
    private val recommenderLiveData = MutableLiveData<String>()
    private val captchaLiveData = MutableLiveData<String>()
    /**
     * Holds the latest step result for the screen; clearSignUpProcessState() resets it to null.
     */
    private val signUpStateLiveData = MutableLiveData<SignUpProcessState>()

    val email: LiveData<String> = emailLiveData
    val password: LiveData<String> = passwordLiveData
    val address: LiveData<String> = addressLiveData
    val gender: LiveData<Boolean> = genderLiveData
    val captcha: LiveData<String> = captchaLiveData
    val signUpProcessState: LiveData<SignUpProcessState> = signUpStateLiveData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Reports the start of the email flow to the tracker and leaves all form state untouched.
     */
    fun startSignUp() {
        tracker.trackingStart("email")
    }

    /**
     * Like startSignUp() and startSetProfile(), this only reports progress to the tracker.
     */
    fun startSmsAuth() {
        tracker.trackingSignupStep2()
    }

    fun startSetProfile() {
        tracker.trackingSignupStep3()
    }

    /**
     * Sends the CPA, SelveDex and tracker completion events. It runs once per successful app config
     * response, so every extra call reports the sign-up again.
     */
    fun endSignUp() {
        // CPA completion event
        BATracker.cpaCompleted(applicationContext)

        // SelveDex sign-up event
        AbxCommon.signUp(AdBrixRm.CommonSignUpChannel.UserId)
        tracker.trackingSignupCompleted()
    }

    /**
     * Stored as given, without trimming, and sent as the "phone" field.
     */
    fun setPhoneNumber(number: String) {
        phoneLiveData.value = number
    }

    /**
     * Reads the default display's pixel size and formats it width first, so a screen 1080 wide and
     * 2340 high gives "1080x2340"; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private fun getDeviceResolution(): String {
        val displayMetrics = DisplayMetrics()
        val windowManager = getApplication<Application>().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        return String.format(Locale.US, "%dx%d", width, height)
    }

    /**
     * Maps the Boolean gender to the server code: true (GENDER_MALE) gives "M", false gives "F".
     */
    private fun genderCode(male: Boolean): String {
        return if (male) "M" else "F"
    }

    /**
     * Uses a LinkedHashMap so entries keep insertion order; this map is merged last in
     * requestSignUp(), so its keys replace any same-named key added earlier.
     */
    private fun buildDeviceParams(): Map<String, String> {
        val param = LinkedHashMap<String, String>()
        param["carrier"] = DeviceInfoUtil.getCarrier(getApplication<Application>())
        param["android_device_name"] = DeviceInfoUtil.getDeviceName()
        param["device_name"] = "android"
        param["device_os"] = Build.VERSION.SDK_INT.toString()
        param["mactoken"] = DeviceInfoUtil.getMacAddress(getApplication<Application>())
        param["app_version"] = VersionUtil.getVersionCode(getApplication<Application>()).toString()
        param["device_resolution"] = getDeviceResolution()
        param["interests"] = billiPreference.interests
        param["pushtoken"] = billiPreference.pushtoken
        param["android_referrer"] = billiPreference.installReferrer
        param["gudid"] = billiPreference.gudid
        return param
    }

    private fun buildSecurityParams(): Map<String, String> {
        val param = LinkedHashMap<String, String>()
        val adId = billiPreference.advertisingID
        val deviceSerial = DeviceInfoUtil.getDeviceId(getApplication<Application>())
        val androidId = DeviceInfoUtil.getAndroidId(getApplication<Application>())
        val ts = TimeUtil.getCurrentTimestamp().toString()
        // A null email or password counts as an empty string, the same value requestSignUp() sends
        // for it.
        val email = emailLiveData.value ?: ""
        val password = passwordLiveData.value ?: ""
        val checkSum = BilliUtil.makeCheckSum(email + password + adId + deviceSerial + androidId + ts)

        param["advertising_identifier"] = adId
        param["device_serial_num"] = deviceSerial
        param["android_id"] = androidId
        param["ts"] = ts
        param["digest"] = checkSum

        return param
    }

    /**
     * Second link of the chain: only a successful device-info refresh moves on to the app config
     * request, and a failure posts Error with the listener's message or an empty string.
     */
    private fun updateDeviceInfo() {
        app.deviceInfo.update(object : DeviceInfo.DeviceInfoUpdateListener {
            override fun onUpdated() {
                requestAppConfig()
            }

            override fun onError(code: Int, message: String?) {
                signUpStateLiveData.value = SignUpProcessState.Error(message?: "")
            }
        })
    }

    /**
     * Last link of the chain; it runs only after a successful sign-up and device-info update.
     */
    private fun requestAppConfig() {
        val param: MutableMap<String, String> = HashMap<String, String>()

        param["os"] = "android"
        param["version"] = VersionUtil.getVersionCode(getApplication<Application>()).toString()
        param["user_id"] = billiPreference.userId

        // putAll runs after the fixed keys, so a build parameter named os, version or user_id
        // would replace them.
        val utilParam = DeviceInfoUtil.getBuildParameters(true)
        param.putAll(utilParam)

        val client = app.client
        client.requestGet(BilliUrl.SUPPORT_APP_CONFIG, param, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                try {
                    billiConfig.updateAppConfig(result)
                } catch (e: JSONException) {
                    // sign-up is completed even if the app config cannot be parsed
                } finally {
                    // The finally block also runs if updateAppConfig throws something other than
                    // JSONException; that exception then propagates after Success is posted and
                    // endSignUp() has run.
                    signUpStateLiveData.value = SignUpProcessState.Success()
                    endSignUp()
                }
            }

            override fun onError(code: Int, message: String?) {
                signUpStateLiveData.value = SignUpProcessState.Error(message?: "")
            }

            override fun onEnd() {

            }
        })
    }

    /**
     * Rebuilds the whole request on each call, from signUp() and again from checkCaptcha(), so
     * every attempt gets a fresh timestamp and digest.
     */
    private fun requestSignUp() {
        val param = LinkedHashMap<String, String>()
        param["email"] = emailLiveData.value?:""
        param["password"] = passwordLiveData.value?:""
        param["nickname"] = nicknameLiveData.value?:""

        val recommender = recommenderLiveData.value
        // A non-blank recommender marks the user as recommended in preferences before the request
        // is sent, whatever its outcome; a blank or null one is left out of the request.
        if (!recommender.isNullOrBlank()) {
            billiPreference.setRecommended(true)
            param["recommender_nickname"] = recommenderLiveData.value?:""
        }

        param["age"] = birthYearLiveData.value?:""
        param["address"] = addressLiveData.value?:""
        // A null gender falls back to GENDER_MALE, which sends "M".
        param["sex"] = genderCode(genderLiveData.value ?: GENDER_MALE)
        param["phone"] = phoneLiveData.value?:""

        val captcha = captchaLiveData.value
        // The captcha answer is sent only after the user has entered a non-blank one.
        if (!captcha.isNullOrBlank()) {
            param["captcha_answer"] = captcha
        }

        // The helper maps are merged in the order country, location, security, device; with
        // putAll, a later map overwrites any earlier key of the same name.
        val additionalParam = BilliUtil.getCountryParameters(getApplication<Application>(), true)
        param.putAll(additionalParam)

        val geoParams = app.locationManager.geoParameters
        param.putAll(geoParams)

        val securityParams = buildSecurityParams()
        param.putAll(securityParams)

        val deviceParams = buildDeviceParams()
        param.putAll(deviceParams)

        app.client.requestPost(BilliUrl.USER_SIGNUP, param, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                if (jsonObject != null) {
                    // The token and email are stored before the user object is parsed and before
                    // the device-info refresh starts.
                    billiPreference.saveLoginToken(jsonObject.getJSONObject("user").getString("login_token"))
                    billiPreference.saveEmail(emailLiveData.value)
                    // The token-sent flag is set only when an FCM token was already obtained;
                    // otherwise it is left as it was.
                    if (billiPreference.isGetFCMTokenSuccess) {
                        billiPreference.setSentTokentoServer(true)
                    }
                    billiPreference.enableTestUser(false)
                    billiUser.parseJsonAndSave(jsonObject.getJSONObject("user"))
                    // The rest of the chain runs from the callback given to activateLock, not
                    // directly from this response handler.
                    app.activateLock {
                        updateDeviceInfo()
                    }
                }
            }

            override fun onError(errorCode: Int, message: String?) {
                //잘못된 captcha 요청값 으로 캡차 재 요청
                if (errorCode == 126) {
                    captchaLiveData.value = null
                    signUpStateLiveData.value = SignUpProcessState.NeedCaptCha(message ?: "")
                } else if (errorCode == 127) {
                    signUpStateLiveData.value = SignUpProcessState.NeedCaptCha(message ?: "")
                } else {
                    signUpStateLiveData.value = SignUpProcessState.Error(message ?: "")
                }
            }

            override fun onEnd() {

            }
        })
    }

    /**
     * Email and password are stored untrimmed, unlike address and captcha, and they form the first
     * two parts of the digest input.
     */
    fun setAuthInfo(email: String, password: String) {
        emailLiveData.value = email
        passwordLiveData.value = password
    }

    fun setNickName(nickName: String) {
        nicknameLiveData.value = nickName
    }

    fun setBirthYear(birthYear: String) {
        birthYearLiveData.value = birthYear
    }

    fun setGender(gender: Boolean) {
        genderLiveData.value = gender
    }

    /**
     * Trimmed on the way in, so the stored address has no leading or trailing spaces.
     */
    fun setAddress(address: String) {
        addressLiveData.value = address.trim()
    }

    /**
     * Only a null address, meaning setAddress() was never called, stops sign-up here with the
     * localized address-required message; any stored value posts Loading and starts the request.
     */
    fun signUp() {
        if (addressLiveData.value == null) {
            signUpStateLiveData.value = SignUpProcessState.Error(getApplication<Application>().getString(R.string.profileactivity_address_required))
            return
        }

        signUpStateLiveData.value = SignUpProcessState.Loading()
        requestSignUp()
    }

    /**
     * Stores the trimmed answer and resends the full sign-up without posting Loading first.
     */
    fun checkCaptcha(captcha: String) {
        captchaLiveData.value = captcha.trim()
        requestSignUp()
    }

    /**
     * Error and NeedCaptCha carry a message string, while Loading and Success carry none; Loading
     * and Success are plain classes, so each instance is a distinct value.
     */
    sealed class SignUpProcessState {
        data class Error(val errorMessage: String) : SignUpProcessState()
        class Loading : SignUpProcessState()
        class Success : SignUpProcessState()
        class NeedCaptCha(val captchaUrl: String) : SignUpProcessState()
    }

    /**
     * Posts null so a state that was already handled does not fire again; observers must ignore
     * null.
     */
    fun clearSignUpProcessState() {
        signUpStateLiveData.value = null
    }

    /**
     * Gender flags: genderCode() turns true into "M" and false into "F".
     */
    companion object {
        const val GENDER_MALE = true
        const val GENDER_FEMALE = false
    }
}
