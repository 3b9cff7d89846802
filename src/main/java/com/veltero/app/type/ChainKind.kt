/*
 * Maps the ChainKind enum of an Apollo GraphQL schema to Kotlin constants, with UNKNOWN__ for any
 * string that matches none of the four declared values.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class ChainKind(val rawValue: String) {
    EVM("EVM"),
    TRX("TRX"),
    BTC("BTC"),
    SOL("SOL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type =
            EnumType("ChainKind", listOf("EVM", "TRX", "BTC", "SOL"))

        fun safeValueOf(rawValue: String): ChainKind {
            // The match is exact and case-sensitive, so "evm" yields UNKNOWN__.
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
