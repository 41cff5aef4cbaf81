/*
 * Records a skip as today's date string in SharedPreferences. Later checks compare it with the
 * current date, so the skip lapses when the day changes.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/** "Don't show again today": remembers the day the user chose it. */
class SkipInAppMessageService @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun isNeedToSkip(): Boolean = sharedPreferences.getString(KEY_SKIP_DATE, null) == today()

    fun skipToday() {
        sharedPreferences.edit().putString(KEY_SKIP_DATE, today()).apply()
    }

    /**
     * Formats the device-local date as year-month-day, and Locale.US keeps the digits ASCII.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        private const val KEY_SKIP_DATE = "in_app_message_skip_date"
    }
}
