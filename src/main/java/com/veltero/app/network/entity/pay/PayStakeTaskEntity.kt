package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * The state of a stake task: "progress" while it runs, "failed" or "completed" once it ends.
 */
@Keep
data class PayStakeTaskEntity(
    val id: String,
    val status: String
) : BaseNetworkEntity()
