package com.zenvitec.buzzcore.utils.params.annotation

/**
 * Marks a class whose fields ParamsBuilder turns into request parameters; with isGson the
 * fields' SerializedName gives the keys instead of [Key].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Params(val path: String = "", val isGson: Boolean = false)
