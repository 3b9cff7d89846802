/*
 * Holds the token choices for the filter sheet plus the currently selected one, or null when none
 * is selected.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.annotation.Keep

@Keep
data class DialogFilterTokenData(
    val items: List<DialogFilterTokenItem>,
    val selected: DialogFilterTokenItem?
)
