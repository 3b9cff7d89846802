/*
 * Links a wallet to a network balance entity, with one row per unique key.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Entity
class NetworkWalletDaoEntity(
    @PrimaryKey val key: String,
    val wallet: String,
    val network: BalanceNetworkEntity,
)
