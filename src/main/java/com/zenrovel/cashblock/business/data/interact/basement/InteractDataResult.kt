/*
 * Outcome returned to interact callers: Success wraps the contract value, and Failure carries
 * status, error code and message, with companion factories that simply construct each case.
 */
package com.zenrovel.cashblock.business.data.interact.basement

sealed class InteractDataResult<out T> {
    data class Success<out T>(val contract: T) : InteractDataResult<T>()

    data class Failure<out T>(val status: Int, val error: String, val message: String) :
        InteractDataResult<T>()

    companion object {
        fun <T> postSuccess(contract: T): Success<T> = Success(contract)
        fun <T> postFailure(status: Int, error: String, message: String): Failure<T> =
            Failure(status, error, message)
    }
}
