/*
 * Encodes a renounceOwnership call on a payroll contract and packages it as a TransactionDataItem
 * labelled as a company delete. invoke encodes the argument-free call, takes the sender from the
 * factory's cache and computes txInfo on the supplied Web3j for the network's chain id.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j

class EncodeRenounceOwnershipTx(
    private val builder: RenounceOwnershipTxFactory,
    private val network: BalanceNetworkEntity,
    private val contractAddress: String,
    private val company: EmployerCompanyEntity
) : suspend (Web3j) -> TransactionDataItem {
    override suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        // No inputs, so the data is only the 4-byte selector of renounceOwnership().
        val data = FunctionEncoder.encode(
            Function(
                "renounceOwnership",
                emptyList(),
                emptyList()
            )
        )

        // Throws NullPointerException when no wallet is cached, before any network query.
        val walletAddress = builder.cacheUseCase.getCurrentWalletAddress()!!


        // The company name falls back to "Company" and the logo to the briefcase emoji when
        // absent. Amount is zero with the native token, and the unnamed arguments depend on
        // constructor order.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
            contractAddress,
            null,
            network = network,
            token = network.nativeToken,
            txInfo = web3j.getTxInfo(
                walletAddress = walletAddress,
                contractAddress = contractAddress,
                gasData = data,
                chainId = network.chainId
            ),
            approve = false,
            listOf(
                TransactionDataTo.Payroll(
                    companyName = company.name ?: "Company",
                    companyLogo = company.iconUrl ?: "💼",
                    companyWallet = contractAddress
                )
            ),
            amount = BigDecimal.ZERO,
        )
    }
}
