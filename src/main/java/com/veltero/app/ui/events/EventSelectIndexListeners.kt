/*
 * Callback delivering a WalletIndex; the signature permits a null item.
 */
package com.veltero.app.ui.events

interface EventSelectIndexListeners : BaseEventListeners {
    fun onEvent(item: WalletIndex?)
}
