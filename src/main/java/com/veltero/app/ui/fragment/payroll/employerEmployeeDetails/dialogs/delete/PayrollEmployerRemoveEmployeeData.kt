/*
 * Bundles the company and the employee to remove into one argument object, read back by class in
 * the removal view model, and @Keep stops code shrinking from removing it.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

@Keep
data class PayrollEmployerRemoveEmployeeData(
        val data: EmployerCompanyItem,
        val employee: EmployeeItem
)
