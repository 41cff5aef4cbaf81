package com.zenvitec.buzzad.benefit.annotation

/**
 * Marks an SDK API that may still change.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class BuzzExperimentalApi
