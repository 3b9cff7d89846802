package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem

@Keep
data class PayrollEmployerAddEmployeeData(
    val employee: EmployeeItem? = null
)
