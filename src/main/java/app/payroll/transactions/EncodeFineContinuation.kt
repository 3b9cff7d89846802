/*
 * Builds a TransactionDataItem for a call that adds a fine to one employee on a payroll contract.
 * When invoked with a Web3j connection, it ABI-encodes increaseFine(address,uint256) with the
 * employee address and the raw amount. It takes the sender from the cached current wallet and lets
 * getTxInfo prepare the call from that wallet to contractAddress on the network's chain id. The
 * company's name and icon are attached for display, with default values when either is null.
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
import org.web3j.protocol.Web3j

/**
 * contractAddress is the call's target; company supplies only display fields, and its own
 * contractAddress is not read here.
 */
class EncodeFineContinuation(
    val useCase: EmployerFineUseCase,
    val employeeAddress: String,
    val amount: BigInteger,
    val network: BalanceNetworkEntity,
    val contractAddress: String,
    val token: BalanceTokenEntity,
    val company: EmployerCompanyEntity,
    val amountDecimal: BigDecimal,
) : suspend (Web3j) -> TransactionDataItem {
    override suspend fun invoke(web3j: Web3j): TransactionDataItem {
        // Unlike the deposit, the employee address goes into Address as given, with no ENS lookup.
        val data = FunctionEncoder.encode(
            Function(
                "increaseFine",
                listOf(Address(employeeAddress), Uint256(amount)),
                listOf(object : TypeReference<Uint256>() {}),
            )
        )
        // Throws NullPointerException when the cache holds no current wallet.
        val from = useCase.cacheUseCase.getCurrentWalletAddress()!!
        // Here the target and the Payroll entry both use contractAddress rather than the token
        // address. amount is encoded into the call, while amountDecimal is only stored on the
        // item.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            from,
            network.type,
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
            contractAddress,
            null,
            network,
            token,
            web3j.getTxInfo(
                from,
                contractAddress,
                data,
                network.chainId
            ),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "\uD83D\uDCBC",
                    contractAddress,
                )
            ),
            amountDecimal,
        )
    }

}
