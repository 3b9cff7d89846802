/*
 * Has the same shape as the active-services holder minus the employee manager: a flow of available
 * service items plus two managers.
 */
package com.veltero.app.ui.fragment.general.menu.services

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import kotlinx.coroutines.flow.Flow

/**
 * Provides available services to be displayed.
 */
interface AvailableServicesHolder {
    val availableServices: Flow<List<Any>>
    val payrollEmployerManager: EmployerCompanyManager
    val payManager: PayMerchantsManager
}
