/*
 * Use case that forwards the user id to ListEntryPointRepository and returns the campaign list
 * entries it emits unchanged.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single
import javax.inject.Inject

class FetchListEntryPoints @Inject constructor(
    private val listEntryPointRepository: ListEntryPointRepository,
) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> =
        listEntryPointRepository.fetchListEntryPoints(userId)
}
