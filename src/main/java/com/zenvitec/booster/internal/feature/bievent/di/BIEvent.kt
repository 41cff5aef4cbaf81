/*
 * Qualifier annotation that tells BIEvent bindings apart from other Dagger bindings of the same
 * type.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent
