/*
 * Translates between the domain model and the VAST SDK's types. Enums become the SDK's request
 * codes, a loaded VastAd becomes a domain VideoAd, and SDK error codes become domain exceptions.
 */
package com.zenvitec.lib.covi.internal.covi.service

import vast.AdError
import vast.VastAd

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException

class Mapper {
    fun map(autoPlay: AutoPlay): String =
            when (autoPlay) {
                // ON_WIFI is sent as the same code as DISABLED. The wifi condition reaches
                // CoviVideoController through its wifiStateChecker instead.
                AutoPlay.ENABLED -> "atp"
                AutoPlay.DISABLED -> "ctp"
                AutoPlay.ON_WIFI -> "ctp"
            }

    fun map(gender: LoadVideoAdParams.Gender): String =
        when (gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }

    /**
     * Only the adInfo fields are copied.
     */
    fun map(vastAd: VastAd): VideoAd {
        return VideoAd(
            vastAd.adInfo.url,
            vastAd.adInfo.pcode,
            vastAd.adInfo.eventUrls,
            vastAd.adInfo.adId,
        )
    }

    /**
     * The message keeps the code as a prefix. For example, code "E100" with message "no fill"
     * gives VideoAdNoFillException("E100: no fill"). E001 through E004 count as invalid
     * parameters, and any other code becomes VideoAdUnknownException.
     */
    fun map(adError: AdError): Throwable {
        val errorCode = adError.code
        val message = "${adError.code}: ${adError.message}"

        return when (errorCode) {
            "E001",
            "E002",
            "E003",
            "E004" -> VideoAdInvalidParameterException(message)
            "E100" -> VideoAdNoFillException(message)
            else -> VideoAdUnknownException(message)
        }
    }
}
