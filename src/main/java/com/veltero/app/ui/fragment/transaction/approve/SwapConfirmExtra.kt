/*
 * Holds every value that ApproveSwapLoader gathers to confirm a swap: the network, both tokens,
 * the amount, the slippage text, the quote and the built transaction.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.SwapObject
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SwapConfirmExtra(
    val network: BalanceNetworkEntity,
    val from: BalanceTokenEntity,
    val to: BalanceTokenEntity,
    val amount: BigDecimal,
    val slippage: String,
    val data: SwapObject,
    val transactionData: TransactionDataItem,
)
