/*
 * Carries the gas price, the gas limit and the token that the fee hints are formatted for.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import java.math.BigInteger

@Keep
data class ChangeErcGasData(
    val gasPrice: BigInteger,
    val gasLimit: BigInteger,
    val token: BalanceTokenEntity
)
