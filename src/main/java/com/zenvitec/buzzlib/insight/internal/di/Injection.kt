package com.zenvitec.buzzlib.insight.internal.di

import android.content.Context
import com.zenvitec.buzzlib.insight.BIConfig
import com.zenvitec.buzzlib.insight.presentation.EventTracker

/**
 * Builds the pieces of one BI instance from its config.
 */
class Injection(
    private val context: Context,
    private val instanceName: String,
    private val config: BIConfig
) {
    fun buildEventTracker(): EventTracker = EventTracker(
        config.appId,
        config.paramsBuilder,
        config.networkBlocker,
        config.retrofit
    )
}
