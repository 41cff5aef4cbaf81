/*
 * Turns an annotated object into a string map by reflection. The object's class must carry @Params
 * and declare at least one field, or build returns an empty map. Each declared field with @Key
 * adds one entry: the annotation's value is the key and the field's toString() is the value. Null
 * fields and fields that cannot be read add nothing.
 */
package com.zenvitec.lib.paramsbuilder

import com.zenvitec.lib.paramsbuilder.annotation.Key
import com.zenvitec.lib.paramsbuilder.annotation.Params
import java.lang.reflect.Field

class ParamsBuilder<T : Any> {
    private fun getFieldValue(params: T, field: Field): Any? {
        // Kotlin properties are backed by private fields, so reading them needs access turned on.
        field.isAccessible = true
        return try {
            field.get(params)
        } catch (e: IllegalAccessException) {
            // A field that cannot be read counts as null, so build leaves it out.
            null
        }
    }

    private fun getFieldString(params: T, field: Field): String? {
        return getFieldValue(params, field)?.toString()
    }

    private fun getKeyFromAnnotation(field: Field): String? {
        return field.getAnnotation(Key::class.java)?.value
    }

    private fun isValid(params: T): Boolean {
        val isParamsValid = params.javaClass.getAnnotation(Params::class.java) != null
        // declaredFields holds only fields declared on the class itself, not inherited ones.
        val isFieldsValid = params.javaClass.declaredFields.size != 0
        return isParamsValid && isFieldsValid
    }

    private fun isSupportedKeyAnnotation(field: Field): Boolean {
        return field.getAnnotation(Key::class.java) != null
    }

    fun build(params: T): Map<String, String> {
        val map = mutableMapOf<String, String>()

        if (isValid(params).not()) return map

        val fields = params.javaClass.declaredFields
        for (field in fields) {
            // Only fields with @Key are read; all other fields are skipped.
            if (isSupportedKeyAnnotation(field).not()) continue

            val key = getKeyFromAnnotation(field) ?: continue
            val value = getFieldString(params, field)
            // If two fields share a key, the one later in declaredFields order overwrites the
            // earlier.
            if (value != null) {
                map[key] = value
            }
        }

        return map
    }
}
