/*
 * Use case that passes a user id straight to BannerRepository and returns its Single of banners
 * unchanged, with Dagger injecting the repository implementation.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single
import javax.inject.Inject

internal class FetchBanners @Inject constructor(
    private val bannerRepository: BannerRepository,
) {
    operator fun invoke(userId: String): Single<List<Banner>> = bannerRepository.fetchBanners(userId)
}
