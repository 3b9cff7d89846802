/*
 * Maps the OrderStatus enum of an Apollo GraphQL schema to Kotlin constants. safeValueOf must
 * match one of the six declared strings exactly and returns UNKNOWN__ for anything else.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStatus(val rawValue: String) {
    NEW("NEW"),
    CONF("CONF"),
    PAYED("PAYED"),
    WORKING("WORKING"),
    FINISHED("FINISHED"),
    INVALID("INVALID"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not part of the schema list.
         */
        val type =
            EnumType("OrderStatus", listOf("NEW", "CONF", "PAYED", "WORKING", "FINISHED", "INVALID"))

        fun safeValueOf(rawValue: String): OrderStatus {
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
