package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/**
 * The companies the wallet works for. Sealed: a when over it must cover all four states, including
 * NotSupported.
 */
@Keep
sealed class EmployeeCompany {

    @Keep
    data class Data(val data: List<EmployeeCompanyItem>) : EmployeeCompany()

    @Keep
    data class Loading(val cache: List<EmployeeCompanyItem>) : EmployeeCompany()

    @Keep
    object NotSupported : EmployeeCompany()

    @Keep
    object Empty : EmployeeCompany()
}
