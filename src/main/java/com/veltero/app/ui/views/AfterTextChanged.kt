package com.veltero.app.ui.views

/**
 * Called with the new text after the text of an address field changed.
 */
fun interface AfterTextChanged {

    fun onChange(text: String)
}
