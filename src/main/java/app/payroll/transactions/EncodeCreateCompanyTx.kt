/*
 * Encodes an argument-free create call to a contract and packages it as a TransactionDataItem for
 * the current wallet. invoke encodes first, reads the sender from the factory's cache, then
 * computes txInfo through the given Web3j using the network's chain id.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j

/**
 * companyName is taken as plain text because no company entity exists yet; it only feeds the
 * display record.
 */
class EncodeCreateCompanyTx(
    private val builder: CreateCompanyTxFactory,
    private val network: BalanceNetworkEntity,
    private val contractAddress: String,
    private val companyName : String
) : suspend (Web3j) -> TransactionDataItem {
    override suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        // With no inputs the data is just the 4-byte selector for create(), 8 hex digits after the
        // prefix.
        val data = FunctionEncoder.encode(
            Function(
                "create",
                emptyList(),
                emptyList()
            )
        )

        // Throws NullPointerException when no wallet is cached.
        val walletAddress = builder.cacheUseCase.getCurrentWalletAddress()!!


        // The display logo is always the briefcase emoji and amount is zero; unnamed arguments
        // fill constructor slots by position.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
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
                    companyName = companyName,
                    companyLogo = "💼",
                    companyWallet = contractAddress
                )
            ),
            amount = BigDecimal.ZERO,
            )
    }
}
