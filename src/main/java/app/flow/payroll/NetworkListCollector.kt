/*
 * Wraps a downstream collector and reshapes each value according to the mode before passing it on.
 */
package app.flow.payroll

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkListCollector(
    private val collector: FlowCollector<Any?>,
    private val model: PayrollEmployeeViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0: distinct networks of the items, with the empty network first
            0 -> {
                val items = value as List<EmployeeCompanyItem>
                // Deduplication uses the network type's equality. Items on networks A, B and A
                // give [empty, A, B] once the empty network is inserted at index 0.
                val networks = items.map { it.network }.distinct().toMutableList()
                networks.add(0, model.emptyNetwork)
                collector.emit(networks)
            }

            else -> {
                // Any mode other than 0 treats the value as a nullable network and sends the empty
                // network in place of null.
                collector.emit(value as BalanceNetworkEntity? ?: model.emptyNetwork)
            }
        }
    }
}
