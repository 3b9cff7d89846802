/*
 * Describes one bridge target; only address is required, amount defaults to null and bonus to
 * false.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType
import java.math.BigDecimal

@Keep
data class BridgeExtraTargets(
    val networkType: ProtocolType?,
    val networkChainId: Long?,
    val tokenCode: String?,
    val address: String,
    val amount: BigDecimal? = null,
    val bonus: Boolean = false
)
