package com.zenvitec.adhours.main.mypage

import I.K_2
import K.n_2
import com.zenvitec.adhours.R
import oa.q_2
import x.J_2
import y0.i_2

internal object CancelButtonLambda : q_2<J_2, n_2, Int, ba.J_2> {
    /**
     * The textButtonScope argument is never read; only composer and changed matter here.
     */
    override fun invoke(textButtonScope: J_2, composer: n_2, changed: Int): ba.J_2 {
        // skip when the composer reports nothing changed
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.H()
        } else {
            K_2.a(i_2.a(R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return ba.J_2.a
    }
}
