/*
 * Exposes a flow of active service items plus the employer, employee and merchant-payment managers
 * that a services screen uses.
 */
package com.veltero.app.ui.fragment.general.menu.services

import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import kotlinx.coroutines.flow.Flow

/**
 * Provides payroll manager and active services to be displayed.
 * */
interface ActiveServicesHolder {
    /**
     * Items are typed Any, so consumers must check each element's type themselves.
     */
    val activeServices: Flow<List<Any>>
    val payrollEmployerManager: EmployerCompanyManager
    val payrollEmployeeManager: EmployeeCompanyViewModel
    val payManager: PayMerchantsManager
}
