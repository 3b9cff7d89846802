/*
 * Room entity storing one row per token symbol; the logo, price, percentage changes and update
 * time are nullable and default to null.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

@Entity
class TokenDaoEntity(
    @PrimaryKey val symbol: String,
    val name: String,
    val logo: String? = null,
    val price: BigDecimal? = null,
    val percentChange1h: BigDecimal? = null,
    val percentChange24h: BigDecimal? = null,
    val percentChange7d: BigDecimal? = null,
    val percentChange90d: BigDecimal? = null,
    val updateTime: Long? = null,
)
