/*
 * Queries Electrum servers for a Bitcoin-style wallet: it scans derived addresses for balances and
 * history, fetches transactions with the transactions that fund their inputs, broadcasts raw
 * transactions, and refreshes cached fee and unspent-output data. Every network call goes through
 * connect, which opens a new ElectrumClient for each attempt, runs the given action on it and
 * rotates through the server list on failure. The working server is kept in lastServer, so later
 * calls start there. The updateBalance scans pass the addresses they find to updateUnspent and
 * then updateFee. Those results are written to CacheUseCase and read back by getLastFee and
 * getLastUnspent.
 */
package com.veltero.app.protocols.bitcoin

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import app.di.BepHistoryUseCase
import app.error2.StringResException
import app.util.multiplyOrZero
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.room.entities.BepHistoryEntity
import com.veltero.app.room.entities.BepHistoryItem
import com.veltero.wallet.app.R
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.isActive
import org.electrumj.ElectrumClient
import org.electrumj.Util
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse

class ElectrumRequestManager(
    private val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    private val bepHistoryUseCase: BepHistoryUseCase
) {

    /**
     * Server to try first on the next attempt, kept across calls. A null value, or one not in the
     * current list, falls back to the list's first entry.
     */
    private var lastServer: String? = null
    /**
     * The list given to the latest connect call; updateUnspent reads it to fetch transactions from
     * the same servers.
     */
    private var rpcs = listOf<String>()

    suspend fun updateBalance(
        wallet: String,
        network: BalanceNetworkEntity,
        getAddress: (suspend (external: Boolean, index: Int) -> String?)? = null
    ) {
        // The per-address sums and the scan counters live outside the connect action, so a retried
        // attempt resumes at the current chain and index instead of rescanning from index 0.
        val cacheBalance = hashMapOf<String, Long>()
        var external = true
        var index = 0
        var emptyCount = 0
        // Gap limit: a chain is treated as finished after 3 consecutive addresses with no history.
        val emptyCountSize = 3
        // Without a native token there is nothing to value the balance in, so no scan runs.
        val balanceToken = network.tokens.firstOrNull { it.isNative } ?: return
        // With no getAddress callback the first address is null, the loop never runs and nothing
        // is cached.
        connect("updateBalance", network.rpcs) { client ->
            var address: String? =
                if ((!external && emptyCount >= emptyCountSize)) null else getAddress?.invoke(
                    external,
                    index
                )
            while (address != null) {
                val scriptHash = Util.scripthash(address)
                // History decides whether an address was ever used; the balance is requested only
                // for used addresses.
                val responseScripthashGetBalance = client.blockchainScripthashGetHistory(scriptHash)
                if (responseScripthashGetBalance.isEmpty()) {
                    emptyCount++
                    LogHelper.log("ElectrumRequestManager", "balance $address history empty")
                } else {
                    emptyCount = 0
                    val balanceResult = client.blockchainScripthashGetBalance(scriptHash)
                    LogHelper.log("ElectrumRequestManager", "balance ${address} confirmed ${balanceResult.confirmed} history ${responseScripthashGetBalance.size}")
                    val balance = balanceResult.confirmed + balanceResult.unconfirmed
                    cacheBalance[address] = balance

                    // The running total over every used address found so far is saved, so the
                    // stored network balance grows as the scan proceeds.
                    val newBalance = AppUtils.fromWeiBigInteger(balanceToken.decimals, BigInteger.valueOf(cacheBalance.values.sum()))
                    val balanceUsd = newBalance.multiplyOrZero(balanceToken.price)
                    // Nothing is written to the wallet or history stores once the coroutine is no
                    // longer active.
                    if (coroutineContext.isActive) {
                        networkWalletUseCase.saveNetwork(
                            publicKey = wallet,
                            baseEntity = network.copy(balanceUsd = balanceUsd, tokens = listOf(balanceToken.copy(tokenBalance = newBalance, tokenBalanceUSD = balanceUsd)))
                        )
                        // One record per used address, holding its transaction hashes, heights and
                        // balance; checkBalance later compares these balances with the server.
                        var balanceItem = BepHistoryEntity(
                            address = address,
                            wallet = wallet,
                            history = responseScripthashGetBalance.map {
                                BepHistoryItem(
                                    hash = it.txHash,
                                    block = it.height
                                )
                            },
                            balance = balance
                        )
                        bepHistoryUseCase.bepHistoryRepository.database.getBepHistoryDao().add(balanceItem)
                    }
                }

                // Example: external indexes 0 and 1 are used and 2, 3 and 4 are empty, so the
                // count reaches 3 at index 4 and the scan restarts at internal index 0. Three
                // empties on the internal chain make the next address null, which ends the loop.
                if (emptyCount >= emptyCountSize) {
                    if (external) {
                        external = false
                        emptyCount = 0
                        index = 0
                    }
                } else {
                    index += 1
                }
                address = if ((!external && emptyCount >= emptyCountSize)) null else getAddress?.invoke(
                    external,
                    index
                )
            }
        }
        // If no used address was found, the unspent and fee caches are left as they were.
        if (cacheBalance.isEmpty()) return
        val addresses = cacheBalance.keys.toList()
        // Unspent outputs are refreshed before the fee, each through its own connect call.
        updateUnspent(wallet, network.rpcs, addresses)
        updateFee(network.rpcs)

        val balance = BigInteger.valueOf(cacheBalance.values.sum())
    }

    suspend fun updateBalance(
        wallet: String,
        networkRpcs: List<String>,
        getAddress: (suspend (external: Boolean, index: Int) -> String?)? = null
    ): BigInteger? {
        val cacheBalance = hashMapOf<String, Long>()
        var external = true
        var index = 0
        var emptyCount = 0
        val emptyCountSize = 3
        connect("updateBalance 0", networkRpcs) { client ->
            var address: String? =
                if ((!external && emptyCount >= emptyCountSize)) null else getAddress?.invoke(
                    external,
                    index
                )
            while (address != null) {
                val scriptHash = Util.scripthash(address)
                val responseScripthashGetBalance = client.blockchainScripthashGetHistory(scriptHash)
                if (responseScripthashGetBalance.isEmpty()) {
                    emptyCount++
                    LogHelper.log("ElectrumRequestManager", "balance $address history empty")
                } else {
                    emptyCount = 0
                    val balanceResult = client.blockchainScripthashGetBalance(scriptHash)
                    LogHelper.log("ElectrumRequestManager", "balance ${address} confirmed ${balanceResult.confirmed} history ${responseScripthashGetBalance.size}")

                    // Only addresses with a positive confirmed balance are counted. One holding
                    // only unconfirmed funds, or emptied by spending, is left out of the sum and
                    // the unspent refresh.
                    if (balanceResult.confirmed > 0) {
                        // if history length > 0, balance always > 0, but history length can more then balance, if balance was 0.
                        cacheBalance[address] = balanceResult.confirmed + balanceResult.unconfirmed
                    }
                }

                if (emptyCount >= emptyCountSize) {
                    if (external) {
                        external = false
                        emptyCount = 0
                        index = 0
                    }
                } else {
                    index += 1
                }
                address = if ((!external && emptyCount >= emptyCountSize)) null else getAddress?.invoke(
                    external,
                    index
                )
            }
        }
        // Null means no funded address was found, not that the connection failed.
        if (cacheBalance.isEmpty()) return null
        val addresses = cacheBalance.keys.toList()
        updateUnspent(wallet, networkRpcs, addresses)
        updateFee(networkRpcs)

        val balance = BigInteger.valueOf(cacheBalance.values.sum())
        return balance
    }

    suspend fun checkBalance(
        network: BalanceNetworkEntity, data: List<BepHistoryEntity>
    ): Boolean {
        // The first mismatch leaves the whole connect action with false.
        val result = connect("checkBalance", network.rpcs) { client ->
            data.map { balanceItem ->
                val responseScripthashGetBalance =
                    client.blockchainScripthashGetBalance(Util.scripthash(balanceItem.address))
                val balance = responseScripthashGetBalance.confirmed + responseScripthashGetBalance.unconfirmed
                if (balanceItem.balance != balance) return@connect false
            }
        }
        // Only a detected mismatch gives false. The list produced by map, and a null from connect
        // after every attempt failed, both give true.
        return result != false
    }

    private fun printDebug(message: String) {
        LogHelper.log("VelteroManager", message)
    }

    suspend fun getTransaction(
        networkRpcs: List<String>,
        txHashs: Set<String>
    ): List<BlockchainTransactionGetVerboseResponse> {
        // One request per hash. An empty list means connect gave up.
        return connect("getTransaction list", networkRpcs) { client ->
            txHashs.map { txHash ->
                client.blockchainTransactionGetVerbose(txHash)
            }
        } ?: listOf()
    }

    suspend fun getTransaction(
        networkRpcs: List<String>,
        hash: String
    ): Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>? {
        // Returns null if connect gives up. Inputs are fetched in input order, and a transaction
        // spent by several inputs is requested once for each.
        return connect("getTransaction", networkRpcs) { client ->
            val tx = client.blockchainTransactionGetVerbose(hash)
            val inputTxs = tx.inputs.map {
                // Stops the input fetches when the coroutine is cancelled. connect rethrows it
                // after closing the client.
                if (!coroutineContext.isActive) throw CancellationException()
                client.blockchainTransactionGetVerbose(it.txId)
            }
            Pair(tx, inputTxs)
        }
    }

    /**
     * Runs action on a freshly opened client, retrying on other servers. Returns the action's
     * result, or null when checker aborts or all attempts fail.
     */
    suspend fun <I> connect(
        tag: String,
        rpcsList: List<String>,
        checker: (() -> Double)? = null,
        action: suspend (ElectrumClient) -> I
    ): I? {
        // An empty server list fails at once instead of returning null.
        if (rpcsList.isEmpty()) throw StringResException(R.string.error_data)
        LogHelper.log("ElectrumRequestManager", "connect start, $tag")
        rpcs = rpcsList
        // Example with servers [a, b, c]: a fails, so lastServer becomes b. Then b fails and it
        // becomes c. When c fails, getOrNull(3) is null, so the next attempt starts again at a.
        var repeats = 10
        while (repeats != 0) {
            // Checked before each attempt. Only a value of exactly 1.0 aborts; a null checker
            // never does.
            if (checker?.invoke() == 1.0) {
                return null
            }
            val server = lastServer?.takeIf { it in rpcsList } ?: rpcsList[0]
            LogHelper.log("ElectrumRequestManager", "connect server $server, $tag")
            val client = ElectrumClient(server.split("://").last())
            try {
                client.openConnection(5000)
                // An exception thrown inside action also lands in the catch below, so the whole
                // action runs again on the next attempt.
                val result = action(client)
                try {
                    client.closeConnection()
                } catch (e: Throwable) {
                    // errors on closing are ignored
                }
                LogHelper.log("ElectrumRequestManager", "connect end, $tag")
                return result
            } catch (e: Throwable) {
                LogHelper.log("ElectrumRequestManager", "onFailure $server error $e, $tag")
                // StringResException keeps the same server for the next attempt. Cancellation is
                // rethrown once the client is closed.
                if (e !is CancellationException && e !is StringResException) {
                    // Other errors move to the next server in the list.
                    lastServer = rpcsList.getOrNull(rpcsList.indexOf(server) + 1)
                }
                try {
                    client.closeConnection()
                } catch (cancel: Throwable) {
                    // errors on closing are ignored
                }
                // Cancellation is passed on; all other errors are absorbed and count as one
                // attempt.
                if (e is CancellationException) throw e
            }
            repeats -= 1
        }
        LogHelper.log("ElectrumRequestManager", "connect end, $tag")
        // All 10 attempts failed.
        return null
    }

    suspend fun getInTransaction(
        networkRpcs: List<String>,
        transactions: List<BlockchainTransactionGetVerboseResponse>
    ): List<Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>>? {
        // Duplicate input txIds within one transaction are fetched once, but a funding transaction
        // shared by several transactions is fetched again for each.
        return connect("getInTransaction 3", networkRpcs) { client ->
            transactions.map { tx ->
                val inputTxs = tx.inputs.map { it.txId }
                    .toSet()
                    .map { client.blockchainTransactionGetVerbose(it) }
                Pair(tx, inputTxs)
            }
        }
    }

    suspend fun getLastFee(): Long? {
        return cacheUseCase.lastFee()
    }

    suspend fun getLastUnspent(wallet: String): UnspentData? {
        return cacheUseCase.lastUnspent(wallet)
    }

    /**
     * Returns the transaction as the server's raw, non-verbose string.
     */
    suspend fun getTx(rpcs: List<String>, hash: String): String? {
        return connect("getTx", rpcs) { client ->
            client.blockchainTransactionGetNoVerbose(hash)
        }
    }

    suspend fun loadTx(networkRpcs: List<String>, hash: String): BlockchainTransactionGetVerboseResponse? {
        return connect("loadTx", networkRpcs) { client ->
            client.blockchainTransactionGetVerbose(hash)
        }
    }

    suspend fun send(networkRpcs: List<String>, tx: String): String? {
        return connect("send tx", networkRpcs) { client ->
            client.blockchainTransactionBroadcast(tx)
        }
    }

    suspend fun updateFee(rpcs: List<String>) {
        val fee = connect("updateFee", rpcs) { client ->
            val feeDouble = client.blockchainEstimatefee(1)
            // A 1.0 estimate is rejected by throwing, so connect treats the server as failed and
            // asks the next one.
            if (feeDouble == 1.0) throw Exception("fee is 1.0")
            feeDouble
        }
        // Example: 0.00012 × 100000 = 12.0, stored as 12.
        val feeLong = fee?.let {
            (it * 1_00_000).roundToLong()
        }
        // If every attempt failed, null is stored as the last fee.
        cacheUseCase.setLastFee(feeLong)
    }

    suspend fun updateUnspent(
        wallet: String,
        networkRpcs: List<String>,
        addresses: List<String>
    ) {
        // All addresses are queried over one connection, so a failure on any address restarts the
        // whole collection on the next server.
        val unspent = connect("updateUnspent", networkRpcs) { client ->
            val unspent = mutableListOf<BlockchainScripthashListUnspentResponseEntry>()
            addresses.forEach { address ->
                val list = client.blockchainScripthashListUnspent(Util.scripthash(address))
                unspent.addAll(list)
            }
            unspent
        } ?: return
        val hashs = unspent.map { it.txHash }.toSet()
        // The rpcs field holds the list that the connect call above has just set, which is
        // networkRpcs. Each distinct funding transaction is fetched once.
        val list = getTransaction(rpcs, hashs)
        // The unspent entries and their transactions are cached together under the wallet key.
        cacheUseCase.setLastUnspent(
            wallet,
            UnspentData(
                unspent = unspent,
                unspentTransactions = list
            )
        )
    }
}
