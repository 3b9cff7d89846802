package com.veltero.app.ui.dialogs.network.balance

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType

/**
 * Only key and networks are required. The view model's rows (TransformingCollector kind 24) read all but key, data and closeOnSelect.
 */
@Keep
data class NetworkDialogData(
    val key: String,
    val networks: List<BalanceNetworkEntity>,
    val showBalance: Boolean = true,
    val data: String? = null,
    val showChange: Boolean = false,
    val showAllType: Boolean = false,
    val walletType: ProtocolType? = null,
    val closeOnSelect: Boolean = true
)
