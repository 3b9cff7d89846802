/*
 * Picker arguments: the options, the current choice and the result key for the pick.
 */
package com.veltero.app.ui.dialogs.string

import androidx.annotation.Keep

@Keep
data class StringDialogExtra(
    val values: List<String>,
    val selected: String?,
    val resultKey: String
)
