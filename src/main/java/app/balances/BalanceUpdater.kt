/*
 * Turns newly stored transactions into balance refreshes. transactionFlow watches the
 * new-transaction query and hands each emitted list first to flushTransactions and then to
 * updateBalances. updateBalances resolves every sending and receiving wallet and chain to an
 * account and a network, then calls protocolManager.updateBalance for each pair. Errors in the
 * flow are logged and end it. launchObserver runs OrderStatusSync in a lifecycle scope whose
 * exception handler passes failures to SwitchCallback.
 */
package app.balances

import androidx.lifecycle.LifecycleCoroutineScope
import app.api.continuations.WalletDbOperations
import app.bridge.BridgeInteractor
import app.flow.helpers.withExceptionHandler
import app.flow3.CombinedFlow
import app.flow9.SwitchCallback
import app.transactions.TransactionSubmitter
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BalanceUpdater(
    val mainDatabase: MainDatabase,
    val cacheUseCase: CacheUseCase,
    val transactionUseCases: TransactionSubmitter,
    private val walletRepository: WalletDbOperations,
    val bridgeUseCase: BridgeInteractor,
    val protocolManager: ProtocolManager,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    val payrollEmployerManager: EmployerCompanyManager
) {
    /**
     * Works in three stages: collect wallet keys with chain ids, resolve them to accounts and
     * networks, then refresh each pair. An empty list logs nothing but still waits out the delay
     * below.
     */
    suspend fun updateBalances(txs: List<TransactionDaoEntity>) {
        if (txs.isNotEmpty()) {
            com.kenai.jffi.LogHelper.log(
                "",
                "update balance by tx txs size = ${txs.size}"
            )
        }

        // Each transaction contributes its own wallet -> chain ids entries
        val walletUpdates = txs.flatMap { tx ->
            val walletUpdateMap = mutableMapOf<String, MutableSet<Long?>>()
            // The map is created per transaction, so this lookup always starts from an empty set.
            // Entries are never merged across transactions, so a wallet touched by two
            // transactions is refreshed once per entry.
            val networks = walletUpdateMap.getOrDefault(tx.walletKey, mutableSetOf())
            networks.add(tx.networkChainId)
            walletUpdateMap[tx.walletKey] = networks
            tx.transactionData.forEach { data ->
                val networksTo = walletUpdateMap.getOrDefault(data.walletToValue, mutableSetOf())
                // A recipient without its own chain id uses the transaction's chain. A transfer on
                // chain 1 to wallet B with networkChainIdTo null yields B -> {1}. If B is also the
                // sender, both ids share one set.
                networksTo.add(data.networkChainIdTo ?: tx.networkChainId)
                walletUpdateMap[data.walletToValue] = networksTo
            }
            walletUpdateMap.entries
        }

        // Keys with no stored account are dropped here.
        val walletMap = walletUpdates.mapNotNull { entry ->
            val wallet =
                walletRepository.database.getAccountDao().getAccounts(entry.key).firstOrNull()
                    ?: return@mapNotNull null
            // The labelled return leaves only this inner mapNotNull. A null chain id, or one
            // getNetworkByKey cannot resolve, drops just that chain.
            val networks = entry.value.mapNotNull { chainId ->
                networkWalletUseCase.getNetworkByKey(
                    wallet.publicKey,
                    wallet.protocolType,
                    chainId ?: return@mapNotNull null
                )
            }
            // A wallet left with no resolved network is not refreshed.
            if (networks.isEmpty()) return@mapNotNull null
            wallet to networks
        }

        // Suspends two seconds after all lookups and before the first refresh.
        delay(2000)
        walletMap.forEach {
            val wallet = it.first
            it.second.forEach { network ->
                com.kenai.jffi.LogHelper.log(
                    "Order manager",
                    "update balance by tx network ${network.name} wallet ${wallet.publicKey}"
                )
                // A failed refresh is discarded, so the remaining networks and wallets still
                // update.
                kotlin.runCatching {
                    protocolManager.updateBalance(wallet, network)
                }
            }
        }
    }

    /**
     * Order matters: the new transactions are sent before balances are refreshed for the same
     * list. flowOn moves all of this upstream work onto IO.
     */
    @Suppress("UNCHECKED_CAST")
    val transactionFlow = (CombinedFlow(11, mainDatabase.getTransactionDao().getTransactionsNew(), this) as Flow<List<TransactionDaoEntity>>)
        .onEach {
            flushTransactions(it)
        }
        .onEach {
            // onEach handles emissions in order, so the next list waits until this one has
            // finished, including its two-second delay.
            updateBalances(it)
        }
        .catch { com.kenai.jffi.LogHelper.error("OrderManager", "newOrders catch", null) }
        .flowOn(Dispatchers.IO)

    /**
     * Each pass's wallet transactions go to function. A failure is logged and, while the scope is
     * active, the observer starts again (SwitchCallback kind 4).
     */
    fun launchObserver(coroutineScope: LifecycleCoroutineScope, function: (Any) -> Unit) {
        coroutineScope.launch(
            Dispatchers.withExceptionHandler {
                // The handler passes the thrown exception to a new SwitchCallback built from this
                // scope, the same function and this updater.
                SwitchCallback(coroutineScope, function, 4, this)(it)
            }
        ) {
            OrderStatusSync(this@BalanceUpdater, function)(this)
        }

    }
}
