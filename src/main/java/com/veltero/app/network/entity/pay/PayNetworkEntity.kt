/*
 * Describes a payment network and its tokens, and derives a fee label for display from the first
 * token. That label is left out of JSON.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.formatShortAmount
import app.util.toPercentString
import java.math.BigDecimal

@Keep
data class PayNetworkEntity(
    val chainId: Long,
    val name: String,
    val code: String,
    val address: String,
    val rpc: String,
    val explorer: String,
    val kind: String,
    val icon: String,
    val tokens: List<PayTokenEntity>,
    val isAllowedForTarget: Boolean
) : BaseNetworkEntity() {
    // Fee text of the first token: fixed fee plus the percentage fee
    @get:JsonIgnore
    val feeDesc: StringResArgs?
        get() {
            // Only the first token counts; an empty list skips this block.
            tokens.firstOrNull()?.let { bestToken ->
                val maxFeeAmount = bestToken.maxFeeTax
                // Turns a fraction into a percent, so 0.015 becomes 1.5 before formatting.
                val maxFeePercent = bestToken.maxFeePercent.multiply(BigDecimal(100))
                "${formatShortAmount(maxFeeAmount)} + ${maxFeePercent.toPercentString()}"
                    .takeIf { it != null }
                    ?.let {
                        // Returns the fee label and the built text as arguments for R.string.s_s.
                        return StringResArgs(
                            R.string.s_s,
                            R.string.fee,
                            it
                        )
                    }
            }
            // Reached only when tokens is empty.
            return null
        }
}
