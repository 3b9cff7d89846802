/*
 * Callback for a tap on an employee history row, passing the whole wrapped item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PayrollEmployeeHistoryListeners : ItemHolderListeners {
	fun clickHistory(item: EmployeeHistoryItem)
}
