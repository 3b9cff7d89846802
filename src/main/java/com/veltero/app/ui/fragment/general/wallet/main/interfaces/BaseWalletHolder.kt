/*
 * Exposes the current wallet as a state flow that holds null when there is no wallet.
 */
package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.StateFlow

interface BaseWalletHolder {
    val wallet: StateFlow<WalletDataEntity?>
}
