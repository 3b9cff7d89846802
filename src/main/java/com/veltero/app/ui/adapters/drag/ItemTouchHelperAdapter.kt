/*
 * Callbacks for an item moved between two positions or swiped at one.
 */
package com.veltero.app.ui.adapters.drag

interface ItemTouchHelperAdapter {
    fun onMove(fromPosition: Int, toPosition: Int)
    fun onSwipe(position: Int)
}
