/*
 * Callback passing a nullable confirm flag with a non-null RequestResult.Connection in one call.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

interface EventConfirmSignTransactionListeners : BaseEventListeners {
    fun onEvent(
        confirm: Boolean?,
        item: RequestResult.Connection
    )
}
