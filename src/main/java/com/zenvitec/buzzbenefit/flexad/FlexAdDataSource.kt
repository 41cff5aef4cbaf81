package com.zenvitec.buzzbenefit.flexad

/**
 * FlexAd 데이터를 비동기로 로드하는 인터페이스입니다.
 */
interface FlexAdDataSource {
    /**
     * Suspending call, so invoke it from a coroutine or another suspend function.
     */
    suspend fun loadAds(): List<FlexAd>
}
