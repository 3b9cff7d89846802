/*
 * Holds one bridge route: source and target identifiers, the tokens on each side, amount bounds,
 * and the fee, tax and gas charges.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal
import java.math.BigInteger

/**
 * gasAmount and gasFee are the only nullable fields, so a route may come without gas data.
 */
data class BridgeTokenRoutes(
    val source: String,
    val target: String,
    val sourceToken: String,
    val targetToken: String,
    val min: BigInteger,
    val max: BigInteger,
    val fee: BigDecimal,
    val tax: BigInteger,
    val gasAmount: BigInteger?,
    val gasFee: BigInteger?
) : BaseNetworkEntity()
