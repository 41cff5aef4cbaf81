/*
 * Dagger module supplying the shared unit map and the two RxJava schedulers, with a nested
 * abstract module binding cache, data source and repository interfaces to implementations. The
 * @Binds entries are scoped, so within one UnitComponent the repository, data source and cache are
 * single instances wired together: UnitRepositoryImpl to UnitLocalDataSource to MemoryCache.
 */
package com.zenvitec.lib.unit

import com.zenvitec.lib.unit.data.UnitDataSource
import com.zenvitec.lib.unit.data.UnitLocalDataSource
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.lib.unit.data.cache.MemoryCache
import com.zenvitec.lib.unit.data.cache.UnitCache
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
internal class UnitModule {

    /**
     * Scoped, so every injection of this map within one component receives the same instance.
     */
    @UnitScope
    @Provides
    fun provideMutableMap(): MutableMap<String, Unit<out Settings>> = mutableMapOf<String, Unit<out Settings>>()

    @MainScheduler
    @Provides
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @IOScheduler
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Module
    internal abstract class UnitBindModule {
        // MemoryCache's injected constructor uses the process-wide SingletonUnitMap, so cached
        // units are shared even across separate components.
        @UnitScope
        @Binds
        abstract fun bindsUnitCache(unitMemoryCache: MemoryCache): UnitCache

        @UnitScope
        @Binds
        abstract fun bindsUnitDataSource(unitLocalDataSource: UnitLocalDataSource): UnitDataSource

        @UnitScope
        @Binds
        abstract fun bindsUnitRepository(unitRepositoryImpl: UnitRepositoryImpl): UnitRepository
    }
}
