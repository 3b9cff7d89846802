/*
 * Argument payload for the sign-message sheet; isService decides whether the auto-login choice is
 * passed on.
 */
package com.veltero.app.ui.dialogs.signMessage

import androidx.annotation.Keep

@Keep
data class SignMessageDialogData(
    val message: String,
    val isService: Boolean = false
)
