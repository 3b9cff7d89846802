/*
 * Sealed state for employer company items: Data and Loading each carry an item list, while
 * NotSupported and Empty carry none.
 */
package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

@Keep
sealed class EmployerCompany {

    @Keep
    data class Data(val data: List<EmployerCompanyItem>) : EmployerCompany()

    /**
     * Unlike Data, this list is held as a cache for the Loading case.
     */
    @Keep
    data class Loading(val cache: List<EmployerCompanyItem>) : EmployerCompany()

    @Keep
    object NotSupported : EmployerCompany()

    @Keep
    object Empty : EmployerCompany()
}
