/*
 * Click callback for connection rows that passes the tapped ConnectItem.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ConnectListeners : ItemHolderListeners {
    fun clickConnection(item: ConnectItem)
}
