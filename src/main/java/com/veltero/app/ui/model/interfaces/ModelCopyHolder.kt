package com.veltero.app.ui.model.interfaces

import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Clipboard events for the screen: copy a value, or clear the clipboard.
 */
interface ModelCopyHolder {
    val copyEvent: MutableSharedFlow<CopyItem?>

    fun sendClearCopyEvent(args: StringResArgs, keepCopied: Boolean = false)

    fun sendCopyEvent(title: StringResArgs, value: String)
}
