package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Shared dependencies for payroll transaction builders.
 */
class PayrollTxDeps(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager,
) {

    /**
     * Builds the removeEmployee multicall on the network's RPCs and wraps it for the confirm
     * screen.
     */
    suspend fun buildRemoveEmployeeTransaction(
        employee: String,
        flag: Boolean,
        network: BalanceNetworkEntity,
        companyAddress: String,
        company: EmployerCompanyEntity,
    ): ConfirmTransactionItem = ConfirmTransactionItem(
        web3jConnectManager.getNotNull(network.rpcs) {
            RemoveEmployeeTxBuilder(this@PayrollTxDeps, employee, flag, network, companyAddress, company).build(this)
        }
    )
}
