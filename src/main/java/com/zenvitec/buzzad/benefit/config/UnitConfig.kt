package com.zenvitec.buzzad.benefit.config

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

/**
 * The config of one ad unit (pop, feed, ...) that the SDK config carries and initializes.
 */
interface UnitConfig {
    val unitId: String
    val launcher: LauncherInternal

    fun onInitialized(context: Context)
}
