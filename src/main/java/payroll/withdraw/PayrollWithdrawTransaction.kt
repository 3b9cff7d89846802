package payroll.withdraw

import app.payroll.transactions.CacheWeb3Deps
import app.payroll.transactions.WithdrawTxBuilder
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The company's withdraw(token, weiAmount) transaction, built on the first of the network's RPCs
 * that answers; amount is the decimal amount the confirm screen shows.
 */
suspend fun CacheWeb3Deps.getTransaction(
    token: BalanceTokenEntity,
    weiAmount: BigInteger,
    network: BalanceNetworkEntity,
    contractAddress: EmployerCompanyEntity,
    amount: BigDecimal,
): TransactionDataItem = web3jConnectManager.getNotNull(network.rpcs) {
    WithdrawTxBuilder(this@getTransaction, token, weiAmount, network, contractAddress, amount).build(this)
}

/**
 * The network fee of the transaction, in the network's native token.
 */
val TransactionDataItem.gasAmount: BigDecimal
    get() = txInfo.gasAmount
