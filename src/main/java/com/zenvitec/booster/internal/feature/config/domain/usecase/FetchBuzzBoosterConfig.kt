/*
 * Forwards straight to the config repository, so any caching belongs to the repository.
 * FetchBrandColorTheme and FetchExternalPointPlugin both read the config through it.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchBuzzBoosterConfig @Inject constructor(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository,
) {
    operator fun invoke(): Single<BuzzBoosterConfig> = buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
}
