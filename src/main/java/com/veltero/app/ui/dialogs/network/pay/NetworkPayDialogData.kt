/*
 * State for the pay dialog; selected is null unless a network is supplied.
 */
package com.veltero.app.ui.dialogs.network.pay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayNetworkEntity

@Keep
data class NetworkPayDialogData(
    val networks: List<PayNetworkEntity>,
    val selected: PayNetworkEntity? = null,
)
