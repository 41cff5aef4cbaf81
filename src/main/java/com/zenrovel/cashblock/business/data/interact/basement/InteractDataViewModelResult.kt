/*
 * UI-facing states for a request: an InProgress singleton, Complete holding a non-null result, or
 * Error built from an InteractDataResult.Failure.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context

sealed class InteractDataViewModelResult<out T> {
    /**
     * Typed as Nothing so the single object fits any T through the out variance.
     */
    object InProgress : InteractDataViewModelResult<Nothing>() // 진행중

    data class Complete<T : Any>(val result: T) : InteractDataViewModelResult<T>() // 완료

    data class Error<T>(val status: Int, val error: String, val message: String) :
        InteractDataViewModelResult<T>() // 에러

    companion object {
        fun postInProgress() = InProgress
        fun <T : Any> postComplete(result: T) = Complete(result)
        fun <T, R> postError(error: InteractDataResult.Failure<R>) =
            Error<T>(status = error.status, error = error.error, message = error.message)

        /**
         * Ignores both context and error, and always returns status 0 with a fixed error text and
         * a fixed Korean user-facing message.
         */
        fun <T, R> postSessionError(context: Context, error: InteractDataResult.Failure<R>) =
            Error<T>(
                status = 0,
                error = "session is not initialized",
                message = "네트워크가 연결되어 있지 않거나 일시적인 오류가 발생하였습니다.\n잠시 후 다시 시도해 주세요."
            )
    }
}
