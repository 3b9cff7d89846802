/*
 * Describes one selectable network: its code, a display name resource with arguments, and an
 * optional icon URL.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.annotation.Keep

import com.veltero.app.utils.StringResArgs

@Keep
data class DialogFilterNetworkItem(
    val code: String,
    val name: StringResArgs,
    val iconUrl: String?
)
