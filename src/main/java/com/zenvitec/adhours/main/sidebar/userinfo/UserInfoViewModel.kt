/*
 * Holds the profile fields read from the injected preference store as LiveData for the user-info
 * screen. The init block loads them once, and updateUserInfo reloads them by overwriting all five
 * fields. Only gender passes through a mapping that turns the stored code into a localized label;
 * the other fields are exposed unchanged.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.preference.BilliPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val preference: BilliPreference
) : AndroidViewModel(applicationContext as Application) {
    private val _email: MutableLiveData<String> = MutableLiveData()
    private val _nickName: MutableLiveData<String> = MutableLiveData()
    private val _gender: MutableLiveData<String> = MutableLiveData()
    private val _birthYear: MutableLiveData<String> = MutableLiveData()
    private val _address: MutableLiveData<String> = MutableLiveData()

    init {
        loadUserInfo()
    }

    val email: LiveData<String> get() = _email
    val nickName: LiveData<String> get() = _nickName
    /**
     * Because this is a getter, each read builds a new mapped LiveData. A stored "M" shows the
     * male label, while null, "F" or any other value falls to the female label.
     */
    val gender: LiveData<String> get() = _gender.map {
        genderLabel(it)
    }
    val birthYear: LiveData<String> get() = _birthYear
    val address: LiveData<String> get() = _address

    private fun genderLabel(gender: String?): String {
        return if (gender == "M") {
            getApplication<Application>().getString(R.string.sex_male)
        } else {
            getApplication<Application>().getString(R.string.sex_female)
        }
    }

    /**
     * Setting value rather than posting means callers must be on the main thread; updateUserInfo
     * is reached from the fragment's onResume.
     */
    private fun loadUserInfo() {
        val billiPreference = preference
        _email.value = billiPreference.email
        _nickName.value = billiPreference.nickname
        _gender.value = billiPreference.sex
        _birthYear.value = billiPreference.age
        _address.value = billiPreference.address
    }

    fun updateUserInfo() {
        loadUserInfo()
    }
}
