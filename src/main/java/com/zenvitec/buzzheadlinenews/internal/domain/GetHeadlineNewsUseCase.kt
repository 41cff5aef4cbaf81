/*
 * Turns the public configuration into an internal HeadlineNewsRequest, hands it to the repository
 * and returns whatever list the repository yields.
 */
package com.zenvitec.buzzheadlinenews.internal.domain

import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsConfig
import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequest
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequestHeader
import javax.inject.Inject

internal class GetHeadlineNewsUseCase @Inject constructor(
    private val headlineNewsRepository: HeadlineNewsRepository,
) {

    /**
     * Copies appId and unitId into the request and puts deviceId and adId into its header. No
     * other configuration fields are read here.
     */
    suspend operator fun invoke(buzzHeadlineNewsConfig: BuzzHeadlineNewsConfig): List<HeadlineNews> {
        return headlineNewsRepository.getHeadLineNews(
            HeadlineNewsRequest(
                appId = buzzHeadlineNewsConfig.appId,
                unitId = buzzHeadlineNewsConfig.unitId,
                requestHeader = HeadlineNewsRequestHeader(
                    deviceId = buzzHeadlineNewsConfig.deviceId,
                    adId = buzzHeadlineNewsConfig.adId,
                )
            )
        )
    }

}
