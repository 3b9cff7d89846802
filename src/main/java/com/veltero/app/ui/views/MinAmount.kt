/*
 * Holds a minimum amount; more() returns true when an amount falls short of it, and include lets
 * the exact value pass: for value 10 and amount 10, more() gives false when include is true and
 * true otherwise.
 */
package com.veltero.app.ui.views

import androidx.annotation.Keep
import app.util.isLessThan
import app.util.isLessThanOrEqual
import java.math.BigDecimal

@Keep
data class MinAmount(val value: BigDecimal, val include: Boolean) {
    fun more(amount: BigDecimal): Boolean {
        return if (include) amount.isLessThan(value) else amount.isLessThanOrEqual(value)
    }
}
