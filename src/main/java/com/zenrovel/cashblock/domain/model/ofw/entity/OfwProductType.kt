package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * The offerwall product an item belongs to; an unknown productID is UNKNOWN.
 */
enum class OfwProductType(val value: String) {
    INSTALL("install"),
    EXECUTE("execute"),
    ACTION("action"),
    UNKNOWN("");

    companion object {
        fun from(value: String): OfwProductType = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
