/*
 * Feed unit configuration. Each read of launcher returns a new DefaultLauncher, and initialization
 * does nothing. The internal constructor limits creation to this module, and @Keep protects the
 * class from code shrinking.
 */
package com.zenvitec.buzzad.benefit.feed

import android.content.Context

import androidx.annotation.Keep

import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

@Keep
class FeedConfig internal constructor(
    override val unitId: String,
) : UnitConfig {
    override val launcher: LauncherInternal
        get() = DefaultLauncher()

    override fun onInitialized(context: Context) {}
}
