/*
 * Dagger bindings for this library. The repository and data source interfaces map to their
 * implementations, and three qualified providers supply the coroutine dispatchers that the view
 * model injects.
 */
package com.zenvitec.buzzheadlinenews.internal.di

import com.zenvitec.buzzheadlinenews.internal.data.HeadlineNewsRepositoryImpl
import com.zenvitec.buzzheadlinenews.internal.data.source.HeadlineNewsDataSource
import com.zenvitec.buzzheadlinenews.internal.data.source.HeadlineNewsRemoteDataSource
import com.zenvitec.buzzheadlinenews.internal.domain.HeadlineNewsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal abstract class BuzzHeadlineNewsModule {
    /**
     * Requests for HeadlineNewsRepository receive HeadlineNewsRepositoryImpl, which Dagger has to
     * be able to construct.
     */
    @Binds
    abstract fun bindHeadlineNewsRepository(
        headlineNewsRepositoryImpl: HeadlineNewsRepositoryImpl,
    ): HeadlineNewsRepository

    @Binds
    abstract fun bindHeadlineDataSource(
        headlineNewsRemoteDataSource: HeadlineNewsRemoteDataSource,
    ): HeadlineNewsDataSource

    /**
     * These providers are unscoped, so Dagger calls them again for each injection; the Dispatchers
     * objects they return are shared singletons anyway.
     */
    companion object {
        @MainDispatcher
        @Provides
        fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        @IoDispatcher
        @Provides
        fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        @DefaultDispatcher
        @Provides
        fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }
}
