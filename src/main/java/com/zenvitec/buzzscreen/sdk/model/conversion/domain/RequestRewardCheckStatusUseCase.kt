package com.zenvitec.buzzscreen.sdk.model.conversion.domain

import javax.inject.Inject

/**
 * 리워드가 지급되었는지에 대한 여부를 확인하는 UseCase
 * */
class RequestRewardCheckStatusUseCase @Inject constructor(
    private val conversionRepository: ConversionRepository
) {
    /**
     * 리워드 지급 상태 조회 API를 요청합니다.
     *
     * @param statusCheckUrl 리워드 지급 여부 조회 URL
     * */
    suspend operator fun invoke(statusCheckUrl: String) =
        conversionRepository.requestStatusCheck(statusCheckUrl)
}
