/*
 * Draws the expiring-points description text with a resource color and a style taken from u_2. The
 * text sits inside a modifier chain built from a background color, a second fixed color, one
 * shared corner radius and fixed sizes, and MyPageScreenSingletons wraps it as lambda_1.
 */
package com.zenvitec.adhours.main.mypage

import B.g_2
import I.u_2
import W.h_2
import androidx.compose.foundation.b_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import com.zenvitec.adhours.R
import d0.w0_2
import d0.y0_2
import kotlin.jvm.functions.Function2
import t.e_2

internal object ExpiredPointsTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = StringResources_androidKt.stringResource(R.string.point_to_be_expired_description, composer, 0)
            val textStyle: TextStyle = u_2.a.c(composer, u_2.b).o()
            val textColor = ColorResources_androidKt.colorResource(R.color.bzv_black_100, composer, 0)
            val modifier: h_2.a_2 = h_2.a_5
            val backgroundColor = w0_2.b.g()
            // This value feeds both g_2.c calls below, so the two shapes always share one radius.
            val cornerRadius = 8f
            // Mask 65528 sets bits 3 to 15 only, so the text, modifier and color (bits 0 to 2) and
            // the style (bit 16) are used, while the rest take defaults.
            TextKt.Text(text, androidx.compose.foundation.layout.b_2.i(e_2.e(b_2.a(modifier, backgroundColor, g_2.c(N0.i_2.g(cornerRadius))), N0.i_2.g(1f), y0_2.d(4293190887L), g_2.c(N0.i_2.g(cornerRadius))), N0.i_2.g(12f)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
        }
        return Unit
    }
}
