/*
 * Holds one shared composable lambda around BannerComposeLambda, built once when the object loads.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2

object BuzzBannerComposeSingletons {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-57422973, false, BannerComposeLambda)

    fun `getLambda_1$honeyscreen_release`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
