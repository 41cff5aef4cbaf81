/*
 * Reads the config via FetchBuzzBoosterConfig and emits only its external point plugin, Enabled
 * with a landing URL or Disabled.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Single
import javax.inject.Inject

class FetchExternalPointPlugin @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    operator fun invoke(): Single<ExternalPointPlugin> = fetchBuzzBoosterConfig().map { it.plugins.externalPoint }
}
