package com.zenvitec.adhours.main.mypage

import I.K_2
import K.n_2
import ba.J_2
import com.zenvitec.adhours.R
import oa.p_2
import y0.i_2

internal object LogoutMessageLambda : p_2<n_2, Int, J_2> {
    override fun invoke(composer: n_2, changed: Int): J_2 {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.H()
        } else {
            K_2.a(i_2.a(R.string.logout_confirm_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return J_2.a
    }
}
