/*
 * Supplies the flows behind the employee payroll balance view and narrows its company items by
 * network. Wallet data for an address is forwarded straight into the caller's collector. A
 * network-derived source is shared in the view model's scope and then emitted through a
 * SwitchFlow.
 */
package app.flow.payroll

import androidx.lifecycle.viewModelScope
import app.datastore.DeferredFactory
import app.flow3.FlowTransforms
import app.pay.flow.SwitchFlow
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EmployeeBalanceFlows(
    private val model: PayrollEmployeeViewModel,
) {
    suspend fun transformWallet(
        collector: FlowCollector<Any?>,
        address: String,
    ) {
        collector.emitAll(model.networkWalletUseCase.walletFlow(address = address))
    }

    suspend fun transformNetworks(
        collector: FlowCollector<Any?>,
        networks: List<BalanceNetworkEntity>,
    ) {
        // Source built from factory mode 5, shared in the view model scope and wrapped in flow mode 23
        val filters = FlowTransforms.shareFlow(
            sourceFactory = kotlinx.coroutines.flow.flow(
                DeferredFactory(
                    type = 5,
                    model = model,
                    argument1 = networks,
                ),
            ),
            scope = model.viewModelScope,
        )

        collector.emitAll(SwitchFlow(filters, 23))
    }

    suspend fun filterByNetwork(
        items: List<EmployeeCompanyItem>,
        network: BalanceNetworkEntity,
    ): List<EmployeeCompanyItem> {
        // The model's empty network means no filter, so the list is returned unchanged.
        return if (network == model.emptyNetwork) {
            items
        } else {
            // Matching is by id, not by equality. For items on networks with ids 1, 2 and 1 and a
            // chosen network with id 1, the first and third items are kept.
            items.filter { item -> item.network.id == network.id }
        }
    }
}
