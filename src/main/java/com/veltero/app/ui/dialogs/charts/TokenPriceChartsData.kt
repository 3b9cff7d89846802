/*
 * Holds the token's coin id, display name and optional current price for the price chart dialog.
 */
package com.veltero.app.ui.dialogs.charts

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class TokenPriceChartsData(
    val coinId: String?,
    val name: String,
    val currentPrice: BigDecimal?
)
