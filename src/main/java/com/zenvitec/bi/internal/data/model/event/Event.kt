/*
 * Builds events with a fluent builder and copies each into the serialized EventDto, field for
 * field in the same order.
 */
package com.zenvitec.bi.internal.data.model.event

/**
 * A tracked event; createdAt defaults to the time the builder is made.
 */
data class Event(
    val unitId: Long?,
    val type: String,
    val name: String,
    val attributes: Map<String, Any>?,
    val createdAt: Long,
) {
    /**
     * This is a positional copy, so reordering either class's parameters would silently swap
     * same-typed fields such as type and name.
     */
    fun toDto(): EventDto = EventDto(unitId, type, name, attributes, createdAt)

    class Builder {
        private var unitId: Long? = null
        // Type and name stay empty strings when not set; unitId and attributes stay null.
        private var type: String = ""
        private var name: String = ""
        private var attributes: Map<String, Any>? = null
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?) = apply { this.unitId = unitId }

        fun type(type: String) = apply { this.type = type }

        fun name(name: String) = apply { this.name = name }

        fun attributes(attributes: Map<String, Any>?) = apply { this.attributes = attributes }

        fun createdAt(createdAt: Long) = apply { this.createdAt = createdAt }

        fun build() = Event(unitId, type, name, attributes, createdAt)
    }
}
