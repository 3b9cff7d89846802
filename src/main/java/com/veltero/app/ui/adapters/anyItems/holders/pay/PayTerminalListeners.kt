/*
 * Callbacks for the edit, delete and get-code actions of a terminal row, each given the tapped
 * item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PayTerminalListeners : ItemHolderListeners {
    fun clickEditTerminal(item: PayTerminalItem)
    fun clickDeleteTerminal(item: PayTerminalItem)
    fun clickGetCodeTerminal(item: PayTerminalItem)
}
