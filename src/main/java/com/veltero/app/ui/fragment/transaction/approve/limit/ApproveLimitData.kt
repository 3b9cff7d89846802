/*
 * Bundles the starting approval limit with its token; the view model reads it from its arguments.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class ApproveLimitData(
    val approveLimit: ApproveLimit,
    val approveToken: BalanceTokenEntity
)
