package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem

/**
 * The employee side of EmployerCompany: the companies the current wallet works for, as
 * EmployeeCompanyViewModel emits them (cached ones while Loading, fresh ones as Data).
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
