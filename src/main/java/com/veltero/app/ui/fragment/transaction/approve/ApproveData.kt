/*
 * Holds the arguments the approve screen opens with: the token, network and gas transaction it
 * shows, plus the operation the approval unlocks.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionType

@Keep
data class ApproveData(
    val contract: String,
    val type: TransactionType,
    val networkName: String,
    val networkIcon: String?,
    val tokenIcon: String?,
    val tokenSymbol: String,
    val transaction: TransactionDataItem,
    val navigation: Int,

    val data: ApproveItem,
)
