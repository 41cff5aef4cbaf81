package com.zenrovel.adcash.platform.provider.basement

/**
 * The error kinds that the ad network providers map their own error codes to.
 */
enum class AdErrorUnit(val code: Int, val message: String) {
    EXCEPTION(1000, "adcash unknown exception"),
    INVALID_APID_TYPE(1200, "invalid apid type"),
    LOAD_TIMEOUT(1500, "advertise Load Timeout"),
    FAIL_OPEN(1600, "advertise open failed"),
    DISCONNECT_SERVER(2000, "exception(server) network is disconnected"),
    SSP_NO_AD(9400, "no_ad"),
    SSP_INVALID_PARAMETER(9401, "ssp invalid parameter"),
    SSP_SERVER_TIMEOUT(9408, "ssp server timeout"),
    SSP_SERVER_ERROR(9500, "ssp server error"),
    SSP_EXCEPTION(9499, "ssp exception"),
    BLOCKED(9999, "Unknown Sever Error. Fail Call campaign"),
}
