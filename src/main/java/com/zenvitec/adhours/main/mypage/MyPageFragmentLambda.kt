package com.zenvitec.adhours.main.mypage

import K.n_2
import ba.J_2
import oa.p_2

internal object MyPageFragmentLambda : p_2<n_2, Int, J_2> {
    override fun invoke(composer: n_2, changed: Int): J_2 {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.H()
        } else {
            MyPageScreenKt.MyPageScreen(null, composer, 0, 1)
        }
        return J_2.a
    }
}
