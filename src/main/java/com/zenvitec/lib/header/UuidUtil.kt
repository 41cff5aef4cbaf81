/*
 * Supplies a per-install id: the first call creates a random UUID and stores it in private
 * SharedPreferences, and later calls return the stored value.
 */
package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

object UuidUtil {
    private const val PREFERENCE_NAME = "UUID"
    private const val KEY_BUZZ_UUID = "BUZZ_UUID"

    @JvmStatic
    fun getUuid(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        var uuid = sharedPreferences.getString(KEY_BUZZ_UUID, null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            // apply() saves to disk in the background, but the in-memory value is updated at once,
            // so later reads return it.
            sharedPreferences.edit().putString(KEY_BUZZ_UUID, uuid).apply()
        }

        return uuid
    }
}
