/*
 * Version text and force flag that the update dialog reads from its arguments.
 */
package com.veltero.app.ui.dialogs.update.available

import androidx.annotation.Keep

@Keep
class UpdateDialogExtra(
    val version: String,
    val forceUpdate: Boolean
)
