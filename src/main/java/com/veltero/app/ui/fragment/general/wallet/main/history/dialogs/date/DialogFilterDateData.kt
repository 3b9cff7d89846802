/*
 * Holds the sheet's date options and the currently selected one, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.annotation.Keep

@Keep
data class DialogFilterDateData(
    val items: List<DialogFilterDateItem>,
    val selected: DialogFilterDateItem?
)
