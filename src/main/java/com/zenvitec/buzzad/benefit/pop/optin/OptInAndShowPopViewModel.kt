package com.zenvitec.buzzad.benefit.pop.optin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The opt-in dialog's answer: confirming tells the screen to go on (permission, then pop),
 * cancelling tells it to close.
 */
class OptInAndShowPopViewModel : ViewModel() {
    private val _shouldContinue = MutableLiveData<Boolean>()
    val shouldContinue: LiveData<Boolean> = _shouldContinue

    private val _shouldFinish = MutableLiveData<Boolean>()
    val shouldFinish: LiveData<Boolean> = _shouldFinish

    fun executeConfirmation() {
        _shouldContinue.value = true
    }

    fun executeCancellation() {
        _shouldFinish.value = true
    }
}
