/*
 * Lists this provider's error codes, each with a fixed numeric code and message, and turns any
 * entry into an AdsviserError through the companion's of function.
 */
package com.zenrovel.adcash.platform.provider.adhouse

import com.zenrovel.adcash.platform.provider.basement.AdsviserError

enum class AHsspErrorUnit(val code: Int, val message: String) {

    /**
     * Only this entry and BLOCKED raise a flag in of; every other entry maps with both flags
     * false.
     */
    SSP_NO_AD(9400, "no_ad"),
    BLOCKED(9999, "Unknown Sever Error. Fail Call campaign"),

    /**
     * Codes here step by hundreds from 1000; the 2000 block holds the server and network failures.
     */
    EXCEPTION(1000, "adcash unknown exception"),
    NEED_AGE_VERIFICATION(1100, "need age verification"),
    INVALID_APID_TYPE(1200, "invalid apid type"),
    NOT_EXISTS_APID_CAMPAIGN(1300, "not exists apid campaign"),
    NOT_LOADED(1400, "advertise is not loaded(loader is not ready)"),
    LOAD_TIMEOUT(1500, "advertise Load Timeout"),

    DISCONNECT_SERVER(2000, "exception(server) network is disconnected"),
    UNKNOWN_SERVER_ERROR(2001, "ad network unknown server error");

    companion object {
        /**
         * BLOCKED sets isBlocked and SSP_NO_AD sets isSspNoAD. Every error here is tagged with
         * adNetwork "AHSSP" and an empty campaignId.
         */
        fun of(errorUnit: AHsspErrorUnit) = AdsviserError(
            code = errorUnit.code,
            message = errorUnit.message,
            isBlocked = errorUnit == BLOCKED,
            isSspNoAD = errorUnit == SSP_NO_AD,
            adNetwork = "AHSSP",
            campaignId = ""
        )
    }
}
