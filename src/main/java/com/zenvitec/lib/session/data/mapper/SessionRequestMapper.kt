/*
 * Copies every field of the domain SessionRequest into the API client's SessionRequest, one to
 * one, with no conversion or checks.
 */
package com.zenvitec.lib.session.data.mapper

import com.zenvitec.lib.apiclient.feature.session.SessionRequest

class SessionRequestMapper {
    fun transform(sessionRequest: com.zenvitec.lib.session.domain.model.SessionRequest): SessionRequest {
        // Arguments are positional, so their order must match the API constructor's parameter
        // order; moving a parameter there could silently swap two values of the same type.
        return SessionRequest(
            sessionRequest.appId,
            sessionRequest.adId,
            sessionRequest.userId,
            sessionRequest.deviceName,
            sessionRequest.resolution,
            sessionRequest.locale,
            sessionRequest.ifv,
            sessionRequest.appVersion,
            sessionRequest.birthday,
            sessionRequest.birthYear,
            sessionRequest.carrier,
            sessionRequest.sdkVersion,
            sessionRequest.hmac,
            sessionRequest.serialNumber,
            sessionRequest.gender,
            sessionRequest.packageName,
            sessionRequest.isInBatteryOptimizations,
            sessionRequest.isBackgroundRestricted,
            sessionRequest.hasOverlayPermission
        )
    }

}
