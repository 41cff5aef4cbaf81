/*
 * Checks a typed birth year against an allowed age range and publishes the outcome through
 * birthYearState. The year is stored only when it is accepted.
 */
package com.zenvitec.adhours.sign.signup

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class BirthYearViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : AndroidViewModel(
    applicationContext as Application
) {

    private val _birthYear = MutableLiveData<String>()
    val birthYear: LiveData<String>
        get() = _birthYear

    private val _birthYearState = MutableLiveData<BirthYearState?>()
    val birthYearState: LiveData<BirthYearState?>
        get() = _birthYearState

    fun checkBirthYear(year: String) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        try {
            // With the current year Y, birth year Y-15 gives age 14 and Y-101 gives age 100, the
            // two accepted limits; Y-14 gives 13 and is rejected.
            val age = currentYear - year.toInt() - 1  // 실제 만 나이로 계산
            if (age in 14..100) {
                // 가입 가능
                _birthYear.value = year
                _birthYearState.value = BirthYearState.Vaild()
                return
            }
        } catch (e: NumberFormatException) {
        }
        // Reached for ages outside the range and for text that is not an integer, including empty
        // input or a value beyond Int range. In those cases birthYear keeps whatever earlier value
        // it had.
        _birthYearState.value = BirthYearState.Error()
    }

    fun clearState() {
        _birthYearState.value = null
    }
    sealed class BirthYearState {
        class Vaild : BirthYearState()
        class Error: BirthYearState()
    }

    companion object
}
