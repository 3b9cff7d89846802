/*
 * Navigation argument that carries an optional preset address for the employee.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import androidx.annotation.Keep

@Keep
data class PayrollEmployerChangeAddressData(
		val changeEmployeeAddress: String? = null
)
