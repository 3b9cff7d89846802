/*
 * Builds the employee's salary-withdrawal transaction for one company contract. invoke reads the
 * current wallet from the shared cache, encodes a pay call that names that wallet, and passes the
 * calldata to getTxInfo over the given Web3j connection. It wraps the result in a SALARY_RECEIVE
 * TransactionDataItem addressed to the company instance.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.util.UUID

class SalaryReceiveTxContinuation(
    val holder: CacheWeb3Context,
    val company: PayrollCompanyEntity,
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val amount: BigDecimal,
) {

    suspend fun invoke(web3j: Web3j): TransactionDataItem {
        // Throws NullPointerException when no current wallet is set, and nothing in this method
        // catches it.
        val walletAddress = holder.cacheUseCase.getCurrentWalletAddress()!!
        // The calldata has a single argument, the recipient wallet. The Uint256 output type does
        // not affect the encoded bytes.
        val input =
            FunctionEncoder.encode(
                Function(
                    "pay",
                    listOf(Address(walletAddress)),
                    listOf(object : TypeReference<Uint256>() {})
                )
            )
        val txInfo = web3j.getTxInfo(
            walletAddress = walletAddress,
            contractAddress = company.instanceAddress,
            gasData = input,
            chainId = network.chainId
        )
        // Unlike the employer transaction, the protocol type comes from the network, and amount is
        // the caller's salary value rather than zero. Only the logo has a placeholder fallback;
        // companyName is used as it is.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = TransactionType.SALARY_RECEIVE,
            transactionAddress = company.instanceAddress,
            transactionValue = null,
            network = network,
            token = token,
            txInfo = txInfo,
            approve = false,
            detailsTo = listOf(
                TransactionDataTo.Payroll(
                    companyName = company.companyName,
                    companyLogo = company.logo ?: "💼",
                    companyWallet = company.instanceAddress
                )
            ),
            amount = amount
        )
    }
}
