/*
 * Wallet row data with flags that mark the current wallet and show or hide its settings.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class WalletItem(
    val wallet: WalletDataEntity,
    val isCurrent: Boolean,
    val visibleSettings: Boolean
)
