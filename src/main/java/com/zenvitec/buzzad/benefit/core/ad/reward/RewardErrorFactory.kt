/*
 * Injectable wrapper that builds RewardError instances from a status code or a throwable by
 * calling the matching constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

import javax.inject.Inject

class RewardErrorFactory @Inject constructor() {
    fun createWithStatusCode(statusCode: Int): RewardError {
        return RewardError(statusCode)
    }

    fun createWithThrowable(t: Throwable): RewardError {
        return RewardError(t)
    }
}
