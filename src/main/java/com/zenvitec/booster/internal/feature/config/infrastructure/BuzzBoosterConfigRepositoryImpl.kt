package com.zenvitec.booster.internal.feature.config.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

/** Fetches the config once and answers later calls from memory (a failed fetch is tried again). */
internal class BuzzBoosterConfigRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val appKey: String,
) : BuzzBoosterConfigRepository {
    @Volatile
    private var cached: BuzzBoosterConfig? = null

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        cached?.let { Single.just(it) }
            ?: buzzBoosterApi.fetchConfig(appKey).map { it.toModel() }.doOnSuccess { cached = it }
}
