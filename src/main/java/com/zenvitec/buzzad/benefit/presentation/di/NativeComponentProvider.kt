package com.zenvitec.buzzad.benefit.presentation.di

/**
 * Registered in Injection under "BuzzAdBenefit" once the SDK is initialized.
 */
interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
