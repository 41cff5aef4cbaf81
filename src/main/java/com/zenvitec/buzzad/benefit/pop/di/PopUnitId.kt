package com.zenvitec.buzzad.benefit.pop.di

import javax.inject.Qualifier

/**
 * Marks the String that holds the pop unit's id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PopUnitId
