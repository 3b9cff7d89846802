/*
 * Encodes a payBonus call to a payroll contract and packages it as a TransactionDataItem, together
 * with network, token and display data. An instance is the function that gets handed a Web3j
 * connection. invoke ABI-encodes the call first, then reads the current wallet from the factory's
 * cache, and uses both to fill txInfo on that same connection.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j

/**
 * amount is the raw integer written into the call data, while value is the decimal stored as the
 * item's amount; nothing here derives one from the other.
 */
class EncodeBonusTx(
    private val builder: BonusTxFactory,
    private val employeeAddress: String,
    private val amount: BigInteger,
    private val contractAddress: String,
    private val network: BalanceNetworkEntity,
    private val token: BalanceTokenEntity,
    private val company : EmployerCompanyEntity,
    private val value : BigDecimal
) : suspend (Web3j) -> TransactionDataItem {
    override suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        // Only the name and inputs shape the data: a 4-byte selector for
        // payBonus(address,uint256), then two 32-byte words, 68 bytes in all.
        val data = FunctionEncoder.encode(
            Function(
                "payBonus",
                listOf(
                    Address(employeeAddress),
                    Uint256(amount)
                ),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )

        // Throws NullPointerException when no wallet is cached, before getTxInfo is reached.
        val walletAddress = builder.cacheUseCase.getCurrentWalletAddress()!!


        // The unnamed arguments fill constructor slots by position, so reordering
        // TransactionDataItem's parameters would shift them. type is fixed to ERC20 and token is
        // the caller's token, not the native one.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = ProtocolType.ERC20,
            transactionType = TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
            contractAddress,
            null,
            network = network,
            token = token,
            txInfo = web3j.getTxInfo(
                walletAddress = walletAddress,
                contractAddress = contractAddress,
                gasData = data,
                chainId = network.chainId
            ),
            approve = false,
            (company.name ?: "Company" ).let {obj->
                listOf(
                    TransactionDataTo.Payroll(
                        companyName = obj,
                        companyLogo = company.iconUrl ?: "💼",
                        companyWallet = contractAddress
                    )
                )
            },
            amount = value
        )
    }
}
