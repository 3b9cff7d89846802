package com.veltero.app.type

import core.ReferenceEntry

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
         * Lists only the known values; UNKNOWN__ is a local fallback and is left out.
         */
        val type =
            ReferenceEntry("ChainMode", listOf("DIRECT", "INDIRECT", "BOTH"))

        fun safeValueOf(rawValue: String): ChainMode {
            return values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
