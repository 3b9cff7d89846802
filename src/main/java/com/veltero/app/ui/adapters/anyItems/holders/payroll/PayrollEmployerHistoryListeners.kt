/*
 * Callback for a tap on an employer history row; it hands over a transaction rather than the row
 * item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

interface PayrollEmployerHistoryListeners : ItemHolderListeners {
	fun clickTransaction(transaction: HistoryTransaction)
}
