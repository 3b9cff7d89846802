/*
 * One row per address, holding an optional wallet, a balance and a list of history items.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BepHistoryEntity (
    @PrimaryKey val address: String,
    val wallet: String?,
    val history: List<BepHistoryItem>,
    val balance: Long
)
