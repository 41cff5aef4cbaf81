/*
 * Dagger map key that lets binding methods contribute ViewModel providers keyed by class,
 * producing the kind of map ViewModelFactory takes.
 */
package com.zenvitec.dagger.base

import androidx.lifecycle.ViewModel
import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
