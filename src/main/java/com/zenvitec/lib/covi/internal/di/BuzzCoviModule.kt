/*
 * Binds the Covi implementations to the domain service and repository interfaces, and supplies the
 * two in-memory repositories from companion singletons. Because each @Binds forwards to a concrete
 * repository type that a @Provides method returns from the companion, any request for
 * VastAdRepository or PersistentVideoStatusRepository resolves to that one instance.
 */
package com.zenvitec.lib.covi.internal.di

import android.content.Context
import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import dagger.Binds
import dagger.Module
import dagger.Provides
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

@Module
abstract class BuzzCoviModule {
    @Binds
    abstract fun bindsVideoAdService(service: CoviVideoAdService): VideoAdService

    /**
     * The binding carries its type arguments because Dagger matches keys by full generic type, and
     * LoadVideoViewUseCase<Context, CoviAdPlayerView> asks for exactly VideoViewService<Context,
     * CoviAdPlayerView>.
     */
    @Binds
    abstract fun bindsVideoViewService(service: CoviVideoViewService): VideoViewService<Context, CoviAdPlayerView>

    @Binds
    abstract fun bindsVastAdRepository(repository: VastAdInMemoryRepository): VastAdRepository

    /**
     * The ended flags written through UpdatePersistentVideoStatusUseCase are read back by
     * ApplyPersistentVideoStatusUseCase through this binding.
     */
    @Binds
    abstract fun bindsPersistentVideoStatusRepository(repository: PersistentVideoStatusInMemoryRepository): PersistentVideoStatusRepository

    companion object {
        // One of each for the process: every BuzzCovi builds its own component, and a view is
        // loaded by another BuzzCovi than the one that loaded its ad.
        private val vastAdInMemoryRepository = VastAdInMemoryRepository()
        private val videoStatusInMemoryRepository = PersistentVideoStatusInMemoryRepository()

        @Provides
        fun providesVastAdInMemoryRepository(): VastAdInMemoryRepository = vastAdInMemoryRepository

        @Provides
        fun providesVideoStatusInMemoryRepository(): PersistentVideoStatusInMemoryRepository = videoStatusInMemoryRepository
    }
}
