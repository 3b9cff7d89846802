package com.veltero.app.ui.views

/**
 * Called with the new value after the text of an InputView changed.
 */
fun interface AfterInputChanged {

    fun onChange(value: String)
}
