/*
 * Wallet row callbacks, one for the row and one for its settings, each given the wallet entity.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletListeners : ItemHolderListeners {
    fun clickWallet(wallet: WalletDataEntity)
    fun clickWalletSettings(wallet: WalletDataEntity)
}
