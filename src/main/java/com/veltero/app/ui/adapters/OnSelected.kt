package com.veltero.app.ui.adapters

/**
 * Callback that receives the chosen item of type T.
 */
interface OnSelected<T> {
    fun onSelect(item: T)
}
