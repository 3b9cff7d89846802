/*
 * Builds a pending transaction that withdraws a token amount from a company's payroll contract. It
 * resolves the token address, then ABI-encodes `withdraw(address, uint256)` as a direct call with
 * no multicall wrapper. It then packages the call for the current wallet, with gas details from
 * `getTxInfo`, and addresses it to `company.contractAddress`. Only `cacheUseCase` is used from
 * `deps`.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import org.web3j.abi.TypeReference
import app.payroll.actions.randomUuid
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Collections

/**
 * `amount` goes to the contract unscaled as a `uint256`. `fee` is stored as the item's `amount`.
 */
class WithdrawTxBuilder(
    val deps: CacheWeb3Deps,
    val token: BalanceTokenEntity,
    val amount: BigInteger,
    val network: BalanceNetworkEntity,
    val company: EmployerCompanyEntity,
    val fee: BigDecimal,
) {
    suspend fun build(web3j: Web3j): TransactionDataItem {
        val contractId = token.address
        // An ENS name is resolved through the node, and a plain hex token address passes through
        // unchanged.
        val contract = EnsResolver(web3j).resolve(contractId)
        val address = Address(contract)
        val inputAmount = Uint256(amount)
        val data = FunctionEncoder.encode(
            Function(
                "withdraw",
                listOf(address, inputAmount),
                listOf(object : TypeReference<Bool>() {})
            )
        )
        // Throws if no wallet address is cached.
        val account = deps.cacheUseCase.getCurrentWalletAddress()!!
        // `transactionAddress` and `companyWallet` accept a null contract address, but `getTxInfo`
        // needs one and throws without it. Here `amount` holds the fee, not the withdrawn token
        // amount.
        return TransactionDataItem(
            id = randomUuid("randomUUID().toString()"),
            walletAddress = account,
            type = network.type,
            transactionType = TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
            transactionAddress = company.contractAddress,
            transactionValue = null,
            network = network,
            token = token,
            txInfo = web3j.getTxInfo(account, company.contractAddress!!, data, network.chainId),
            approve = false,
            detailsTo = listOf(
                TransactionDataTo.Payroll(
                    companyName = company.name ?: "Company",
                    companyLogo = company.iconUrl ?: "💼",
                    companyWallet = company.contractAddress
                )
            ),
            amount = fee,
        )
    }
}
