/*
 * Key-value store over one private SharedPreferences file, opened the first time any accessor
 * runs. Private typed get and put helpers serve the nested holders. Account prefixes its keys with
 * an app ID, AppInfo and FloatingButton use fixed keys, and Web uses keys chosen by the caller.
 * Setters write with apply, which returns at once and persists in the background. The clear
 * methods remove with commit, which writes on the calling thread. Every holder shares the one
 * file, so clearAll empties all of them.
 */
package com.zenrovel.pointhome.repository

import android.content.Context
import android.content.SharedPreferences
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer

object PrefRepository {

    /**
     * Because of by lazy, PointHomeSDK.appContext must already be set before the first read or
     * write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PointHomeSDK.appContext.getSharedPreferences("zenrovel:point_home_preferences", Context.MODE_PRIVATE)
    }

    private fun has(name: String): Boolean = sharedPreferences.contains(name)

    private fun getBoolean(name: String, defaultValue: Boolean = false): Boolean = sharedPreferences.getBoolean(name, defaultValue)

    private fun getInt(name: String, defaultValue: Int = 0): Int = sharedPreferences.getInt(name, defaultValue)

    private fun getLong(name: String, defaultValue: Long = 0): Long = sharedPreferences.getLong(name, defaultValue)

    private fun getFloat(name: String, defaultValue: Float = 0f): Float = sharedPreferences.getFloat(name, defaultValue)

    /**
     * A missing key already yields defaultValue; the elvis only turns a null result into "".
     */
    private fun getString(name: String, defaultValue: String = ""): String = sharedPreferences.getString(name, defaultValue) ?: ""

    private fun putBoolean(name: String, value: Boolean) = sharedPreferences.edit().putBoolean(name, value).apply()

    private fun putFloat(name: String, value: Float) = sharedPreferences.edit().putFloat(name, value).apply()

    private fun putInt(name: String, value: Int) = sharedPreferences.edit().putInt(name, value).apply()

    private fun putLong(name: String, value: Long) = sharedPreferences.edit().putLong(name, value).apply()

    private fun putString(name: String, value: String) = sharedPreferences.edit().putString(name, value).apply()

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Each name gets its own editor and apply, so the removals are queued as separate writes. An
     * empty array changes nothing.
     */
    fun removeAll(names: Array<String>) {
        names.forEach {
            sharedPreferences.edit().remove(it).apply()
        }
    }

    /**
     * Each key is a fixed label plus appID. For example, appID "abc" gives "AccessId:abc", so
     * different app IDs keep separate values in the same file.
     */
    class Account(val appID: String) {

        private val USER_ID: String = "AccessId:" + appID
        private val USER_KEY = "UserKey:" + appID
        private val EXTERNAL_TOKEN = "ExternalToken:" + appID

        private val ACCESS_TOKEN = "AccessToken:" + appID

        private val GUEST_WHETHER = "GuestWhether:" + appID

        private val APP_SETTING = "Setting:" + appID
        private val REFRASH_WHETHER = "SettingStatus:" + appID

        /**
         * Only the user ID and access token are removed. The user key, external token, guest flag,
         * setting and refresh flag keep their values. A failed removal is logged, and the loop
         * goes on to the next key.
         */
        fun clear() {
            arrayOf(USER_ID, ACCESS_TOKEN)
                .forEach { keyName ->
                    LogTracer.d { "clearAccounts keyName:" + keyName }
                    runCatching { sharedPreferences.edit().remove(keyName).commit() }
                        .onFailure { LogTracer.e { "clearAccounts -> keyName:" + keyName + "exception:" + it.message } }
                }
        }

        var externalToken: String
            get() = getString(EXTERNAL_TOKEN, "")
            set(value) = putString(EXTERNAL_TOKEN, value)

        var userKey: String
            get() = getString(USER_KEY, "")
            set(value) = putString(USER_KEY, value)

        /**
         * Reads "" when nothing is stored, including after clear.
         */
        var userId: String
            get() = getString(USER_ID, "")
            set(value) = putString(USER_ID, value)

        var accessToken: String
            get() = getString(ACCESS_TOKEN, "")
            set(value) = putString(ACCESS_TOKEN, value)

        var guestWhether: Boolean
            get() = getBoolean(GUEST_WHETHER, false)
            set(value) = putBoolean(GUEST_WHETHER, value)

        var appSetting: String
            get() = getString(APP_SETTING, "")
            set(value) = putString(APP_SETTING, value)

        /**
         * getBoolean's default of false applies when the key is missing.
         */
        var refreshWhether: Boolean
            get() = getBoolean(REFRASH_WHETHER)
            set(value) = putBoolean(REFRASH_WHETHER, value)
    }

    object AppInfo {
        private const val TIMESTAMP = "app-info:time-stamp"

        var timeStamp: String
            get() = getString(TIMESTAMP, "")
            set(value) = putString(TIMESTAMP, value)

        /**
         * Removes only the timestamp key, synchronously; an exception is logged rather than
         * thrown.
         */
        fun clear() {
            TIMESTAMP.let { keyName ->
                LogTracer.d { "clearAccounts keyName:" + keyName }
                runCatching { sharedPreferences.edit().remove(keyName).commit() }
                    .onFailure { LogTracer.e { "clearAccounts -> keyName:" + keyName + "exception:" + it.message } }
            }
        }
    }

    object FloatingButton {
        private const val FLOATINGBUTTON_POS_X = "floating_button:pos-x"
        private const val FLOATINGBUTTON_POS_Y = "floating_button:pos-y"

        /**
         * With no stored value, both coordinates read as 10f, not 0.
         */
        var positionX: Float
            get() = getFloat(FLOATINGBUTTON_POS_X, 10f)
            set(value) = putFloat(FLOATINGBUTTON_POS_X, value)

        var positionY: Float
            get() = getFloat(FLOATINGBUTTON_POS_Y, 10f)
            set(value) = putFloat(FLOATINGBUTTON_POS_Y, value)
    }

    /**
     * Keys are used as given, without a prefix. A key equal to another holder's key would read and
     * overwrite that entry.
     */
    object Web {
        fun saveWebStorage(key: String, value: String) {
            putString(key, value)
        }

        fun loadWebStorage(key: String): String = getString(key, "")

        /**
         * commit writes synchronously; an exception is caught and logged, so the caller never sees
         * it.
         */
        fun clear(key: String) {
            runCatching { sharedPreferences.edit().remove(key).commit() }
                .onFailure {
                    LogTracer.e { "clearWeb -> keyName: $key, exception: ${it.message}" }
                }
        }
    }
}
