/*
 * Supplies the app-wide graph's event storage, this install's id and the SDK's preferences file.
 * The event repository, its local data source and the event database are scoped, so the component
 * holds one of each. The UUID and preferences providers are unscoped and run again on every
 * request, so the id is read back from preferences each time.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
internal abstract class BuzzBoosterModule {
    companion object {
        private const val PREFERENCES_NAME = "com.zenvitec.booster"
        private const val KEY_BUZZ_UUID = "buzz_uuid"

        /**
         * Joins the remote and local event sources into the single EventRepository this component
         * hands out.
         */
        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteEventDataSource: RemoteEventDataSource,
            localEventDataSource: LocalEventDataSource,
        ): EventRepository = EventRepositoryImpl(remoteEventDataSource, localEventDataSource)

        /** This install's id: made once, then kept in the SDK's preferences. */
        @Provides
        fun providesBuzzUuid(context: Context): String {
            // The first call finds no stored value, makes a random UUID and saves it with apply,
            // which writes to disk asynchronously; later calls read that value back.
            val preferences = providesSharedPreferences(context)
            return preferences.getString(KEY_BUZZ_UUID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_BUZZ_UUID, it).apply() }
        }

        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl = EventDatabaseImpl.getDatabase(context)

        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(eventDatabaseImpl: EventDatabaseImpl): LocalEventDataSource =
            LocalEventDataSource(eventDatabaseImpl)

        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
