/*
 * Wraps a payroll employee history entry so list diffing can compare rows.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem

@Keep
data class EmployeeHistoryItem(
	val item: PayrollEmployeeHistoryItem
) : DiffUtilItemCallback {
	/**
	 * Contents match only when the wrapped entries are equal by their own equals.
	 */
	override fun areContentsTheSame(value: Any) =
		value is EmployeeHistoryItem && item == value.item

	/**
	 * Rows count as the same item when their data ids match, even if other fields differ.
	 */
	override fun areItemsTheSame(value: Any) =
		value is EmployeeHistoryItem && item.data.id == value.item.data.id
}
