/*
 * A lambda with no arguments that does nothing when called.
 */
package app.ui.util

val NoOpAction = {}
