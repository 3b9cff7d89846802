/*
 * Holds the operation entries shown in the filter sheet and the selected entry, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.annotation.Keep

@Keep
data class DialogFilterOperationData(
    val items: List<DialogFilterOperationItem>,
    val selected: DialogFilterOperationItem?
)
