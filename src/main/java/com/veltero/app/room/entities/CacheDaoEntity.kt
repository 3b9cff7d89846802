/*
 * Cached string data under a unique key, with a Long date.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CacheDaoEntity(
    @PrimaryKey val cacheKey: String,
    val data: String?,
    val date: Long
)
