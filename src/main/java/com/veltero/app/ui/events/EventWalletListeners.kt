/*
 * Callback delivering a WalletDataEntity; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.room.entities.groupEntity.WalletDataEntity

interface EventWalletListeners : BaseEventListeners {
    fun onEvent(item: WalletDataEntity?)
}
