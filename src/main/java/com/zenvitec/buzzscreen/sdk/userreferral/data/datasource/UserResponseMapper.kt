package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import I9.C_2
import I9.y_2
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity
import retrofit2.Response

internal object UserResponseMapper : (Response<UserEntity>) -> C_2<UserEntity> {
    override fun invoke(response: Response<UserEntity>): C_2<UserEntity> = with(response) {
        val entity = body()
        // A 2xx reply with no body also fails, and the error carries the HTTP reason phrase rather
        // than the body.
        if (!isSuccessful || entity == null) {
            throw Throwable(message())
        }
        y_2.q(entity)
    }
}
