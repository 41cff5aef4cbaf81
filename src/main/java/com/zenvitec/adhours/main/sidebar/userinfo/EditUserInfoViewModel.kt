/*
 * Holds the profile shown for editing. Email, nickname and birth year are read once from
 * BilliPreference, while the address is live and can be replaced through setAddress. editUserInfo
 * posts sex, age and address to the profile-change endpoint. A response with data is saved through
 * User and triggers a weather refresh when the address changed; Success is emitted after any such
 * response.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.User
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class EditUserInfoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val preference: BilliPreference,
    private val user: User,
) : AndroidViewModel(applicationContext as Application) {

    private val billiApp: BilliApp by lazy { getApplication<Application>() as BilliApp }

    /**
     * These values are read once at construction, so later preference changes are not reflected
     * while this view model lives.
     */
    val email: String = preference.email
    val nickName: String = preference.nickname
    val birthYear: String = preference.age
    private val _address = MutableLiveData<String>(preference.address)
    val address: LiveData<String> get() = _address
    private val _editAccountInfoState = MutableLiveData<EditAccountInfoState>()
    val editAccountInfoState: LiveData<EditAccountInfoState> get() = _editAccountInfoState

    fun editUserInfo() {
        submitChanges()
    }

    fun getGender(): String {
        val gender = preference.sex
        // Any value other than "M", including an empty one, is shown with the female label.
        return if (gender == "M") {
            getApplication<Application>().getString(AppResources.string.sex_male)
        } else {
            getApplication<Application>().getString(AppResources.string.sex_female)
        }
    }

    fun setAddress(address: String) {
        // Trimming means a selection with leading or trailing spaces is stored without them.
        _address.value = address.trim()
    }

    private fun submitChanges() {
        val params = mutableMapOf<String, String>()
        // Sex and age are resent unchanged from preferences. Only the address comes from this
        // screen, and it falls back to the stored value if the LiveData is null.
        params["sex"] = preference.sex
        params["age"] = preference.age
        params["address"] = _address.value ?: preference.address

        _editAccountInfoState.value = EditAccountInfoState.Loading()
        billiApp.client.requestPostWithLogin(BilliUrl.USER_PROFILE_CHANGE, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                if (result != null) {
                    val json = result.getJSONObject("user")
                    // This comparison runs before parseJsonAndSave, so the preference still holds
                    // the address from before this response.
                    if (json.getString("address") != preference.address) {
                        // 주소가 변경되면 날씨 상태를 새롭게 가져옵니다.
                        billiApp.weather.refreshLive()
                    }
                    user.parseJsonAndSave(json)
                }
                // Success is emitted even when the result is null, in which case nothing is saved.
                _editAccountInfoState.value = EditAccountInfoState.Success()
            }

            override fun onError(code: Int, error: String?) {
                _editAccountInfoState.value = EditAccountInfoState.Error(error ?: "")
            }

            override fun onEnd() {}
        })
    }

    sealed class EditAccountInfoState {
        class Loading : EditAccountInfoState()
        class Success : EditAccountInfoState()
        data class Error(val message: String) : EditAccountInfoState()
    }
}
