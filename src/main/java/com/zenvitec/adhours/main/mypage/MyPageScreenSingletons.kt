package com.zenvitec.adhours.main.mypage

import K.n_2
import S.c_2
import oa.p_2
import oa.q_2
import x.J_2

object MyPageScreenSingletons {
    /**
     * Each lambda is built once and shared, so the screen gets the same instance on every
     * recomposition.
     */
    @JvmField
    var lambda_1: p_2<n_2, Int, ba.J_2> = c_2.c(1104609014, false, ExpiredPointsTextLambda)

    @JvmField
    var lambda_2: q_2<J_2, n_2, Int, ba.J_2> = c_2.c(-355435775, false, ConfirmButtonLambda)

    @JvmField
    var lambda_3: q_2<J_2, n_2, Int, ba.J_2> = c_2.c(-1062032381, false, CancelButtonLambda)

    @JvmField
    var lambda_4: p_2<n_2, Int, ba.J_2> = c_2.c(-233641079, false, LogoutMessageLambda)

    fun `getLambda_1$honeyscreen_release`(): p_2<n_2, Int, ba.J_2> {
        return lambda_1
    }

    fun `getLambda_2$honeyscreen_release`(): q_2<J_2, n_2, Int, ba.J_2> {
        return lambda_2
    }

    fun `getLambda_3$honeyscreen_release`(): q_2<J_2, n_2, Int, ba.J_2> {
        return lambda_3
    }

    fun `getLambda_4$honeyscreen_release`(): p_2<n_2, Int, ba.J_2> {
        return lambda_4
    }
}
