/*
 * Navigation argument for the add-token screen, giving a preselected network or none.
 */
package com.veltero.app.ui.fragment.token.add

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class TokenAddData(
    val network: BalanceNetworkEntity?
)
