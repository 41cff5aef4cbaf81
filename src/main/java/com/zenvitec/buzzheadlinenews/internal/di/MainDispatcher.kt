/*
 * Qualifier for the CoroutineDispatcher bound to Dispatchers.Main in BuzzHeadlineNewsModule.
 */
package com.zenvitec.buzzheadlinenews.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class MainDispatcher
