/*
 * Callback contract for a list row that starts adding a network.
 */
package com.veltero.app.ui.adapters.anyItems.holders.network

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface NetworkAddHolderListeners: ItemHolderListeners {

    /** Активация добавления сети*/

    fun clickAddNetwork()

}
