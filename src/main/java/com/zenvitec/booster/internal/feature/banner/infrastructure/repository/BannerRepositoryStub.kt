/*
 * Serves a fixed pair of sample banners through the same repository interface as the
 * network-backed implementation, with no request or delay involved.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single
class BannerRepositoryStub : BannerRepository {

    override fun fetchBanners(userId: String): Single<List<Banner>> {
        // The user id is ignored and the list is emitted at once. Both entries share one campaign
        // id and blank deeplink and destination, so a click on either reports identical values.
        // They differ only in image URL and in a background colour string that the adapter parses
        // with Color.parseColor, which accepts this #RRGGBB form.
        return Single.just(
            listOf(
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6209/image/kisspng-hot-chocolate-chocolate-bar-chocolate-cake-clip-ar-coffe-cup-5abcbaccee6579.3346999815223180289765.png",
                    backgroundColor = "#7BD4F1",
                ),
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6211/image/go awawy my soul.jpg",
                    backgroundColor = "#FEF9C3",
                ),
            ),
        )
    }
}
