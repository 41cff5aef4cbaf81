/*
 * Stores the pop opt-in as one Boolean under a single DataStore key. enablePop and disablePop
 * overwrite it, and the reads treat a missing value as false. The combined check also requires
 * BuzzPopInternal.hasPermission, so it can be false while the stored flag is true.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal

import javax.inject.Inject

class BuzzPopOptInManager @Inject constructor(
    private val dataStore: DataStore
) {
    fun enablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, true)
    }

    fun disablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, false)
    }

    fun isPopEnabled(): Boolean {
        return dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) ?: false
    }

    fun isPopEnabledAndHasPermission(context: Context): Boolean {
        // A missing key fails the null test and ends the chain early, so hasPermission is called
        // only when the stored value is true.
        return dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) != null &&
                dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) == true &&
                BuzzPopInternal.hasPermission(context)
    }

    companion object {
        const val PREF_KEY_ENABLED_POP = "enabled-pop"
    }
}
