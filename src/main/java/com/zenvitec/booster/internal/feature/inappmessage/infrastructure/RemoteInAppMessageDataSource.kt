/*
 * Asks BuzzBoosterApi for in-app messages of the supported type and maps each kept DTO to a domain
 * InAppMessage.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/** The user's in-app messages of the type this SDK version shows (supportedInAppMessageType). */
internal class RemoteInAppMessageDataSource @Inject constructor(
    private val api: BuzzBoosterApi,
    private val supportedInAppMessageType: String,
) {
    /**
     * Results are filtered again: a DTO with a null type is kept, and any other type must equal
     * the supported one.
     */
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> =
        api.fetchInAppMessages(userId, supportedInAppMessageType)
            .map { dtos -> dtos.filter { it.type == null || it.type == supportedInAppMessageType }.map { it.toModel() } }
}
