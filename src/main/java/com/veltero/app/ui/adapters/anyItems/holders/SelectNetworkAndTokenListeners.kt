/*
 * Click callbacks without arguments for the network and token parts of a row.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface SelectNetworkAndTokenListeners : ItemHolderListeners {
    fun clickNetwork()
    fun clickToken()
}
