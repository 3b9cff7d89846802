/*
 * Pairs a wallet record with a show-balance flag and a preformatted USD balance string.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class WalletMainDataItem(
    val wallet: WalletDataEntity,
    val showBalance: Boolean,
    val balanceInUsd: String,
)
