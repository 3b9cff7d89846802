/*
 * Wraps a deployed contract through web3j's Contract base. Each method builds an ABI Function from
 * a name, its input values and the output types it expects, and returns a RemoteFunctionCall that
 * runs only when it is sent. Only aggregate submits a transaction, signed with the given
 * credentials and priced by the gas provider. The other methods are read-only calls whose outputs
 * are decoded into the listed types. The function names and BINARY are top-level constants from
 * the package.
 */
package com.veltero.app.protocols.etherium.web3j

import java.util.Calendar
import java.util.GregorianCalendar
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.tx.Contract
import org.web3j.tx.gas.ContractGasProvider

class MultiCallContract constructor(
    contractAddress: String, web3j: Web3j, credentials: Credentials,
    contractGasProvider: ContractGasProvider
) : Contract(
    BINARY, contractAddress, web3j, credentials, contractGasProvider
) {

    /**
     * Sends a state-changing transaction, so the result is a receipt. Each Call is encoded as an
     * (address, bytes) tuple inside a dynamic array.
     */
    fun aggregate(calls: List<Call>): RemoteFunctionCall<TransactionReceipt> {
        return executeRemoteCallTransaction(
            Function(
                FUNC_AGGREGATE,
                listOf(DynamicArray(Call::class.java, calls)),
                listOf(
                    object : TypeReference<Uint256?>() {},
                    object : TypeReference<DynamicArray<DynamicBytes?>?>() {})
            )
        )
    }

    /**
     * Read-only call with no transaction; it returns the record's five fields.
     */
    fun employees(walletAddress: String): RemoteFunctionCall<List<Type<*>>> {
        // Outputs are decoded in this order, so indexes in the returned list follow it: an
        // address, a uint8, then three uint256 values.
        return executeRemoteCallMultipleValueReturn(
            Function(
                "employees",
                listOf(Address(walletAddress)),
                listOf(
                    object : TypeReference<Address?>() {},
                    object : TypeReference<Uint8?>() {},
                    object : TypeReference<Uint256?>() {},
                    object : TypeReference<Uint256?>() {},
                    object : TypeReference<Uint256?>() {}
                )
            )
        )
    }

    /**
     * Single uint256 read keyed by wallet address; the single-value helper returns the first
     * decoded output.
     */
    fun fines(walletAddress: String): RemoteFunctionCall<Uint256> {
        return executeRemoteCallSingleValueReturn(
            Function(
                "fines",
                listOf(Address(walletAddress)),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }

    /**
     * A read that takes no arguments; decimals is declared as uint256 here, so callers receive a
     * Uint256 wrapper.
     */
    fun getDecimals(): RemoteFunctionCall<Uint256> {
        return executeRemoteCallSingleValueReturn(
            Function(
                "decimals",
                emptyList(),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }

    /**
     * Takes the wallet address as its only argument, under the getEthBalance name constant.
     */
    fun getEthBalance(walletAddress: String): RemoteFunctionCall<Uint256> {
        return executeRemoteCallSingleValueReturn(
            Function(
                FUNC_GETETHBALANCE,
                listOf(Address(walletAddress)),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }

    /**
     * Strings are dynamic ABI types and are decoded into Utf8String; getSymbol works the same way.
     */
    fun getName(): RemoteFunctionCall<Utf8String> {
        return executeRemoteCallSingleValueReturn(
            Function(
                "name",
                emptyList(),
                listOf(object : TypeReference<Utf8String?>() {})
            )
        )
    }

    fun getSymbol(): RemoteFunctionCall<Utf8String> {
        return executeRemoteCallSingleValueReturn(
            Function(
                "symbol",
                emptyList(),
                listOf(object : TypeReference<Utf8String?>() {})
            )
        )
    }

    /**
     * Calls balanceOf at this contract's own address, passing tokenAddress as the argument.
     */
    fun getTokenBalance(tokenAddress: String): RemoteFunctionCall<Uint256> {
        return executeRemoteCallSingleValueReturn(
            Function(
                FUNC_GETBALANCE,
                listOf(Address(tokenAddress)),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }

    /**
     * The same single-address uint256 read as fines, under the name pending.
     */
    fun pending(walletAddress: String): RemoteFunctionCall<Uint256> {
        return executeRemoteCallSingleValueReturn(
            Function(
                "pending",
                listOf(Address(walletAddress)),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }

    /**
     * tillTime is one calendar day after now in local time, in seconds. For example,
     * 1,000,000,000 becomes about 1,000,086,400. Across a daylight-saving change it is an
     * hour more or less.
     */
    fun pendingTill(walletAddress: String): RemoteFunctionCall<Uint256> {
        val calendar = GregorianCalendar()
        // Adding to DAY_OF_MONTH carries over month and year ends; for example, 31 January becomes
        // 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // Integer division drops the milliseconds, leaving whole Unix seconds for the contract
        // argument.
        val tillTime = calendar.timeInMillis / 1000
        return executeRemoteCallSingleValueReturn(
            Function(
                "pendingTill",
                listOf(Address(walletAddress), Uint256(tillTime)),
                listOf(object : TypeReference<Uint256?>() {})
            )
        )
    }
}
