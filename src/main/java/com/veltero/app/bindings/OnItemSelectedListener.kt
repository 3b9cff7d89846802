package com.veltero.app.bindings

/**
 * Called with the index of the selected menu item.
 */
fun interface OnItemSelectedListener {

    fun onItemSelectedListener(position: Int)
}
