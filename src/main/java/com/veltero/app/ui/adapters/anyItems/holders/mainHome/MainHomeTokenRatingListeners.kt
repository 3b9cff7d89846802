/*
 * Single callback that hands the chosen token item back to the listener.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainHome

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface MainHomeTokenRatingListeners: ItemHolderListeners {
    fun clickToken(item: MainHomeTokenRatingItem)
}
