/*
 * Holds one signing request for the dialog: the wallet, its network, the requesting session, the
 * raw message, and whether the message is typed.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class TypedData(
    val eventKey: String,
    val wallet: WalletDataEntity,
    val network: BalanceNetworkEntity,
    val session: TypedDataSession,
    val rawMessage: String,
    val typed: Boolean
)
