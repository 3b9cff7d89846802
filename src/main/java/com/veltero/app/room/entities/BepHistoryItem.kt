/*
 * A transaction hash paired with its block number, kept as a history list element.
 */
package com.veltero.app.room.entities

import androidx.room.Entity

@Entity
data class BepHistoryItem (
    val hash: String,
    val block: Long
)
