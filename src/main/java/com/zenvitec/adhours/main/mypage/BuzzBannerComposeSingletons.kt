package com.zenvitec.adhours.main.mypage

import K.n_2
import S.c_2
import ba.J_2
import oa.p_2

object BuzzBannerComposeSingletons {
    /**
     * The lambda is built once when the object is first used, and every caller gets the same
     * instance.
     */
    @JvmField
    var lambda_1: p_2<n_2, Int, J_2> = c_2.c(-57422973, false, BannerComposeLambda)

    /**
     * This returns the same field, so anything reassigning lambda_1 changes what callers get.
     */
    fun `getLambda_1$honeyscreen_release`(): p_2<n_2, Int, J_2> {
        return lambda_1
    }
}
