package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Shared dependencies for payroll transaction builders.
 */
class PayrollTxDeps(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager,
) {

    /**
     * Builds the removeEmployee transaction on the first of the network's RPCs that answers.
     */
    suspend fun buildRemoveEmployeeTransaction(
        employer: String,
        flag: Boolean,
        network: BalanceNetworkEntity,
        companyAddress: String,
        company: EmployerCompanyEntity,
    ): TransactionDataItem = web3jConnectManager.getNotNull(network.rpcs) {
        RemoveEmployeeTxBuilder(this@PayrollTxDeps, employer, flag, network, companyAddress, company).build(this)
    }
}
