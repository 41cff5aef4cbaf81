/*
 * Dagger scope marking bindings kept once per base component.
 */
package com.zenvitec.buzzad.benefit.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzAdBenefitScope
