/*
 * Declares a runtime-retained javax.inject qualifier that tells apart same-typed injected
 * bindings.
 */
package com.zenvitec.buzzad.benefit.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NativeUnitId
