/*
 * Button content that shows the localized confirm label, which MyPageScreenSingletons wraps as
 * lambda_2.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.zenvitec.adhours.R
import kotlin.jvm.functions.Function3

internal object ConfirmButtonLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int): Unit {
        // skip when the composer reports nothing changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Mask 131070 sets bits 1 to 16 only, so every argument after the string takes its
            // default and the passed nulls and zeros are not applied.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.confirm, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
