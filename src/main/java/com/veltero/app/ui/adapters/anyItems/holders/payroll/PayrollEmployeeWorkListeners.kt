/*
 * Callback a row uses to report a tap on a single employee company entry, passing that entry.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

interface PayrollEmployeeWorkListeners : ItemHolderListeners {
	fun clickWork(work: EmployeeCompanyItem)
}
