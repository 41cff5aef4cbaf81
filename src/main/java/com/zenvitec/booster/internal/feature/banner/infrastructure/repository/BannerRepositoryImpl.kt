/*
 * Fetches a user's banners from the remote API, sending the injected app key with each request,
 * and converts every returned transfer object into the domain model before the list is emitted.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class BannerRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : BannerRepository {

    /**
     * An empty response becomes an empty list, and API errors reach subscribers untouched because
     * map only transforms success values.
     */
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return buzzBoosterApi
            .fetchBanners(appKey, userId)
            .map { dtos -> dtos.map { dto -> dto.toModel() } }
    }
}
