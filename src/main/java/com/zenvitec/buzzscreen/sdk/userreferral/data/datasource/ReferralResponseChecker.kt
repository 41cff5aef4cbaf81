package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import I9.b_2
import I9.f_2
import retrofit2.Response

internal object ReferralResponseChecker : (Response<*>) -> f_2 {
    override fun invoke(response: Response<*>): f_2 = with(response) {
        // Any status outside 200–299 throws with the HTTP reason phrase.
        if (!isSuccessful) {
            throw Throwable(message())
        }
        b_2.f()
    }
}
