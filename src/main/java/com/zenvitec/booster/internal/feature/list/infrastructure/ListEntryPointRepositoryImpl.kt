/*
 * Fetches the config first, then loads the campaign list for the injected app key and user only
 * when sdkEnable is true.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/** The app's campaign list; empty while the SDK is disabled in the config. */
internal class ListEntryPointRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {
    /**
     * flatMap chains the two requests, so a config failure fails the whole Single and the list is
     * never requested.
     */
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> =
        fetchBuzzBoosterConfig().flatMap { config ->
            if (config.sdkEnable) {
                buzzBoosterApi.fetchListEntryPoints(appKey, userId).map { dtos -> dtos.map { it.toModel() } }
            } else {
                // When the SDK is disabled, an empty list is emitted without any list request.
                Single.just(emptyList())
            }
        }
}
