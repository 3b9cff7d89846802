/*
 * Carries one transaction data item with optional action and item strings for the confirm and
 * complete steps. @Keep holds its names through code shrinking.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem

@Keep
data class ConfirmTransactionItem(
    val item: TransactionDataItem,
    val onConfirmAction: String? = null,
    val onConfirmItem: String? = null,

    val onCompleteAction: String? = null,
    val onCompleteItem: String? = null,
)
