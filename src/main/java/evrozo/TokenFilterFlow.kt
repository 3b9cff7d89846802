/*
 * Supplies balance data for a selected employer company and narrows a balance list to the tokens
 * the company could still add. collectFlow feeds the collector either a single empty list or a
 * CombinedFlow built over the company's observed balances. filterTokens is a separate synchronous
 * step that checks against the view model's payroll manager.
 */
package evrozo

import app.flow3.CombinedFlow
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class TokenFilterFlow(
    private val model: EvroZoDialogViewModel
) {
    suspend fun collectFlow(
        collector: FlowCollector<Any?>,
        item: EmployerCompanyItem?
    ) {
        val employerAddresStr = item?.company?.employerAddress
        // With no item or no employer address there is nothing to observe, so exactly one empty
        // list is emitted.
        val resultFlow: Flow<Any?> = if (item == null || employerAddresStr == null) {
            flowOf(listOf())
        } else {
            CombinedFlow(
                16,
                model.networkWalletUseCase.observeBalances(employerAddresStr),
                item
            )
        }
        collector.emitAll(resultFlow)
    }

    // Keeps the balances whose symbol is a payroll contract token and that are not yet among the company's contract tokens.
    fun filterTokens(
        item: EmployerCompanyItem?,
        balanceTokens: List<BalanceTokenEntity>
    ): List<BalanceTokenEntity> {
        // A null item yields an empty list whatever the balances are.
        if (item == null) {
            return listOf()
        }
        val contractAddresses = item
            .contractTokens.map { it.address }

        return balanceTokens.filter {
            // Symbols are lowercased before the lookup, so contractTokens must hold lowercase
            // entries to match, while addresses are compared exactly as stored.
            model.payrollEmployerManager.contractTokens.contains(it.symbol.lowercase()) && !contractAddresses.contains(it.address)
        }
    }
}
