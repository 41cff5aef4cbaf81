/*
 * Composable body that shows the localized logout confirmation message as plain text, which
 * MyPageScreenSingletons wraps as lambda_4.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.zenvitec.adhours.R
import kotlin.jvm.functions.Function2

internal object LogoutMessageLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Mask 131070 makes every argument after the string use its default, so the style and
            // color come from Text itself.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.logout_confirm_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
