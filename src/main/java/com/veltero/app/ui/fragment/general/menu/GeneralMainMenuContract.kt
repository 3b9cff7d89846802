/*
 * Declares what the main menu screen's view model must offer. It merges the click and dialog
 * listener interfaces of the menu item holders and events with three state streams the screen
 * observes. It also adds two actions that the screen or its items trigger: login and reload.
 */
package com.veltero.app.ui.fragment.general.menu

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.events.EventConfirmSignMessageListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface GeneralMainMenuContract {
    /**
     * One object implements every listener, so the screen can hand the same view model to each
     * holder and each event handler.
     */
    interface ViewModel: AbstractViewModel,
        PayrollEmployeeWorkListeners, ServiceMainPayListeners,
        ServiceMainPayrollCompanyListeners, ServiceMainPayrollCompanyEmptyListeners,
        ServiceMainCardListeners,
        EventConfirmSignMessageListeners, EventNetworkSelectListeners
    {
        val visibleLogIn: StateFlow<Boolean>
        val menu: StateFlow<List<Any>>
        val loadingServices: StateFlow<Boolean>
        fun clickLogIn()
        fun update()
    }
}
