/*
 * Groups company entries into one row and builds its title and payout text afresh on each read.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import app.utils.format
import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Date

@Keep
data class PayrollEmployeeWorksItem(
	val works: List<EmployeeCompanyItem>
) {
	/**
	 * Earliest auto payout date over all companies, or null when none has one or the list is
	 * empty.
	 */
	@get:JsonIgnore
	val nextPayment: Date? get() = works.mapNotNull { it.company.nextAutoPay }.minOrNull()

	@get:JsonIgnore
	val nextPaymentDesc get(): StringResArgs {
		val date = nextPayment ?: return StringResArgs(R.string.without_auto_payout)
		val format = "d MMMM"
		// A failed format also falls back to the no-payout text.
		val dateFormat = date.format(format) ?: return StringResArgs(R.string.without_auto_payout)
		return StringResArgs(R.string.service_employee_desc_2, dateFormat)
	}

	@get:JsonIgnore
	val title get(): StringResArgs = StringResArgs(R.string.salary_in_s_companies, works.size)
}
