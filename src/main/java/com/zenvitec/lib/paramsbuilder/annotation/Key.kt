package com.zenvitec.lib.paramsbuilder.annotation

/**
 * The request parameter name of a property. Runtime retention is required because ParamsBuilder
 * reads it by reflection from the backing field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Key(val value: String)
