/*
 * Callback pairing a nullable confirm flag with a non-null TypedDataResult.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult

interface EventSignTypedMessageConfirmListeners : BaseEventListeners {
    fun onEvent(confirm: Boolean?, item: TypedDataResult)
}
