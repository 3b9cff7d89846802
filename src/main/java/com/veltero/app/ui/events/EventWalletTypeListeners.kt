/*
 * Callback delivering a WalletTypeDialogResult; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult

interface EventWalletTypeListeners : BaseEventListeners {
    fun onEvent(item: WalletTypeDialogResult?)
}
