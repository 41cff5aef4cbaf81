package com.zenvitec.buzzcore.utils.params.annotation

/**
 * A [Key] field that must not be empty when the params are built.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Required
