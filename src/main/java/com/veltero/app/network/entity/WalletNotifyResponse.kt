/*
 * Response model carrying only the ok flag from the server.
 */
package com.veltero.app.network.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class WalletNotifyResponse(val ok: Boolean) : BaseNetworkEntity()
