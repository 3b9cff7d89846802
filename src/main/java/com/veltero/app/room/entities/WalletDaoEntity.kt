/*
 * Room entity row for a saved wallet with its name, icon, order and optional seed.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class WalletDaoEntity(
    var seedId: Long?,
    var accountId: String,
    var order: Long,
    val walletName: String,
    val walletIcon: String,
    val inputPrivateKey: String?,
) {
    /**
     * Left at 0 so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
