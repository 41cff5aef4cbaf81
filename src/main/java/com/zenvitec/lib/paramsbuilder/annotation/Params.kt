/*
 * Runtime-visible class annotation; ParamsBuilder.build returns nothing for classes without it.
 */
package com.zenvitec.lib.paramsbuilder.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Params(val path: String, val isGson: Boolean = false)
