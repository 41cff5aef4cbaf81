package com.zenvitec.buzzlib.insight.internal.di

import android.content.Context
import androidx.room.Room
import com.zenvitec.buzzlib.insight.BIConfig
import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.BIDatabase
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.buzzlib.insight.presentation.EventTracker

/**
 * Builds the pieces of one BI instance from its config; each instance keeps its events in a
 * database of its own name.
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
        config.retrofit,
        EventsLocalDataSourceImpl(
            Room.databaseBuilder(context.applicationContext, BIDatabase::class.java, "bi_$instanceName.db").build().eventDao(),
            EventFilter()
        )
    )
}
