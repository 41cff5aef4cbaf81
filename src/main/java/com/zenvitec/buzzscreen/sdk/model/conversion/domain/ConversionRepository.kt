package com.zenvitec.buzzscreen.sdk.model.conversion.domain

import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse

/**
 * Domain-side entry to the status check; the caller supplies the whole URL.
 */
interface ConversionRepository {
    /**
     * 서버에 리워드 지급 여부를 요청합니다.
     *
     * @param statusCheckUrl 리워드 지급 여부 조회 URL
     * */
    suspend fun requestStatusCheck(statusCheckUrl: String): ConversionStatusCheckResponse
}
