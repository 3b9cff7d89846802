package com.veltero.app.ui.popup

/**
 * What the network error pop-up's layout calls: its close icon.
 */
interface NetworkErrorPopUpListeners {
    fun clickClose()
}
