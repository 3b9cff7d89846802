/*
 * A click callback that hands the listener the selected balance token object itself.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainTokenListeners : ItemHolderListeners {
    fun clickToken(token: BalanceTokenEntity)
}
