/*
 * Arguments for the address sheet: the address, optional network id and explorer.
 */
package com.veltero.app.ui.dialogs.addressActions

import androidx.annotation.Keep

@Keep
data class AddressActionsDialogData(
    val address: String,
    val networkId: String?,
    val networkExplorer: String? = null
)
