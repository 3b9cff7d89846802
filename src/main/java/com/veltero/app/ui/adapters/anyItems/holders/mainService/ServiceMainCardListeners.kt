/*
 * Callback for tapping a service card, which receives that card's item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainCardListeners : ItemHolderListeners {

    fun clickCard(item: ServiceMainCardItem)

}
