/*
 * Single-method callback, usable as a lambda, that reports which item was chosen.
 */
package com.veltero.app.ui.adapters

fun interface OnSelected<T> {
    fun onSelect(item: T)
}
