/*
 * Collects account-deletion reasons and free-text feedback, posts them to the user-delete
 * endpoint, and reports Loading, Success or Error through deleteAccountState. Checkbox callbacks
 * feed check(), and the layout binds ectFeedBack. deleteAccount() validates the input before
 * requestDeletion() builds the reason string. On success the view model tracks the event and
 * clears local login data before it emits Success.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.tracker.BilliTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val tracker: BilliTracker,
) : AndroidViewModel(applicationContext as Application) {

    private val billiApp: BilliApp by lazy { getApplication<Application>() as BilliApp }

    private val _agreeToDelete = MutableLiveData(false)
    val agreeToDelete: LiveData<Boolean> get() = _agreeToDelete
    val ectFeedBack = ObservableField<String>()
    private val _deleteAccountState = MutableLiveData<DeleteAccountState>()
    val deleteAccountState: LiveData<DeleteAccountState> get() = _deleteAccountState
    /**
     * Because this is a set, checking the same reason twice keeps only one entry. mutableSetOf
     * keeps insertion order, so reasons appear in the joined string in the order they were
     * checked.
     */
    private val selectedReasons = mutableSetOf<String>()

    fun check(isChecked: Boolean, reason: String) {
        if (isChecked) selectedReasons += reason else selectedReasons -= reason
    }

    fun clearData() {
        ectFeedBack.set("")
        selectedReasons.clear()
    }

    fun deleteAccount() {
        // At least one checked reason or non-blank feedback is required; an empty set with
        // feedback of only spaces emits Error and sends no request.
        if (selectedReasons.isEmpty() && ectFeedBack.get().isNullOrBlank()) {
            _deleteAccountState.value = DeleteAccountState.Error(
                getApplication<Application>().getString(AppResources.string.deleteaccountactivity_reason_required),
            )
            return
        }
        requestDeletion()
    }

    fun setAgreement() {
        // A null value counts as not agreed, so the first call turns null or false into true and
        // the next call turns it back to false.
        _agreeToDelete.value = _agreeToDelete.value != true
    }

    private fun requestDeletion() {
        val params = mutableMapOf<String, String>()
        params["reason"] = buildReason()
        _deleteAccountState.value = DeleteAccountState.Loading()
        billiApp.client.requestPostWithLogin(BilliUrl.USER_DELETE, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                tracker.trackingDeleteAccount()
                // Tracking and clearing run before Success is set, so observers of Success see the
                // local data already cleared.
                billiApp.clearDataForLogout()
                _deleteAccountState.value = DeleteAccountState.Success()
            }

            override fun onError(code: Int, error: String?) {
                _deleteAccountState.value = DeleteAccountState.Error(error ?: "")
            }

            override fun onEnd() = Unit
        })
    }

    private fun buildReason(): String {
        val reason = StringBuilder()
        // Each reason gets a trailing comma. With reasons "A" and "B" and 60 characters of
        // feedback, the result is "A,B," followed by the first 50 characters of the feedback.
        selectedReasons.forEach { reason.append(it).append(",") }
        val feedbackText = ectFeedBack.get().orEmpty()

        val maxLength = 50
        val limitedFeedback = if (feedbackText.length >= maxLength) {
            feedbackText.substring(0, maxLength)
        } else {
            feedbackText
        }

        reason.append(limitedFeedback)
        return reason.toString()
    }

    sealed class DeleteAccountState {
        class Loading : DeleteAccountState()
        class Success : DeleteAccountState()
        data class Error(val message: String) : DeleteAccountState()
    }
}
