/*
 * Before init every call is a no-op: put and remove are skipped and get returns defaultValue.
 * After init, writes go through apply(), which stores them to disk asynchronously.
 */
package com.zenvitec.lib.mutator

import android.content.Context
import android.content.SharedPreferences

/**
 * ServerMutator's backing store: one SharedPreferences file, named at init.
 */
internal object Prefs {
    private var preferences: SharedPreferences? = null

    fun init(context: Context, name: String) {
        preferences = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun put(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * A stored string is returned; a missing key, or no preferences yet, falls back to
     * defaultValue.
     */
    fun get(key: String, defaultValue: String?): String? = preferences?.getString(key, defaultValue) ?: defaultValue

    fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }
}
