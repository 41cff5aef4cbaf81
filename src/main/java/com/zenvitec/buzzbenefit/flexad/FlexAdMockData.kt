/*
 * Gives a fixed set of sample ads for testing without the API: one VAST video ad followed by five
 * static image ads, each worth 2 coins. Each read of ads builds a new list, so the VAST entry can
 * point to a different tag URL every time. The static entries share the same description and click
 * target, and they differ only in title rank and image.
 */
package com.zenvitec.buzzbenefit.flexad

object FlexAdMockData {

    // VAST 태그 URL 중 하나를 무작위로 선택
    private fun randomVastUrl(): String {
        // The list is rebuilt on every call. The last URL embeds the current time in milliseconds,
        // so that URL differs from one call to the next.
        val urls = listOf(
            "https://static.adplayer.pro/v1/placements/FBoTr1B9FQ0L/code/vast/1",
            "https://rtr.innovid.com/r1.66f3e735e66ba5.38642747;cb=%5Btimestamp%5D?description_url=[encoded_url]",
            "https://admein.io/api/vast-generator?mediaUrl=https%3A%2F%2Fadmein.io%2Fapi%2Fstream%3Fid%3Da34401be-0-480p&type=vast&impressionUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg&errorUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg",
            "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_preroll_skippable&sz=640x480&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator=${System.currentTimeMillis()}",
        )
        // random() throws on an empty list, so the list must keep at least one entry.
        return urls.random()
    }

    /**
     * Custom getter, not a stored value: every access calls randomVastUrl again and returns a new
     * list. Its first element is always the VastAd, at index 0, and the static ads follow in rank
     * order 2 to 6.
     */
    val ads: List<FlexAd>
        get() = listOf(
            // ============== VAST 영상 광고 ==============
            FlexAd.VastAd(
                vastTagUrl = randomVastUrl(),
                impressionRewardTrackingUrl = "https://api.flexad.example/api/flexible/track?token=eyJhbGciOiJIUzI1NiJ9.eyJhZF9pZCI6MTAwMSwic2Vzc2lvbl9rZXkiOiJhYmMxMjMiLCJleHAiOjE3NDA1NjA0MDB9.aaa",
            ),

            // ============== 정적 이미지 광고 ==============
            FlexAd.StaticAd(
                title = "ALL_DEV_TEST2_CPM (2순위)",
                description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                imageUrl = "https://d3aulf22blzf9p.cloudfront.net/uploads/1677231784-NGO57.jpg",
                clickResolverUrl = "https://www.naver.com",
                callToAction = "",
                rewardCoin = 2,
            ),
            FlexAd.StaticAd(
                title = "ALL_DEV_TEST2_CPM (3순위)",
                description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                imageUrl = "https://d3aulf22blzf9p.cloudfront.net/uploads/1677232526-T23G4.jpg",
                clickResolverUrl = "https://www.naver.com",
                callToAction = "",
                rewardCoin = 2,
            ),
            FlexAd.StaticAd(
                title = "ALL_DEV_TEST2_CPM (4순위)",
                description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                imageUrl = "https://cdn.flexad.example/adfit.image/uploads/1623723031-XPJLR.jpg",
                clickResolverUrl = "https://www.naver.com",
                callToAction = "",
                rewardCoin = 2,
            ),
            FlexAd.StaticAd(
                title = "ALL_DEV_TEST2_CPM (5순위)",
                description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                imageUrl = "https://cdn.thepublic.kr/news/photo/202407/230260_228685_135.jpg",
                clickResolverUrl = "https://www.naver.com",
                callToAction = "",
                rewardCoin = 2,
            ),
            FlexAd.StaticAd(
                title = "ALL_DEV_TEST2_CPM (6순위)",
                description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                imageUrl = "https://picsum.photos/seed/sample/1920/1080",
                clickResolverUrl = "https://www.naver.com",
                callToAction = "",
                rewardCoin = 2,
            ),
        )
}
