/*
 * Qualifier kept at runtime; it picks one binding of a type apart from the others.
 */
package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
