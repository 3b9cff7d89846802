package com.veltero.app.ui.model.interfaces

import com.veltero.app.utils.StringResArgs

/**
 * A clipboard event: Data copies value under title; Clear clears the clipboard, asking first when
 * message is set, and close leaves the screen afterwards.
 */
sealed class CopyItem {
    class Clear(val message: StringResArgs?, val close: Boolean) : CopyItem()

    class Data(val title: StringResArgs, val value: String) : CopyItem()
}
