package com.zenvitec.buzzcore.utils.params.annotation

/**
 * The parameter name of a field of a [Params] class, or the key a params collector fills.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class Key(val value: String)
