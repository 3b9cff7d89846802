/*
 * Callback delivering a TypedDataResult alone, which may be null here.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult

interface EventSignTypedMessageListeners : BaseEventListeners {
    fun onEvent(item: TypedDataResult?)
}
