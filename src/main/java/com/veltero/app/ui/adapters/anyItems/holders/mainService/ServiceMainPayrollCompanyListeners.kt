/*
 * Callback for selecting a payroll company; the implementer receives the EmployerCompanyItem
 * itself, not the ServiceMainPayrollCompanyItem wrapper.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

interface ServiceMainPayrollCompanyListeners : ItemHolderListeners {

    fun clickCompany(company: EmployerCompanyItem)

}
