/*
 * Extension functions on Web3j that sign and send raw transactions, read native and token
 * balances, and compute gas price, gas limit and nonce for a transaction. getTxInfo combines
 * getGasLimit, getGasPrice and getTransactionCount into a TxInfo.Erc20, which the send overloads
 * then read back by casting txInfo to that type. The aggregate function packs several contract
 * calls into one eth_call through a multicall contract and splits the reply per call.
 * getWorkerInfo uses aggregate to read one worker's payroll fields in a single request.
 */
package com.veltero.app.protocols.etherium.web3j

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.wallet.app.R
import app.networkconfig.ApiConfig
import errors.ErrorMessageException
import app.error2.StringResException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Type
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Numeric
import app.util.isGreaterThan
import app.util.isPlaceholderAddress

fun Web3j.send(credentials: Credentials, data: TransactionDataItem): String? {
    // Both txInfo and the network chainId are cast with "as", so a txInfo that is not TxInfo.Erc20
    // fails with a cast exception before anything is signed. A null nonce is fetched from the node
    // in the same way as a negative one.
    val transaction = RawTransactionManager(this, credentials, data.network.chainId as Long).signAndSend(
        RawTransaction.createTransaction(
            // A negative nonce means it has to be fetched from the node
            (data.txInfo as TxInfo.Erc20).nonce?.takeIf { it >= BigInteger.ZERO }
                ?: getTransactionCount(credentials.address),
            (data.txInfo as TxInfo.Erc20).gasPriceInWei,
            (data.txInfo as TxInfo.Erc20).gasLimit,
            data.transactionAddress,
            data.transactionValue,
            data.txInfo.inputData
        )
    )
    // A node error is logged and raised with the node's message.
    if (transaction.hasError()) {
        LogHelper.error(transaction.error, transaction.error.message)
        throw ErrorMessageException(transaction.error.message)
    }
    return transaction.transactionHash
}

fun Web3j.send(credentials: Credentials, data: TransactionDaoEntity): String {
    // Unlike the TransactionDataItem overload, this one uses the stored nonce exactly as saved and
    // never asks the node for a fresh count.
    val transaction = RawTransactionManager(this, credentials, data.networkChainId as Long).signAndSend(
        RawTransaction.createTransaction(
            (data.txInfo as TxInfo.Erc20).nonce,
            (data.txInfo as TxInfo.Erc20).gasPriceInWei,
            (data.txInfo as TxInfo.Erc20).gasLimit,
            data.transactionAddress,
            data.amountInWei,
            data.txInfo.inputData
        )
    )
    // A node error is logged and raised with the node's message.
    if (transaction.hasError()) {
        LogHelper.error(transaction.error, transaction.error.message)
        throw ErrorMessageException(transaction.error.message)
    }
    return transaction.transactionHash
}

fun Web3j.aggregate(
    contract: MultiCallContract,
    calls: List<RemoteCall<*>>,
    instanceAddress: String? = null
): List<List<Type<*>>> {
    // Each RemoteCall is encoded on its own into raw calldata bytes, so the multicall function
    // receives pairs of target address and calldata.
    val f = contract.aggregate(calls.map {
        Call(it.to, DynamicBytes(Numeric.hexStringToByteArray(it.call.encodeFunctionCall())))
    })
    // When no instanceAddress is given, the fallback address is used both as the sender and as the
    // contract that receives the eth_call.
    val transaction = ethCall(
        Transaction.createEthCallTransaction(
            instanceAddress ?: "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            instanceAddress ?: "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            f.encodeFunctionCall()
        ),
        DefaultBlockParameterName.LATEST
    )
    val result = arrayListOf<List<Type<*>>>()
    val default = transaction.send()
    // A reverted eth_call stops the whole batch, so no partial results are returned.
    if (default.isReverted)
        throw Exception()
    val output = f.decodeFunctionResponse(default.value)
    // The second output value holds the raw return data of every call
    val dynamic = if (output.size == 2) output[1] as DynamicArray<DynamicBytes> else null
    // Results keep the order of calls, because each call decodes its own slot of the returned byte
    // array. If the decoded output does not have two values, the list comes back empty.
    for (index in calls.indices) {
        val remoteCall = calls[index]
        if (dynamic != null)
            result.add(
                remoteCall.call.decodeFunctionResponse(
                    Numeric.toHexString(dynamic.value[index].value)
                )
            )
    }
    return result
}

fun Web3j.getBalance(
    tokenAddress: String,
    walletAddress: String,
    credentials: Credentials,
    gas: ContractGasProvider
): BigInteger =
    ERC20.load(
        tokenAddress,
        this,
        credentials,
        gas
    ).balanceOf(walletAddress)
        .send()

fun Web3j.getEthBalance(address: String): BigInteger =
    ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

fun Web3j.getGasLimit(address: String, addressTo: String, data: String): BigInteger {
    // The latest block supplies the gas limit passed to the estimate.
    val block = ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block
    val gas = ethEstimateGas(
        Transaction.createFunctionCallTransaction(
            address,
            if (block.nonceRaw == "0x0000000000000000") Numeric.decodeQuantity("0x0") else block.nonce,
            getGasPrice(),
            block.gasLimit,
            addressTo,
            data
        )
    ).send()
    if (gas.hasError()) {
        // The node's error text containing this phrase is turned into a localized string resource.
        // Any other error is raised with the node's message unchanged.
        if (gas.error.message.contains("low-level delegate call failed"))
            throw StringResException(R.string.error_gas_low)
        throw ErrorMessageException(gas.error.message)
    }
    return gas.amountUsed
}

fun Web3j.getGasPrice(optimistic: Boolean = false): BigInteger {
    // The price is converted with 9 decimals, and the optimistic flag raises it by 10 percent. For
    // example, 20.5 becomes 22.55, is cut to 22 and then rounded up to 23. A small value such as
    // 0.456 is cut to 0.45 and becomes 0.46.
    var gasPriceDecimal = AppUtils.fromWeiBigInteger(9, ethGasPrice().send().gasPrice)
    if (optimistic)
        gasPriceDecimal *= 1.1.toBigDecimal()
    val value = if (gasPriceDecimal.isGreaterThan(BigDecimal.ONE))
        gasPriceDecimal.setScale(0, RoundingMode.DOWN) + BigDecimal.ONE
    else
        gasPriceDecimal.setScale(2, RoundingMode.DOWN) + 0.01.toBigDecimal()
    return AppUtils.toWeiBigDecimal(9, value)
}

/**
 * Counting at PENDING includes transactions still in the node's pool, so consecutive sends do not
 * reuse a nonce.
 */
fun Web3j.getTransactionCount(walletAddress: String): BigInteger =
    ethGetTransactionCount(walletAddress, DefaultBlockParameterName.PENDING).send().transactionCount

fun Web3j.getTxInfo(
    walletAddress: String,
    contractAddress: String,
    gasData: String,
    chainId: Long?
): TxInfo.Erc20 {
    // For a placeholder contract address the input data is empty and the gas estimate targets the
    // wallet itself. On chains outside ApiConfig.chainIds, that native transfer uses a fixed limit
    // of 21000 instead of an estimate.
    val txInfo = TxInfo.Erc20(
        if (contractAddress.isPlaceholderAddress) ""
        else gasData,
        if (isFixNativeGasLimit(chainId) && contractAddress.isPlaceholderAddress) BigInteger("21000")
        else getGasLimit(
            walletAddress,
            if (contractAddress.isPlaceholderAddress) walletAddress
            else contractAddress, gasData
        ),
        getGasPrice(),
        getTransactionCount(walletAddress)
    )
    return txInfo
}

fun Web3j.getWorkerInfo(
    credentials: Credentials,
    instanceAddress: String,
    address: String = credentials.address
): WorkerInfo {
    // The contract at this fixed address is used only to encode and decode the calls. Each
    // RemoteCall is actually sent to instanceAddress.
    val contract = MultiCallContract(
        "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34",
        this,
        credentials,
        DefaultGasProvider()
    )
    val multiCall = arrayOf(
        RemoteCall(Address(instanceAddress), contract.employees(address),),
        RemoteCall(Address(instanceAddress), contract.pending(address)),
        RemoteCall(Address(instanceAddress), contract.fines(address)),
        RemoteCall(Address(instanceAddress), contract.pendingTill(address))
    )
    val aggregate = aggregate(contract, multiCall.toList())
    // Results are read by position: the employees call gives token, period, salary, start and end,
    // and pending, fines and pendingTill give one value each. Any missing or wrongly typed value
    // becomes null. Times are stored in milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
    // A period index outside SalaryType becomes null.
    return WorkerInfo(
        address = address,
        token = aggregate.getOrNull(0)?.getOrNull(0)?.value as? String,
        period = (aggregate.getOrNull(0)?.getOrNull(1)?.value as? BigInteger)
            ?.let { SalaryType.values().getOrNull(it.toInt()) },
        pending = aggregate.getOrNull(1)?.getOrNull(0)?.value as? BigInteger,
        fines = aggregate.getOrNull(2)?.getOrNull(0)?.value as? BigInteger,
        startTime = (aggregate.getOrNull(0)?.getOrNull(3)?.value as? BigInteger)?.let { it.toLong() * 1000 },
        salary = (aggregate.getOrNull(0)?.getOrNull(2)?.value as? BigInteger),
        endTime = (aggregate.getOrNull(0)?.getOrNull(4)?.value as? BigInteger)?.let { it.toLong() * 1000 },
        feeAmount = (aggregate.getOrNull(3)?.getOrNull(0)?.value as? BigInteger),
    )
}

// Native transfers use a fixed gas limit on every chain that is not listed as estimated
private fun isFixNativeGasLimit(chainId: Long?) =
    chainId !in ApiConfig.chainIds
