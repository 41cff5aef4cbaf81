/*
 * Dagger scope annotation: one instance per component that carries this same scope.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoosterBIScope
