/*
 * Flag value kinds and the type strings used in evaluation queries and responses.
 */
package com.zenvitec.featureflag.internal

internal enum class FlagType(val queryValue: String) {
    STRING("string"),
    INTEGER("integer"),
    BOOLEAN("boolean"),
}
