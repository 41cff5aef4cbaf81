package com.zenrovel.pointhome.core.utils.error

/**
 * The error kinds that PointHomeError reports, with their code and message.
 */
enum class PointHomeErrorUnit(val code: Int, val message: String) {
    EXCEPTION(-1, "An unexpected error occurred"),
    INITIAL_EXCEPTION(-2, "PointHomeSDK appID/appSecret is not set"),
    INVALID_PARAM(-3, "Invalid parameter"),
    INVALID_USERKEY(-4, "Invalid user key"),
    NEED_AGREEMENT(-5, "User agreement is needed"),
    NETWORK_ERROR(-6, "Network error"),
    SERVER_ERROR(-7, "Server error"),
    IN_MAINTENANCE(-8, "Service is under maintenance"),
}
