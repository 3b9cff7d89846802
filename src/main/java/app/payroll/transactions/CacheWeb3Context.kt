/*
 * Turns a payroll company, network, token and salary amount into a salary-withdrawal transaction.
 * It does this by running SalaryReceiveTxContinuation against a Web3j connection that the connect
 * manager supplies from the network's RPC list.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import java.math.BigDecimal
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Context(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) {

    /**
     * Builds the pay() salary withdrawal from the company contract on the network's RPCs.
     */
    suspend fun execute(
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        company: PayrollCompanyEntity,
        salaryValue: BigDecimal,
    ): TransactionDataItem = web3jConnectManager.getNotNull(network.rpcs) {
        // The context passes itself so the continuation can read the current wallet from
        // cacheUseCase. Here this is the lambda's Web3j receiver.
        SalaryReceiveTxContinuation(this@CacheWeb3Context, company, network, token, salaryValue).invoke(this)
    }
}
