/*
 * Composable body that shows the banner through BuzzBannerCompose, which
 * BuzzBannerComposeSingletons wraps as a composable lambda.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object BannerComposeLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default mask 6 (binary 110) lets the two null arguments take their defaults, while
            // the placement string is passed as given.
            BuzzBannerComposeKt.BuzzBannerCompose("your_placement_id_here", null, null, composer, 6, 6)
        }
        return Unit
    }
}
