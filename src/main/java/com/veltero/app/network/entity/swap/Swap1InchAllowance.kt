/*
 * Holds a single allowance as a BigInteger, so amounts beyond the Long range stay exact.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

data class Swap1InchAllowance(
    val allowance: BigInteger
) : BaseNetworkEntity()
