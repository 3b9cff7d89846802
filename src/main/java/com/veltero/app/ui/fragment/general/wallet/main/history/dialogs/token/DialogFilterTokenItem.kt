/*
 * A token row with its code, a resource-based display name and an optional icon URL.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.annotation.Keep

import com.veltero.app.utils.StringResArgs

@Keep
data class DialogFilterTokenItem(
    val code: String,
    val name: StringResArgs,
    val iconUrl: String?
)
