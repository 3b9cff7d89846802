package com.veltero.app.bindings

/**
 * Called with the position of the selected tab.
 */
fun interface OnTabItemSelect {

    fun onItemSelect(position: Int)
}
