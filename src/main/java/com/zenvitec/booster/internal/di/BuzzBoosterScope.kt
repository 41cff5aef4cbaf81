/*
 * Declares a runtime-retained javax.inject scope annotation for marking scoped bindings.
 */
package com.zenvitec.booster.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
