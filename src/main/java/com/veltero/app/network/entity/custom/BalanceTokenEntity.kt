/*
 * Holds one token's balance on one network and derives display values from it. Each
 * @get:JsonIgnore getter is recomputed on every access and kept out of Jackson output, so only the
 * constructor properties are serialized.
 */
package com.veltero.app.network.entity.custom

import com.veltero.app.bindings.ImageHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import app.ui.UrlImageHolder
import app.util.formatTwoDecimals
import app.util.isLessThanOrEqual
import app.util.isPlaceholderAddress
import app.util.trimDecimals

data class BalanceTokenEntity(
    val name: String,
    val address: String,
    val symbol: String,
    val price: BigDecimal?,
    val imageUrl: String?,
    val decimals: Int,
    val tokenBalance: BigDecimal,
    val tokenBalanceUSD: BigDecimal,
    val networkId: String,
    val networkName: String,
    val networkExplorer: String,
    val networkImageUrl: String?,
    val swapEnabled: Boolean,
    val userToken: Boolean = false
) {
    @get:JsonIgnore
    val balanceUsdValue: String get() = tokenBalanceUSD.formatTwoDecimals()

    /**
     * Both the token's price and its decimals are passed to trimDecimals along with the raw
     * balance.
     */
    @get:JsonIgnore
    val balanceValue: String get() = tokenBalance.trimDecimals(price, decimals)

    /**
     * This is built on balanceValue, so it shows the same trimmed digits followed by the symbol.
     */
    @get:JsonIgnore
    val balanceWithSymbolValue: String get() = "$balanceValue $symbol"

    /**
     * This is null when imageUrl is null; otherwise the all-networks drawable is passed as the
     * error resource.
     */
    @get:JsonIgnore
    val image: ImageHolder?
        get() = imageUrl?.let {
            UrlImageHolder(
                srcUrl = it,
                errorRes = R.drawable.ic_all_networks
            )
        }

    @get:JsonIgnore
    val isNative: Boolean
        get() = address.isPlaceholderAddress()

    /**
     * Negative balances count as zero here too.
     */
    @get:JsonIgnore
    val isZero: Boolean
        get() = tokenBalance.isLessThanOrEqual(BigDecimal.ZERO)

    /**
     * The same as address.
     */
    @get:JsonIgnore
    val tokenAddress: String get() = address

    /**
     * Whether the amount has no more fraction digits than the token has decimals.
     */
    fun isValidAmountForDecimals(amount: BigDecimal): Boolean =
        amount.stripTrailingZeros().scale() <= decimals
}
