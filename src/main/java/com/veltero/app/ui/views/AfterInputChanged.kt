package com.veltero.app.ui.views

/**
 * Called with the input's whole value after each change.
 */
fun interface AfterInputChanged {

    fun onChange(value: String)
}
