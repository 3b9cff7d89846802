/*
 * Encodes a transferOwnership call that hands a payroll contract to the address an ENS name
 * resolves to, and packages it as a TransactionDataItem. Resolution, encoding and the txInfo
 * lookup all use the single Web3j passed to invoke, so the name is resolved on the company's own
 * network. The sender comes from the factory's cache.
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
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

class EncodeChangeAddressTx(
    private val builder: ChangeAddressTxFactory,
    private val ensName: String,
    private val network: BalanceNetworkEntity,
    private val contractAddress: String,
    private val company: EmployerCompanyEntity
) : suspend (Web3j) -> TransactionDataItem {
    override suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        // Runs before encoding; if resolution throws, invoke ends without building an item.
        val newAddress = EnsResolver(web3j).resolve(ensName)
        // Data is the 4-byte selector for transferOwnership(address) plus one 32-byte word, 36
        // bytes.
        val data = FunctionEncoder.encode(
            Function(
                "transferOwnership",
                listOf(Address(newAddress)),
                listOf(object : TypeReference<Address>() {})
            )
        )

        // Throws NullPointerException when no wallet is cached.
        val walletAddress = builder.cacheUseCase.getCurrentWalletAddress()!!

        // No value moves, so amount is zero and the token is the network's native one; the unnamed
        // arguments depend on constructor position.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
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
            (company.name ?: "Company" ).let {obj->
                listOf(
                    TransactionDataTo.Payroll(
                        companyName = obj,
                        companyLogo = company.iconUrl ?: "💼",
                        companyWallet = contractAddress
                    )
                )
            },
            amount = BigDecimal.ZERO
        )
    }
}
