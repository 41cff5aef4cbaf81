/*
 * Qualifier that separates one String binding; BINARY retention hides it from runtime reflection.
 */
package com.zenvitec.adhours.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TabHomeFlexUnitIdNative
