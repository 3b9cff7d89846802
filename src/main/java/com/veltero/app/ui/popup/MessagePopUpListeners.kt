package com.veltero.app.ui.popup

import kotlinx.coroutines.flow.StateFlow

/**
 * What pop_up_message binds: the message text, and the close click on its header.
 */
interface MessagePopUpListeners {
    val message: StateFlow<String>

    fun clickClose()
}
