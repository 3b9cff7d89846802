/*
 * Holds the navigation argument for the bonus screen, which pairs the employer's company item with
 * the chosen employee.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

@Keep
data class PayrollEmployerBonusData(
        val data: EmployerCompanyItem,
        val employee: EmployeeItem
)
