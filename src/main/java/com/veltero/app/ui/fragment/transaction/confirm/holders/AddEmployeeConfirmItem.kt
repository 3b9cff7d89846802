/*
 * Salary id and employee that onConfirm parses from JSON before addEmployee stores the employee.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.payroll.EmployeeEntity

@Keep
data class AddEmployeeConfirmItem(
    val salaryId: String,
    val employee: EmployeeEntity
)
