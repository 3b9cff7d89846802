/*
 * Triggers a refresh across the menu's managers by signalling both payroll streams with Unit and
 * stamping the pay manager's refresh time with the current clock.
 */
package app.flow.menu

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

internal class MenuFlowEmitter(
    private val model: GeneralMainMenuViewModel,
) {
    suspend operator fun invoke() {
        model.payrollEmployerManager.refreshEvents.emit(Unit)
        model.payrollEmployeeManager.sharedRepeatData.emit(Unit)
        model.payManager.refreshTime.value = System.currentTimeMillis()
    }
}
