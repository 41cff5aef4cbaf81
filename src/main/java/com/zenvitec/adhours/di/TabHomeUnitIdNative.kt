/*
 * Qualifier for a separate String binding; BINARY retention, so reflection cannot see it.
 */
package com.zenvitec.adhours.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TabHomeUnitIdNative
