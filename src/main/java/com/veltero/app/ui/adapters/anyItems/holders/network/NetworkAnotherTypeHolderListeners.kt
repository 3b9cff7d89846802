/*
 * Callback contract for a row of another network; tapping passes its ProtocolType to
 * selectNetwork.
 */
package com.veltero.app.ui.adapters.anyItems.holders.network

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface NetworkAnotherTypeHolderListeners: ItemHolderListeners {

    /** Нажатие на другие сети */

    fun selectNetwork(type: ProtocolType)

}
