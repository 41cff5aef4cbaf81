/*
 * Abstracts where a user's banners come from, returned as an RxJava Single of domain models.
 */
package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import io.reactivex.Single

interface BannerRepository {
    fun fetchBanners(userId: String): Single<List<Banner>>
}
