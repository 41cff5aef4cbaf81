/*
 * Unwraps a Retrofit user response into a Single of its body. It throws when the status is
 * unsuccessful or the body is null.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import io.reactivex.SingleSource
import io.reactivex.Single
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity
import retrofit2.Response

internal object UserResponseMapper : (Response<UserEntity>) -> SingleSource<UserEntity> {
    override fun invoke(response: Response<UserEntity>): SingleSource<UserEntity> = with(response) {
        val entity = body()
        // A successful status with a null body also fails, so every emitted UserEntity is
        // non-null.
        if (!isSuccessful || entity == null) {
            throw Throwable(message())
        }
        Single.just(entity)
    }
}
