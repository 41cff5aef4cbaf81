/*
 * Checks a nickname locally for blankness, then asks the server whether it is acceptable,
 * publishing each step through nickNameState. checkNickName stores the trimmed nickname and calls
 * requestNickNameValidation, which sets Loading and lets the network callbacks replace it with
 * Vaild or Error. clearState resets the state to null.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class NickNameViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : AndroidViewModel(
    applicationContext as Application
) {
    val applicationContext: Context = applicationContext
    /**
     * The cast runs on first access and throws ClassCastException if the application is not a
     * BilliApp.
     */
    val app: BilliApp by lazy {
        getApplication<Application>() as BilliApp
    }
    private val _nickName = MutableLiveData<String>()
    val nickName: LiveData<String>
        get() = _nickName

    private val _nickNameState = MutableLiveData<NickNameState?>()
    val nickNameState: LiveData<NickNameState?>
        get() = _nickNameState

    private fun requestNickNameValidation() {
        val params = mutableMapOf<String, String?>().apply {
            // Uses the same USER_VALIDATE endpoint as the email check in AuthInfoViewModel,
            // differing only in the parameter name.
            put("nickname", _nickName.value.orEmpty())
        }
        _nickNameState.value = NickNameState.Loading()
        app.client.requestGet(BilliUrl.USER_VALIDATE, params,
            object : BilliClient.ResponseListener<JSONObject> {
                override fun onError(code: Int, message: String?) {
                    // Only the message is kept; the server's error code is dropped.
                    _nickNameState.value = NickNameState.Error(message.orEmpty())
                }

                override fun onSuccess(response: JSONObject) {
                    _nickNameState.value = NickNameState.Vaild()
                }

                override fun onEnd() {}
            })
    }

    fun checkNickName(nickName: String) {
        // The blank check runs on the untrimmed input, so whitespace-only text is rejected locally
        // and never reaches the server. On that failure nickName keeps its earlier value.
        if (nickName.isBlank()) {
            val message = getApplication<Application>().getString(R.string.empty_nickname)
            _nickNameState.value = NickNameState.Error(message)
            return
        }
        _nickName.value = nickName.trim()
        requestNickNameValidation()
    }

    fun clearState() {
        _nickNameState.value = null
    }

    sealed class NickNameState {
        class Error(val message: String) : NickNameState()
        class Loading(): NickNameState()
        class Vaild : NickNameState()
    }
}
