/*
 * Bundles the employer's company item with the chosen employee, and the fine screen reads this
 * bundle from its arguments.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

@Keep
data class PayrollEmployerFinesData(
    val data: EmployerCompanyItem,
    val employee: EmployeeItem,
)
