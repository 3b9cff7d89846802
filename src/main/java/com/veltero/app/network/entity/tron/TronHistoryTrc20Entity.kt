/*
 * Holds one TRC-20 transfer record from a Tron account's history, with token details attached.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * value is a BigInteger, so amounts beyond Long range stay exact.
 */
@Keep
class TronHistoryTrc20Entity(
    val transaction_id: String,
    val token_info: TronHistoryTrc20TokenInfoEntity,
    val block_timestamp: Long,
    val from: String,
    val to: String,
    val type: String,
    val value: BigInteger
) : BaseNetworkEntity()
