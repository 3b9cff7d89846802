/*
 * Contract for a holder that can show either a single position or every item.
 */
package com.veltero.app.ui.adapters.anyItems

interface FocusableAdapterHolder {
    fun showOneItem(position: Int)
    fun showAll()
}
