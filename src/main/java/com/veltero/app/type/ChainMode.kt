/*
 * Maps the ChainMode enum of an Apollo GraphQL schema to Kotlin constants, with UNKNOWN__ for any
 * string other than DIRECT, INDIRECT or BOTH.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class ChainMode(val rawValue: String) {
    DIRECT("DIRECT"),
    INDIRECT("INDIRECT"),
    BOTH("BOTH"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the three real values and leaves UNKNOWN__ out.
         */
        val type =
            EnumType("ChainMode", listOf("DIRECT", "INDIRECT", "BOTH"))

        fun safeValueOf(rawValue: String): ChainMode {
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
