/*
 * Dagger qualifier that marks the Scheduler bound to the RxJava IO thread pool.
 */
package com.zenvitec.lib.unit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IOScheduler
