/*
 * Callbacks for the repeat and speed-up actions on a transaction status row.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionStatusListeners : ItemHolderListeners {
    fun clickRepeat()
    fun clickSpeedUp()
}
