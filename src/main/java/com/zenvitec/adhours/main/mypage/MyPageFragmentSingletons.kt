package com.zenvitec.adhours.main.mypage

import K.n_2
import S.c_2
import ba.J_2
import oa.p_2

object MyPageFragmentSingletons {
    @JvmField
    var lambda_1: p_2<n_2, Int, J_2> = c_2.c(-139814843, false, MyPageFragmentLambda)

    fun `getLambda_1$honeyscreen_release`(): p_2<n_2, Int, J_2> {
        return lambda_1
    }
}
