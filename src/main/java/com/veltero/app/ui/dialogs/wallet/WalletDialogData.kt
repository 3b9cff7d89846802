/*
 * Holds the wallets to show and the currently selected one, which may be null.
 */
package com.veltero.app.ui.dialogs.wallet

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class WalletDialogData(
    val selected: WalletDataEntity?,
    val wallets: List<WalletDataEntity>,
)
