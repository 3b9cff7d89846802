/*
 * Returns a per-address satoshi threshold, called dust here, chosen by the address prefix: 546 sat
 * for "1", 540 for "3", 330 for "bc1p", and 294 for "bc1q", a null address or anything else.
 */
package com.veltero.app.protocols.bitcoin

import java.math.BigDecimal

object BepDust {
    fun getDust(address: String? = null): BigDecimal {
        // getDust returns the same numbers in BTC, found by dividing by 100000000; for example,
        // 546 becomes 0.00000546.
        if (address == null) return 294.0.div(100000000.0).toBigDecimal()
        return when {
            address.startsWith("1") -> 546.0.div(100000000.0).toBigDecimal()
            address.startsWith("3") -> 540.0.div(100000000.0).toBigDecimal()
            address.startsWith("bc1q") -> 294.0.div(100000000.0).toBigDecimal()
            address.startsWith("bc1p") -> 330.0.div(100000000.0).toBigDecimal()
            else -> 294.0.div(100000000.0).toBigDecimal()
        }
    }

    fun getDustSat(address: String? = null): Long {
        if (address == null) return 294
        return when {
            address.startsWith("1") -> 546
            address.startsWith("3") -> 540
            address.startsWith("bc1q") -> 294
            address.startsWith("bc1p") -> 330
            else -> 294
        }
    }
}
