/*
 * Maps the TargetStatus enum of an Apollo GraphQL schema to Kotlin constants. safeValueOf must
 * match one of the five declared strings exactly, and any other string becomes UNKNOWN__.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class TargetStatus(val rawValue: String) {
    NEW("NEW"),
    WAITING("WAITING"),
    WORKING("WORKING"),
    PAYED("PAYED"),
    FINISHED("FINISHED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not part of the schema list.
         */
        val type =
            EnumType("TargetStatus", listOf("NEW", "WAITING", "WORKING", "PAYED", "FINISHED"))

        fun safeValueOf(rawValue: String): TargetStatus {
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
