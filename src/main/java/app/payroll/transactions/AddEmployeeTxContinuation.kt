/*
 * Builds an unsigned employer transaction that adds or edits one employee on a payroll contract.
 * invoke resolves ensName over the given Web3j connection, ABI-encodes an optional
 * changeEmployeeAddress call and a setEmployee call, packs both as byte strings into one
 * multicall, and passes that calldata to getTxInfo. The result is a TransactionDataItem aimed at
 * contractAddress and tagged as an add or an edit by isNewEmployee.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.getTxInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.utils.DatePeriod
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

class AddEmployeeTxContinuation(
    val owner: PayEmployeeUseCase,
    val ensName: String,
    val newAddress: String?,
    val token: BalanceTokenEntity,
    val salaryType: SalaryType,
    val salary: BigInteger,
    val period: DatePeriod,
    val active: Boolean,
    val walletAddress: String,
    val isNewEmployee: Boolean,
    val contractAddress: String,
    val item: EmployerCompanyItem,
) {

    suspend fun invoke(web3j: Web3j): TransactionDataItem {
        val tokenAddress = token.address
        val startDate = period.startDate
        val endDate = period.endDate
        val ens = EnsResolver(web3j)
        // The resolved address is the target of setEmployee and the second argument of
        // changeEmployeeAddress.
        val address = ens.resolve(ensName)
        val changeEmployeeAddress = arrayListOf<DynamicBytes>().apply {
            // The address change is queued only for a non-null newAddress whose text differs
            // exactly from ensName, so the same address in a different letter case still counts as
            // different. Otherwise the list stays empty and multicall carries setEmployee alone.
            if (newAddress != null && newAddress != ensName) {
                // encode returns a 0x-prefixed hex string of selector and arguments. Converting it
                // to bytes lets it sit as one DynamicBytes element of the multicall array.
                add(
                    DynamicBytes(
                        Numeric.hexStringToByteArray(
                            FunctionEncoder.encode(
                                Function(
                                    "changeEmployeeAddress",
                                    listOf(
                                        Address(newAddress),
                                        Address(address),
                                        Bool(active)
                                    ), listOf(object : TypeReference<Bool>() {})
                                )
                            )
                        )
                    )
                )
            }
        }
        // Struct fields keep this order: token, salary type, salary, start, end. The salary type
        // is sent as its enum ordinal, so reordering SalaryType changes the value written on
        // chain. Dates are Date milliseconds cut to whole seconds by integer division, so 90_500
        // becomes 90.
        val setEmployee = DynamicBytes(
            Numeric.hexStringToByteArray(
                FunctionEncoder.encode(
                    Function(
                        "setEmployee",
                        listOf(
                            Address(address),
                            StaticStruct(
                                Address(tokenAddress),
                                Uint8(salaryType.ordinal.toLong()),
                                Uint256(salary),
                                Uint256(startDate.time / 1000),
                                Uint256(endDate.time / 1000)
                            ),
                            Bool(true)
                        ), listOf(object : TypeReference<Bool>() {})
                    )
                )
            )
        )
        // The + keeps the address change, when present, ahead of setEmployee in the array. This
        // hex string is the calldata handed to getTxInfo.
        val input = FunctionEncoder.encode(
            Function(
                "multicall",
                listOf<Type<*>>(
                    DynamicArray(DynamicBytes::class.java, changeEmployeeAddress + setEmployee)
                ),
                listOf(object : TypeReference<DynamicArray<DynamicBytes>>() {})
            )
        )
        // The item is fixed to ERC20 with a null value and a zero amount. The company name and
        // logo fall back to placeholders when item.company or its fields are null.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = ProtocolType.ERC20,
            transactionType = if (isNewEmployee) TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE else TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
            transactionAddress = contractAddress,
            transactionValue = null,
            network = item.network,
            token = token,
            txInfo = web3j.getTxInfo(
                walletAddress = walletAddress,
                contractAddress = contractAddress,
                gasData = input,
                chainId = item.network.chainId
            ),
            approve = false,
            detailsTo = listOf(
                TransactionDataTo.Payroll(
                    companyName = item.company?.name ?: "Company",
                    companyLogo = item.company?.iconUrl ?: "💼",
                    companyWallet = contractAddress
                )
            ),
            amount = BigDecimal.ZERO
        )
    }
}
