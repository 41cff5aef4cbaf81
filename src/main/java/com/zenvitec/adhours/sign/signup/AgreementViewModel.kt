/*
 * Holds the two sign-up consent flags and derives an "all agreed" flag from them. Each click
 * handler flips one or both flags and then calls updateAgreeAll, so agreeAll is true only when
 * both term and personal-information consent are true.
 */
package com.zenvitec.adhours.sign.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AgreementViewModel : ViewModel() {

    private val _agreeTerm = MutableLiveData(false)
    private val _agreePersonalInformation = MutableLiveData(false)
    private val _agreeAll = MutableLiveData(false)

    val agreeTerm: LiveData<Boolean>
        get() = _agreeTerm
    val agreePersonalInformation: LiveData<Boolean>
        get() = _agreePersonalInformation
    val agreeAll: LiveData<Boolean>
        get() = _agreeAll

    /**
     * Null counts as false, so an unset flag can never make agreeAll true.
     */
    private fun updateAgreeAll() {
        _agreeAll.value = (_agreeTerm.value ?: false) && (_agreePersonalInformation.value ?: false)
    }

    fun clickAgreeAll() {
        // If only one flag is set, agreeAll is false, so this click sets both to true.
        if (_agreeAll.value ?: false) {
            _agreeTerm.value = false
            _agreePersonalInformation.value = false
        } else {
            _agreeTerm.value = true
            _agreePersonalInformation.value = true
        }
        updateAgreeAll()
    }

    fun clickPersonalInformation() {
        _agreePersonalInformation.value = !(_agreePersonalInformation.value ?: false)
        updateAgreeAll()
    }

    fun clickTerm() {
        _agreeTerm.value = !(_agreeTerm.value ?: false)
        updateAgreeAll()
    }
}
