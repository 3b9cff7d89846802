/*
 * Captures a view model and a balance network entity, and when invoked suspends on loading that
 * entity's company through the view model's payroll employer manager.
 */
package app.payroll.actions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel

class ChangeNetworkCoroutine(
    private val model: PayrollEmployerViewModel,
    private val entity: BalanceNetworkEntity
) {

    suspend operator fun invoke() = model.payrollEmployerManager.loadCompany(entity)
}
