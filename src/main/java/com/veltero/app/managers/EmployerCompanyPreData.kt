/*
 * Groups a wallet data entity, a list of balance networks, a network id and a Long time into one
 * value.
 */
package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class EmployerCompanyPreData(
    val walletDataEntity: WalletDataEntity,
    val networks: List<BalanceNetworkEntity>,
    val networkId: String,
    val time: Long
)
