/*
 * Dagger module for the session graph. The nested abstract module binds the repository and cache
 * implementations to their interfaces as singletons within SessionComponent. The provider methods
 * have no scope, so each injection gets a new ParamsBuilder or mapper.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.paramsbuilder.ParamsBuilder
import com.zenvitec.lib.session.data.cache.SessionCache
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl
import com.zenvitec.lib.session.domain.repository.SessionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionModule {
    @Module
    internal abstract class SessionBindingModule {
        @Singleton
        @Binds
        abstract fun bindSessionRepository(sessionRepositoryImpl: SessionRepositoryImpl): SessionRepository

        @Singleton
        @Binds
        abstract fun bindSessionSharedPreferenceCache(sessionSharedPreferenceCache: SessionSharedPreferenceCache): SessionCache
    }

    @Provides
    fun provideParamsBuilder(): ParamsBuilder<SessionRequest> {
        return ParamsBuilder()
    }

    @Provides
    fun provideSessionMapper(): SessionMapper {
        return SessionMapper()
    }

    @Provides
    fun provideSessionRequestMapper(): SessionRequestMapper {
        return SessionRequestMapper()
    }
}
