/*
 * Wraps one EmployerCompanyItem so a payroll company can appear as a list item, kept from
 * shrinking.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import androidx.annotation.Keep

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

@Keep
data class ServiceMainPayrollCompanyItem(
    val company: EmployerCompanyItem,
)
