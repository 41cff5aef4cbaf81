package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

/**
 * SUCCESS, MISSING_REWARD, TOO_SHORT_TO_PARTICIPATE and BROWSER_NOT_LAUNCHED are never produced by
 * the mapping below.
 */
enum class BuzzRewardResult {
    /**
     * 광고 참여 성공.
     */
    SUCCESS,

    /**
     * 이미 참여한 광고임.
     */
    ALREADY_PARTICIPATED,

    MISSING_REWARD,

    TOO_SHORT_TO_PARTICIPATE,

    /**
     * 광고 서버가 제때 응답하지 않는 경우에 발생.
     */
    CONNECTION_TIMEOUT,

    CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,

    BROWSER_NOT_LAUNCHED,

    /**
     * 일반적인 네트워크 에러.
     */
    NETWORK_ERROR,

    SERVER_ERROR,

    /**
     * 다른 알 수 없는 client-side 에러 또는 요청 시 파라미터 에러.
     */
    CLIENT_ERROR,

    /**
     * 알 수 없는 에러.
     */
    UNKNOWN,
    ;

    companion object {
        internal fun getNativeAdRewardResultFromException(error: RewardError): BuzzRewardResult =
            when (error.errorType) {
                RewardError.ErrorType.UNKNOWN_ERROR -> UNKNOWN
                RewardError.ErrorType.UNKNOWN_NETWORK_ERROR -> NETWORK_ERROR
                RewardError.ErrorType.NETWORK_TIMEOUT -> CONNECTION_TIMEOUT
                RewardError.ErrorType.NETWORK_TIMEOUT_IN_POWER_SAVE_MODE -> CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
                RewardError.ErrorType.UNKNOWN_SERVER_ERROR -> SERVER_ERROR
                RewardError.ErrorType.ALREADY_PARTICIPATED -> ALREADY_PARTICIPATED
                RewardError.ErrorType.REQUEST_ERROR -> CLIENT_ERROR
                RewardError.ErrorType.UNKNOWN_CLIENT_ERROR -> CLIENT_ERROR
            }

        /**
         * Public wrapper, because internal members get mangled names on the JVM and are awkward to
         * call from Java.
         */
        fun getNativeAdRewardResultFromExceptionForJava(error: RewardError): BuzzRewardResult = getNativeAdRewardResultFromException(error)
    }
}
