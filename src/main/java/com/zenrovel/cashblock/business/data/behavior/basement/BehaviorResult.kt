/*
 * Wraps a call outcome as either Success, carrying the contract, or Failure, carrying a status
 * code, error code and message; postFailure copies these three from a BehaviorExecutor.Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

sealed class BehaviorResult<T> {

    companion object {
        fun <T> postFailure(failure: BehaviorExecutor.Failure): Failure<T> {
            return Failure(failure.code, failure.errorCode, failure.errorMessage)
        }

        fun <T> postSuccess(contract: T): Success<T> {
            return Success(contract)
        }
    }

    data class Success<T>(
        val contract: T,
    ) : BehaviorResult<T>()

    data class Failure<T>(
        val statusCode: Int,
        val errorCode: String,
        val message: String,
    ) : BehaviorResult<T>()
}
