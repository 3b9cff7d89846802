/*
 * Click callback for an employer company slot. It reacts only when the clicked item is null,
 * either triggering the change-network action or navigating to the create-team screen with the
 * captured entity, depending on the clickChange flag. A non-null item is ignored.
 */
package app.payroll.actions

import app.platform.NavigationHelper
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.wallet.app.R

class EmptyItemClickHandler(
    private val entity: BalanceNetworkEntity,
    private val viewModel: PayrollEmployerViewModel,
    private val clickChange: Boolean
) : (EmployerCompanyItem?) -> Unit {

    override fun invoke(item: EmployerCompanyItem?) {
        if (item == null) {
            if (clickChange) {
                viewModel.clickChangeNetwork()
            } else {
                NavigationHelper.navigate(
                    viewModel,
                    R.id.action_payrollEmployerFragment_to_employerCreateTeamFragment,
                    entity
                )
            }
        }
    }
}
