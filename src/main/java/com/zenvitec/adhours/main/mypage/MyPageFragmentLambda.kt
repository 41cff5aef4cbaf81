/*
 * Composable body that draws MyPageScreen, which MyPageFragmentSingletons wraps as a composable
 * lambda.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object MyPageFragmentLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default mask 1 marks the first argument as defaulted, so the null is not used.
            MyPageScreenKt.MyPageScreen(null, composer, 0, 1)
        }
        return Unit
    }
}
