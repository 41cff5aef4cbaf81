/*
 * Dagger qualifier that marks the Scheduler bound to the Android main thread.
 */
package com.zenvitec.lib.unit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MainScheduler
