/*
 * Gets a user's point unit from the repository, emitting an empty string instead of an error when
 * the fetch fails.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchPointUnit @Inject constructor(
    private val pointRepository: PointRepository,
) {
    operator fun invoke(userId: String): Single<String> {
        return pointRepository.fetchPointUnit(userId).onErrorReturn { "" }
    }
}
