package com.zenvitec.sdk

/**
 * Login reports through this listener. Logout never calls it.
 */
interface ZenvitecSdkLoginListener {
    fun onSuccess()
    fun onFailure(errorType: ErrorType)

    enum class ErrorType {
        /** SDK 가 초기화되지 않았습니다.
         *  초기화 전 이라면 초기화 이후에 호출해 주세요 */
        NOT_INITIALIZED,
        INVALID_USER_ID,
        UNKNOWN,
    }
}
