package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

/**
 * What the transaction-confirm dialog opens with: the request id, the page's host, the page's
 * message as JSON text, the network to send on, and the provider network the answer goes to.
 */
@Keep
data class WebTransactionConfirmData(
    val id: Long,
    val url: String,
    val jsonData: String?,
    val network: BalanceNetworkEntity,
    val transactionNetwork: String
)
