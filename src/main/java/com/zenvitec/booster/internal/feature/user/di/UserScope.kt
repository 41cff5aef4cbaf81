/*
 * Dagger scope: a binding marked with it exists once per component instance of the same scope.
 */
package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
