/*
 * Wires the BI event feature into Dagger: one database per @BoosterBIScope component backs a
 * @BIEvent-qualified LocalEventDataSource. That source and the graph's RemoteEventDataSource then
 * build the @BIEvent EventRepository. The qualifier keeps these bindings apart from other bindings
 * of the same types.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
abstract class BoosterBIModule {
    companion object {
        /**
         * Goes through getDatabase, whose static cache hands even a newly built component the same
         * database.
         */
        @BoosterBIScope
        @Provides
        fun providesBIEventDatabase(context: Context): BIEventDatabase = BIEventDatabase.getDatabase(context)

        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource =
            LocalEventDataSource(bIEventDatabase)

        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource,
        ): EventRepository = BIEventRepositoryImpl(remoteEventDataSource, localEventDataSource)
    }
}
