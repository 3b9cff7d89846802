/*
 * Runs a suspending Web3j block against RPC endpoints in order and returns the first success,
 * moving to the next endpoint on failure. Afterwards it reports to networkErrorManager whether no
 * collected error is retryable, then returns the result, rethrows one stored error, or returns
 * null.
 */
package com.veltero.app.protocols.etherium.web3j

import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.utils.StringResArgs
import app.balances.NetworkErrorManager
import errors.FatalRpcException
import app.error2.StringResException
import java.math.BigInteger
import org.web3j.protocol.Web3j

class Web3jConnectManager {

    lateinit var web3jManager: Web3jManager
    lateinit var networkErrorManager: NetworkErrorManager

    suspend fun <R> get(
        rpcs: List<String>,
        function: suspend Web3j.() -> R
    ): R? {
        val errors = mutableListOf<Throwable>()
        var result: R? = null
        for (rpc in rpcs) {
            val web3j = web3jManager.get(rpc)
            val attempt = kotlin.runCatching {
                web3j.function()
            }

            if (attempt.isSuccess) {
                // A later success discards earlier failures, so the report is true and nothing is
                // rethrown.
                errors.clear()
                result = attempt.getOrNull()
                break
            }

            val e = attempt.exceptionOrNull()
            if (e != null) {
                errors.add(e)
                // Stops at once, skipping the remaining endpoints and the network report.
                if (e is FatalRpcException) throw e
            }
        }

        // Empty rpcs leaves errors empty, so this reports true and get returns null.
        val isNetworkOk = errors.none { it.isRetryable }
        this@Web3jConnectManager.networkErrorManager.report(isNetworkOk)
        if (result != null) return result

        if (errors.isNotEmpty()) {
            // Prefer a non-retryable error over the last one seen
            val error = errors.firstOrNull { !it.isRetryable } ?: errors.last()
            throw error
        }

        return null
    }

    suspend fun <R> getNotNull(
        rpcs: List<String>,
        function: suspend Web3j.() -> R
    ): R {
        // Also throws when the block succeeded but returned null.
        return get(rpcs, function)
            ?: throw StringResException(StringResArgs(com.veltero.wallet.app.R.string.result_is_null))
    }


    suspend fun getTxInfo(
        gasData: String,
        rpcs: List<String>,
        gasPrice: BigInteger?,
        limit: BigInteger?,
        addressFrom: String,
        addressTo: String
    ): TxInfo.Erc20 = getNotNull(rpcs) {
        // All these calls share one endpoint, so any failure retries the whole block on the next
        // one.
        TxInfo.Erc20(
            inputData = gasData,
            gasLimit = limit ?: getGasLimit(addressFrom, addressTo, gasData),
            gasPriceInWei = gasPrice ?: getGasPrice(),
            nonce = getTransactionCount(addressFrom)
        )
    }
}
