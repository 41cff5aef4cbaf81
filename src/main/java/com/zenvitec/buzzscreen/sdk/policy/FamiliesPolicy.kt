/*
 * Decides whether a user counts as a child from the birth year alone, subtracting it from the
 * calendar year, so age ignores whether the birthday has passed this year.
 */
package com.zenvitec.buzzscreen.sdk.policy

import java.util.Calendar

class FamiliesPolicy {
    private val currentYear: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar[Calendar.YEAR]
        }

    fun getAge(
        yearNow: Int,
        birthYear: Int,
    ) = yearNow - birthYear

    fun getAge(birthYear: Int): Int {
        return getAge(currentYear, birthYear)
    }

    fun isChild(birthYear: Int?): Boolean {
        // A missing birth year or one before 1900 counts as a child; otherwise a birth year 13
        // years back gives age 13, still a child, and 14 years back does not.
        return if (birthYear == null || birthYear < MINIMUM_VALID_BIRTH_YEAR) true
        else {
            val age = getAge(birthYear)
            isChildAge(age)
        }
    }

    fun isChildAge(age: Int) = age <= RESTRICTED_MAXIMUM_AGE

    companion object {
        /**
         * 이 나이 이하는 아동으로 보고 제한한다.
         */
        internal const val RESTRICTED_MAXIMUM_AGE = 13

        /**
         * 이보다 이른 출생연도는 유효하지 않은 값으로 보고 아동으로 처리한다.
         */
        private const val MINIMUM_VALID_BIRTH_YEAR = 1900
    }
}
