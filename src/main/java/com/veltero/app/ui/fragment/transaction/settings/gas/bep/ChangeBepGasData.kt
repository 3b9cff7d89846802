/*
 * Carries the fee rate whose decimal text seeds the editable price field.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class ChangeBepGasData(
    val gasBepFeeRate: BigInteger
)
