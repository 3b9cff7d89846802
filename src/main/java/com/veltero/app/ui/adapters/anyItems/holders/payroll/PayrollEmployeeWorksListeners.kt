/*
 * Callback a row uses to report a tap on the whole group, passing every company entry it holds.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

interface PayrollEmployeeWorksListeners : ItemHolderListeners {
	fun clickWorks(works: List<EmployeeCompanyItem>)
}
