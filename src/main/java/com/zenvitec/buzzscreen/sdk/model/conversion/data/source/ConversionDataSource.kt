package com.zenvitec.buzzscreen.sdk.model.conversion.data.source

import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse

/**
 * Source of the reward status check; the caller supplies the URL.
 */
interface ConversionDataSource {
    /**
     * 서버에 리워드 지급 여부를 요청합니다.
     *
     * @param statusCheckUrl 리워드 지급 여부 조회 URL
     * */
    suspend fun requestStatusCheck(statusCheckUrl: String): ConversionStatusCheckResponse
}
