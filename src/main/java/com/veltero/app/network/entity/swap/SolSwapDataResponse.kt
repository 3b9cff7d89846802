/*
 * Swap reply carrying the transaction as a string; block height and prioritization fee may be
 * null.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

data class SolSwapDataResponse(
    val swapTransaction: String,
    val lastValidBlockHeight: BigInteger?,
    val prioritizationFeeLamports: BigInteger?,
) : BaseNetworkEntity()
