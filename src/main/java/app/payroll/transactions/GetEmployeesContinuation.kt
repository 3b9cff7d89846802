/*
 * Reads every employee of a payroll contract and turns each into a WorkerInfo. One eth_call of
 * getEmployees() fetches the whole array, and a reverted call yields an empty list. Otherwise the
 * raw result is cut into per-employee chunks and each chunk is decoded as one struct. For each
 * employee with an address, a multicall batch reads pending, fines and pendingTill from
 * employerAddress. Struct fields and batch results are merged, and the struct supplies pending and
 * fines when the batch gives none.
 */
package app.payroll.transactions

import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.app.usecases.payroll.PayrollEmployerGetEmployeesUseCaseDecodeOutputParametersType
import com.veltero.app.usecases.payroll.PayrollEmployerGetEmployeesUseCaseExecuteFunctionType

import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.Utils
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Numeric

import app.util.toChecksumAddress

/**
 * employerAddress is the contract that is read; contractAddress only selects the credentials used
 * to build the multicall contract.
 */
class GetEmployeesContinuation(
    val employerAddress: String,
    val context: Web3Context,
    val contractAddress: String,
) : suspend (Web3j) -> List<WorkerInfo> {

    override suspend fun invoke(web3j: Web3j): List<WorkerInfo> {
        val function = Function(
            "getEmployees",
            emptyList(),
            listOf(PayrollEmployerGetEmployeesUseCaseExecuteFunctionType()),
        )

        // The call uses employerAddress as both sender and target and reads the latest block.
        val response = web3j.ethCall(
            Transaction.createEthCallTransaction(employerAddress, employerAddress, FunctionEncoder.encode(function)),
            DefaultBlockParameterName.LATEST
        ).send()

        if (response.isReverted)
            return emptyList()

        // Utils.convert turns the type reference into the form FunctionReturnDecoder.decode
        // expects.
        val outputParameters =
            Utils.convert(listOf(PayrollEmployerGetEmployeesUseCaseDecodeOutputParametersType()))

        // Skip the array offset and length words, then decode each 256-byte employee struct on its own
        val employeeData = Numeric.cleanHexPrefix(response.value)
            .drop(128)
            .chunked(512)
            .map { chunk ->
                FunctionReturnDecoder.decode(Numeric.prependHexPrefix(chunk), outputParameters).first()
            }

        // With two employees, the hex body is 128 + 2 × 512 = 1152 characters, which gives two
        // chunks. A struct whose first field is not a String address yields null and is dropped by
        // mapNotNull.
        return employeeData.mapNotNull { output ->
            val employee = (output.value as List<*>).map { it as Type<*> }
            val employeeAddress = employee.getOrNull(0)?.value as? String

            employeeAddress?.let {
                // Credentials are fetched and a new MultiCallContract is built for each employee,
                // so n employees cost n batched requests.
                val credentials = context.erc20.getCredentials(contractAddress)

                val multiCall = MultiCallContract(
                    "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34",
                    web3j,
                    credentials,
                    DefaultGasProvider(),
                )

                // The three calls go out as one request, and results are read back by index. Their
                // order here therefore decides which value is pending, fines and pendingTill.
                val batch = web3j.aggregate(
                    multiCall,
                    listOf(
                        RemoteCall(Address(employerAddress), multiCall.pending(employeeAddress)),
                        RemoteCall(Address(employerAddress), multiCall.fines(employeeAddress)),
                        RemoteCall(Address(employerAddress), multiCall.pendingTill(employeeAddress))
                    )
                )

                // A missing batch entry, or a value that is not a BigInteger, becomes null instead
                // of a number.
                var pending = ((batch.getOrNull(0) as List<*>?)?.getOrNull(0) as Type<*>?)?.value as? BigInteger
                var fines = ((batch.getOrNull(1) as List<*>?)?.getOrNull(0) as Type<*>?)?.value as? BigInteger
                val pendingTillMulticall =
                    ((batch.getOrNull(2) as List<*>?)?.getOrNull(0) as Type<*>?)?.value as? BigInteger

                val userAddress = toChecksumAddress(employeeAddress)
                val workerName = employee.getOrNull(1)?.value as? String
                val personalSalary = employee.getOrNull(2)?.value as? BigInteger
                // The numeric type indexes SalaryType's declaration order; for example, 1 gives
                // the second constant, and an index past the end gives null.
                val salaryType = personalSalary?.let { SalaryType.values().getOrNull(it.toInt()) }
                val salary = employee.getOrNull(3)?.value as? BigInteger
                // The struct's timestamp is multiplied by 1000, for example 1700000000 becomes
                // 1700000000000. leftFunds is scaled the same way.
                val pendingTill =
                    (employee.getOrNull(4)?.value as? BigInteger)?.let { 1000 * it.toLong() }
                val leftFunds =
                    (employee.getOrNull(5)?.value as? BigInteger)?.let { it.toLong() * 1000 }

                // Fall back to the values stored in the employee struct when the multicall returned nothing
                pending = pending ?: (employee.getOrNull(6)?.value as? BigInteger)
                fines = fines ?: (employee.getOrNull(7)?.value as? BigInteger)

                // pendingTillMulticall is passed raw beside the struct's scaled pendingTill, so
                // the two differ in scale.
                WorkerInfo(
                    userAddress,
                    workerName,
                    salary,
                    salaryType,
                    pendingTill,
                    leftFunds,
                    pending,
                    fines,
                    pendingTillMulticall,
                )
            }
        }
    }
}
