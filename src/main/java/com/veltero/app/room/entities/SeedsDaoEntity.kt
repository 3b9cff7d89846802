/*
 * Named seed rows; a seedId of 0 lets Room generate the key on insert, and seedOrder is optional.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SeedsDaoEntity(
    @PrimaryKey(autoGenerate = true)
    val seedId: Long = 0,
    val seedName: String,
    val seeds: String,
    val seedOrder: Long? = null
)
