/*
 * Holds one shared composable lambda around MyPageFragmentLambda, built once when the object loads
 * with tracking off, and returns it from the getter.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2

object MyPageFragmentSingletons {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-139814843, false, MyPageFragmentLambda)

    fun `getLambda_1$honeyscreen_release`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
