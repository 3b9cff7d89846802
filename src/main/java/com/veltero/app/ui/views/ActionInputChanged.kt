package com.veltero.app.ui.views

/**
 * Action of an input's side button, so a Kotlin lambda can be passed directly.
 */
fun interface ActionInputChanged {

    fun onAction()
}
