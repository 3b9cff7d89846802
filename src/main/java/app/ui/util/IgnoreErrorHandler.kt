/*
 * An error callback that takes any Throwable and discards it.
 */
package app.ui.util

val IgnoreErrorHandler = { ex: Throwable -> Unit }
