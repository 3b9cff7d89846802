package com.veltero.app.ui.views

/**
 * Called with the whole text after each change.
 */
fun interface AfterTextChanged {

    fun onChange(text: String)
}
