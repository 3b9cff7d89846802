/*
 * Builds a TransactionDataItem describing an ERC-20 transfer of a token from the current wallet to
 * a payroll company's contract. It is a suspend function of Web3j, so it runs only once a
 * connection is supplied. It resolves the company's contract address through EnsResolver, which
 * turns a name into an address and leaves a hex address as is. It then ABI-encodes
 * transfer(address,uint256) and passes sender, token address, call data and chain id to getTxInfo.
 * Finally it wraps the result with the company's display details.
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

import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

class EncodeDepositContinuation(
    val useCase: EmployerDepositUseCase,
    val company: EmployerCompanyEntity,
    val amount: BigInteger,
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val amountDecimal: BigDecimal,
) : suspend (Web3j) -> TransactionDataItem {
    override suspend fun invoke(web3j: Web3j): TransactionDataItem {
        // A company without a contract address throws NullPointerException here, before any
        // encoding or network work.
        val contractAddress = company.contractAddress!!
        val data = FunctionEncoder.encode(
            Function(
                "transfer",
                listOf(Address(EnsResolver(web3j).resolve(contractAddress)), Uint256(amount)),
                listOf(object : TypeReference<Uint256>() {}),
            )
        )
        // Throws NullPointerException when the cache holds no current wallet.
        val from = useCase.cacheUseCase.getCurrentWalletAddress()!!
        // The transaction targets the token contract, not the company; the company appears only
        // inside the call data and in the Payroll entry. That entry falls back to a default name
        // and icon when the company has none. amount goes into the call data, while amountDecimal
        // is only stored on the item.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            from,
            network.type,
            TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
            token.address,
            null,
            network,
            token,
            web3j.getTxInfo(
                from,
                token.address,
                data,
                network.chainId
            ),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "\uD83D\uDCBC",
                    company.contractAddress,
                )
            ),
            amountDecimal,
        )
    }

}
