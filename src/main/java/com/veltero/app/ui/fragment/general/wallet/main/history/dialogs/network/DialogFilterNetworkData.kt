/*
 * Holds the network entries shown in the filter sheet and the selected entry, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.annotation.Keep

@Keep
data class DialogFilterNetworkData(
    val items: List<DialogFilterNetworkItem>,
    val selected: DialogFilterNetworkItem?
)
