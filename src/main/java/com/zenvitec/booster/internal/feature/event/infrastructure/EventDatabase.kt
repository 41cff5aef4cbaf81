package com.zenvitec.booster.internal.feature.event.infrastructure

/** A database that keeps events until they are sent (the booster's and the BI events'). */
interface EventDatabase {
    fun eventDao(): EventDao
}
