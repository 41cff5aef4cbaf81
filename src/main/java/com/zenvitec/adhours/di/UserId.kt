/*
 * Qualifier with RUNTIME retention, so unlike the BINARY ones, reflection can read it.
 */
package com.zenvitec.adhours.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
