/*
 * Callback passing a nullable confirm flag with a WebTransactionConfirmResult that is declared
 * non-null.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult

interface EventConfirmWebTransactionListeners : BaseEventListeners {
    fun onEvent(
        confirm: Boolean?,
        item: WebTransactionConfirmResult
    )
}
