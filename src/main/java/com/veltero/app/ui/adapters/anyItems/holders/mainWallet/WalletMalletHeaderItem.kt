/*
 * Header data pairing the current wallet record with the selected balance network; both are
 * required, non-null values.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class WalletMalletHeaderItem(
    val wallet: WalletDataEntity,
    val selectedNetwork: BalanceNetworkEntity,
)
