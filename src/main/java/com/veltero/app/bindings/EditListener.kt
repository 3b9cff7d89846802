package com.veltero.app.bindings

/**
 * Editor event of an input, with the text it carries.
 */
fun interface EditListener {

    fun onEvent(text: String)
}
