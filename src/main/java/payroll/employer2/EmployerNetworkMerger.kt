/*
 * Pairs every balance network with employer company data and keeps the order and count of the
 * networks list. The company state picks the source: cached entries while loading, loaded data
 * when ready, and nothing for Empty or NotSupported.
 */
package payroll.employer2

import com.veltero.app.managers.EmployerCompany
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem

class EmployerNetworkMerger(
    private val networks: List<BalanceNetworkEntity>,
    private val company: EmployerCompany
) {

    fun merge(): List<PayrollEmployerNetworksItem> {
        val result: List<PayrollEmployerNetworksItem> = when (company) {
            is EmployerCompany.Loading ->
                company.cache.map { PayrollEmployerNetworksItem(it.network, it.company) }

            is EmployerCompany.Data ->
                company.data.map { PayrollEmployerNetworksItem(it.network, it.company) }

            EmployerCompany.Empty,
            EmployerCompany.NotSupported -> emptyList()
        }

        // Entries are matched by salaryId, and the first match wins; a network with no match gets
        // a null company. Example: networks A and B with data only for B give [A with null, B's
        // entry].
        return networks.map { network ->
            result.firstOrNull { it.network.salaryId == network.salaryId }
                ?: PayrollEmployerNetworksItem(network, null)
        }
    }
}
