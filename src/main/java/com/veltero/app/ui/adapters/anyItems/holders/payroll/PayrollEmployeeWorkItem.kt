/*
 * Holds one employee company entry for a row, with a flag saying whether to show balance.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

@Keep
data class PayrollEmployeeWorkItem(
	val showBalance: Boolean,
	val item: EmployeeCompanyItem
)
