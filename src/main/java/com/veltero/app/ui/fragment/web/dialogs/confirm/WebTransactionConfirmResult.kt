package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem

/**
 * The answer of the transaction-confirm dialog: the request id, whether the user confirmed, the
 * transaction built for sending (null when rejected), and the provider network the answer goes to.
 */
@Keep
data class WebTransactionConfirmResult(
    val id: Long?,
    val confirm: Boolean,
    val item: TransactionDataItem?,
    val net: String
)
