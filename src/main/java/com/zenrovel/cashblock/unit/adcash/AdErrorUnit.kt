/*
 * Each constant keeps a fixed code and message, so a report needs only the constant to give both.
 */
package com.zenrovel.cashblock.unit.adcash

/**
 * The ad error kinds reported to AdError listeners, with their code and message.
 */
enum class AdErrorUnit(val code: Int, val message: String) {
    /**
     * No method here maps a code back to its constant; callers read code and message off the
     * constant.
     */
    INVALID_APP_KEY(1001, "app key is not set"),
    INVALID_APID_KEY(1002, "invalid placement id"),
    INVALID_APID_TYPE(1003, "invalid placement type"),
    NOT_EXISTS_APID_CAMPAIGN(1004, "no campaign for the placement"),
    NEED_AGE_VERIFICATION(1005, "age verification is needed"),
    EXCEPTION_LOADER_IS_NULL(2001, "loader is null"),
    DISCONNECTED_SERVER(3001, "server is disconnected"),
    EXCEPTION_SERVER(3002, "server exception"),
    UNKNOWN_SERVER_ERROR(3003, "unknown server error"),
    SSP_EXCEPTION(9499, "ssp exception"),
}
