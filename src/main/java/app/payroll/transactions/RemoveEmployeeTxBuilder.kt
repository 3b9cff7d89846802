/*
 * Builds a pending transaction that removes an employee from a company contract. The target
 * address is resolved first, then `removeEmployee(address, bool)` is ABI-encoded and wrapped as
 * the only call inside a `multicall`. The result is packaged for the current wallet, with gas
 * details from `getTxInfo`, and sent to `companyAddress`.
 * `PayrollTxDeps.buildRemoveEmployeeTransaction` creates this builder and runs `build` with a
 * `Web3j` client for the network's RPCs.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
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
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.util.Collections

/**
 * The `employer` property receives the `employee` argument from `PayrollTxDeps`, and its value is
 * the address being removed.
 */
class RemoveEmployeeTxBuilder(
    val deps: PayrollTxDeps,
    val employer: String,
    val flag: Boolean,
    val network: BalanceNetworkEntity,
    val companyAddress: String,
    val company: EmployerCompanyEntity,
) {
    suspend fun build(web3j: Web3j): TransactionDataItem {
        // An ENS name is looked up through the given node, and a plain hex address is passed
        // through as it is.
        val employerAddr = EnsResolver(web3j).resolve(employer)
        val inputAddress = Address(employerAddr)
        val inputFlag = Bool(flag)
        val encoded = FunctionEncoder.encode(
            Function(
                "removeEmployee",
                listOf(inputAddress, inputFlag),
                listOf(object : TypeReference<Bool>() {})
            )
        )
        // The hex call data is turned back into bytes and placed as the single element of the
        // `multicall` array, so the contract runs `removeEmployee` through its `multicall` entry
        // point.
        val encodeMulticall = FunctionEncoder.encode(
            Function(
                "multicall",
                listOf(
                    DynamicArray(
                        DynamicBytes::class.java,
                        DynamicBytes(Numeric.hexStringToByteArray(encoded)),
                    )
                ),
                listOf(object : TypeReference<DynamicArray<DynamicBytes>>() {})
            )
        )
        // Throws if no wallet address is cached, which aborts the build.
        val account = deps.cacheUseCase.getCurrentWalletAddress()!!
        // No value is sent and the amount is zero, so the native token only fills the display
        // field. If the company has no name or icon, the confirm screen shows "Company" and a
        // briefcase emoji instead.
        return TransactionDataItem(
            id = randomUuid("randomUUID().toString()"),
            walletAddress = account,
            type = network.type,
            transactionType = TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
            transactionAddress = companyAddress,
            transactionValue = null,
            network = network,
            token = network.nativeToken,
            txInfo = web3j.getTxInfo(account, companyAddress, encodeMulticall, network.chainId),
            approve = false,
            detailsTo = listOf(
                TransactionDataTo.Payroll(
                    companyName = company.name ?: "Company",
                    companyLogo = company.iconUrl ?: "💼",
                    companyWallet = companyAddress
                )
            ),
            amount = BigDecimal.ZERO
        )
    }
}
