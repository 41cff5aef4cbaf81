package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe
import javax.inject.Inject

internal class FetchPoint @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository,
) {
    /**
     * The repository is called only after the config has been fetched and its point plugin flag
     * checked.
     */
    operator fun invoke(userId: String): Maybe<Point> {
        // Only fetch the point when the point plugin is enabled in the config
        return fetchBuzzBoosterConfig.invoke().filter { it.plugins.point }.flatMap {
            pointRepository.fetchPoint(userId).toMaybe()
        }
    }
}
