/*
 * Passes the chosen network id to the parent fragment as a named event through the dialog's view
 * model. It is suspend, so it must be called from a coroutine.
 */
package payroll.employer2

import com.veltero.app.ui.events.EmployerNetworkData
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel

internal class EmployerNetworkSelectAction(
    private val viewModel: PayrollEmployerNetworksDialogViewModel,
    private val networkId: String
) {
    suspend fun selectNetwork() {
        // The id is wrapped in EmployerNetworkData, which is the payload the event carries.
        val data = EmployerNetworkData(networkId)
        viewModel.setParentFragmentEvent(
            "event_employer_network_select",
            data,
            true
        )
    }
}
