/*
 * Holds a list of balance entities in one data class exempt from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class CacheBalancesData(
    val balances: List<BalanceNetworkEntity>
)
