/*
 * Single-method callback that Kotlin lambdas can implement for header actions.
 */
package com.veltero.app.ui.views

fun interface HeaderAction {

    fun onAction()
}
