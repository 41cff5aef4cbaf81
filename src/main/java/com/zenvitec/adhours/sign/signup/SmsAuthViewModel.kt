/*
 * Runs the SMS step of sign-up in two calls: sendAuthCode() asks the server to text a code to a
 * phone number, and checkAuthCode() posts that phone together with the code the user typed. Each
 * call first rejects blank input with a local Error of code -100, then reports a tracker event,
 * stores the trimmed value and sends a POST through requestPostWithLogin. Send results go to
 * smsStatus and smsSent and verification results go to smsAuthCodeStatus. checkAuthCode() uses the
 * phone stored by an earlier sendAuthCode().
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
import com.zenvitec.adhours.common.tracker.BilliTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Hilt supplies only the context and tracker; the context is cast to Application for the
 * AndroidViewModel base.
 */
@HiltViewModel
class SmsAuthViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val tracker: BilliTracker
) : AndroidViewModel(applicationContext as Application) {

    /**
     * Resolved on first use; the cast throws ClassCastException if the application is not a
     * BilliApp.
     */
    private val app: BilliApp by lazy {
        getApplication<Application>() as BilliApp
    }

    private val phoneLiveData = MutableLiveData<String>()
    private val authCodeLiveData = MutableLiveData<String>()
    private val smsStatusLiveData = MutableLiveData<SmsState>()
    /**
     * Starts false and becomes true after a successful send; nothing in this class sets it back.
     */
    private val smsSentLiveData = MutableLiveData(false)
    private val smsAuthCodeStatusLiveData = MutableLiveData<SmsAuthCodeState>()

    val phoneNumber: LiveData<String> = phoneLiveData
    val authCode: LiveData<String> = authCodeLiveData
    val smsStatus: LiveData<SmsState> = smsStatusLiveData
    val smsAuthCodeStatus: LiveData<SmsAuthCodeState> = smsAuthCodeStatusLiveData
    val smsSent: LiveData<Boolean> = smsSentLiveData

    /**
     * Both steps report through the same step-2 tracker call, told apart by the event name.
     */
    private fun trackSignupStep(eventName: String) {
        tracker.trackingSignupStep2(eventName)
    }

    fun sendAuthCode(phoneNumber: String) {
        // The blank check runs on the raw text, but the trimmed text is stored, e.g. " 12345 "
        // passes and is stored as "12345"; a blank number posts its Error to smsAuthCodeStatus,
        // not smsStatus.
        if (phoneNumber.isBlank()) {
            smsAuthCodeStatusLiveData.value = SmsAuthCodeState.Error(-100, getApplication<Application>().getString(R.string.invalid_phone_number))
            return
        }

        trackSignupStep("request-sms")
        phoneLiveData.value = phoneNumber.trim()
        requestSmsCode()
    }

    fun checkAuthCode(authCode: String) {
        // Uses the same local code -100 as a blank phone, but with the invalid-auth-code message.
        if (authCode.isBlank()) {
            smsAuthCodeStatusLiveData.value = SmsAuthCodeState.Error(-100, getApplication<Application>().getString(R.string.invalid_authcode))
            return
        }

        trackSignupStep("verify")
        authCodeLiveData.value = authCode.trim()
        verifyAuthCode()
    }

    /**
     * Clears only the auth-code status; smsStatus and smsSent keep their values.
     */
    fun clearState() {
        smsAuthCodeStatusLiveData.value = null
    }

    /**
     * Sends the stored phone, or an empty string if none is stored; server failures go to
     * smsStatus with their code.
     */
    private fun requestSmsCode() {
        val param = LinkedHashMap<String, String>()
        param["phone"] = phoneLiveData.value?:""
        app.client.requestPostWithLogin(BilliUrl.SMS_AUTH_SIGNUP_SEND, param, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                smsStatusLiveData.value = SmsState.Sent()
                smsSentLiveData.value = true
            }

            override fun onError(errorCode: Int, message: String?) {
                smsStatusLiveData.value = SmsState.Error(errorCode, message?:"")
            }

            override fun onEnd() {

            }
        })
    }

    /**
     * Pairs the stored phone with the trimmed code, so an empty phone is sent if sendAuthCode()
     * never stored one.
     */
    private fun verifyAuthCode() {
        val param = LinkedHashMap<String, String>()
        param["phone"] = phoneLiveData.value?:""
        param["auth_code"] = authCodeLiveData.value?:""
        app.client.requestPostWithLogin(BilliUrl.SMS_AUTH_SIGNUP_AUTH, param, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                smsAuthCodeStatusLiveData.value = SmsAuthCodeState.Valid()
                // A valid code also posts Sent to smsStatus again.
                smsStatusLiveData.value = SmsState.Sent()
            }

            override fun onError(errorCode: Int, message: String?) {
                smsAuthCodeStatusLiveData.value = SmsAuthCodeState.Error(errorCode, message?:"")
            }

            override fun onEnd() {

            }
        })
    }

    sealed class SmsState {
        class Sent : SmsState()
        class Error(val code: Int, val message: String) : SmsState()
    }

    sealed class SmsAuthCodeState {
        class Error(val code: Int, val message: String) : SmsAuthCodeState()
        class Valid : SmsAuthCodeState()
        class Loading : SmsAuthCodeState()
    }
}
