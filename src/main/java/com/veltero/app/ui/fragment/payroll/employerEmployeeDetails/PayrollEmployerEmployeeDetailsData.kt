/*
 * Screen argument carrying the address of the employee to show.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import androidx.annotation.Keep

@Keep
data class PayrollEmployerEmployeeDetailsData(
    val employeeAddress: String,
)
