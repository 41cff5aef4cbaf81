/*
 * Supplies a fixed list of sample ads: one VAST ad followed by five static ads. getAds builds a
 * new list on each call. Because randomVastTag picks again each time, the VAST ad's tag can differ
 * between calls. The static ads all share the same description, click url, an empty CTA and a
 * point of 2. Only their titles and images differ. Any FlexAd field that is not named here takes
 * the default declared on FlexAd.
 */
package com.zenvitec.buzzbenefit.flexad.internal

internal object FlexAdMockData {

    /**
     * Picks one of four tag urls at random. The last one appends the current time in milliseconds
     * as its correlator, so that string changes with every call.
     */
    private fun randomVastTag(): String = listOf(
        "https://static.adplayer.pro/v1/placements/FBoTr1B9FQ0L/code/vast/1",
        "https://rtr.innovid.com/r1.66f3e735e66ba5.38642747;cb=%5Btimestamp%5D?description_url=[encoded_url]",
        "https://admein.io/api/vast-generator?mediaUrl=https%3A%2F%2Fadmein.io%2Fapi%2Fstream%3Fid%3Da34401be-0-480p&type=vast&impressionUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg&errorUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg",
        "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_preroll_skippable" +
            "&sz=640x480&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast" +
            "&unviewed_position_start=1&env=vp&impl=s&correlator=${System.currentTimeMillis()}",
    ).random()

    /**
     * The numbers 2 to 6 in the static titles follow their place in the list after the VAST ad.
     */
    fun getAds(): List<FlexAd> = listOf(
        FlexAd.VastAd(
            vastUrl = randomVastTag(),
            trackingUrl = "https://api.adplatform.example/api/flexible/track?token=YOUR_TOKEN",
        ),
        FlexAd.StaticAd(
            title = "ALL_DEV_TEST2_CPM (2순위)",
            description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
            imageUrl = "https://cdn.adplatform.example/uploads/1677231784-NGO57.jpg",
            clickUrl = "https://www.naver.com",
            ctaText = "",
            point = 2,
        ),
        FlexAd.StaticAd(
            title = "ALL_DEV_TEST2_CPM (3순위)",
            description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
            imageUrl = "https://cdn.adplatform.example/uploads/1677232526-T23G4.jpg",
            clickUrl = "https://www.naver.com",
            ctaText = "",
            point = 2,
        ),
        FlexAd.StaticAd(
            title = "ALL_DEV_TEST2_CPM (4순위)",
            description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
            imageUrl = "https://media.adplatform.example/adfit.image/uploads/1623723031-XPJLR.jpg",
            clickUrl = "https://www.naver.com",
            ctaText = "",
            point = 2,
        ),
        FlexAd.StaticAd(
            title = "ALL_DEV_TEST2_CPM (5순위)",
            description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
            imageUrl = "https://cdn.thepublic.kr/news/photo/202407/230260_228685_135.jpg",
            clickUrl = "https://www.naver.com",
            ctaText = "",
            point = 2,
        ),
        FlexAd.StaticAd(
            title = "ALL_DEV_TEST2_CPM (6순위)",
            description = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
            imageUrl = "https://picsum.photos/seed/sample/1920/1080",
            clickUrl = "https://www.naver.com",
            ctaText = "",
            point = 2,
        ),
    )
}
