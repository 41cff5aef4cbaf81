/*
 * Keeps the four composable lambdas used by the my-page screen. Each one is built once when the
 * object loads, from one of the lambda objects, with tracking off and its own fixed key. Each
 * getter returns the current field, so reassigning a var field changes what later callers get.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object MyPageScreenSingletons {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1104609014, false, ExpiredPointsTextLambda)

    /**
     * This field takes a RowScope receiver, which matches the button content slot that
     * ConfirmButtonLambda fills.
     */
    @JvmField
    var lambda_2: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-355435775, false, ConfirmButtonLambda)

    @JvmField
    var lambda_3: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1062032381, false, CancelButtonLambda)

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-233641079, false, LogoutMessageLambda)

    fun `getLambda_1$honeyscreen_release`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$honeyscreen_release`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$honeyscreen_release`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$honeyscreen_release`(): Function2<Composer, Int, Unit> {
        return lambda_4
    }
}
