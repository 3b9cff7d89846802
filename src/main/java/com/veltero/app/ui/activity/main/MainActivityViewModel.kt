/*
 * Keeps the main screen's shared state and starts its background work. orderMessage is the
 * pay-order banner: setOrder fills it from a transaction row and clickCloseOrderMessage clears it.
 * update and networkConnect are flows the activity collects; the second is the manager's own flow,
 * not a copy. The constructor starts three independent coroutines, and checkUpdate and setToken
 * each start another. Every coroutine has its own exception handler, and viewModelScope uses a
 * supervisor job, so a failure in one does not cancel the others.
 */
package com.veltero.app.ui.activity.main

import androidx.lifecycle.viewModelScope
import app.api.continuations.WalletDbOperations
import app.balances.BalancesManager
import app.balances.NetworkErrorManager
import app.balances.WalletViewModel
import app.bridge.BridgeNetworkLoader
import app.di.NotificationSettings
import app.di.VersionChecker
import app.errors2.BridgeDataLoader
import app.errors2.ErrorLogger
import app.errors2.NotificationStateUpdater
import app.errors2.OrderDetailsNavigation
import app.errors2.VersionUpdateChecker
import app.errors2.ViewModelErrorHandler
import app.errors2.WalletFlowCollector
import app.errors2.WalletsUpdater
import app.flow.helpers.withExceptionHandler
import app.wallet4.WalletRepository2
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.VersionUpdate
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The main activity's model: the pay-order banner, the update check, the push token and the
 * connection state; on start it loads balances, the wallets' user ids and the bridge networks.
 * Built by app.errors2.MainActivityViewModelFactory in this argument order.
 */
class MainActivityViewModel(
    val versionUseCase: VersionChecker,
    val accountRepository: WalletDbOperations,
    val walletRepository: WalletRepository,
    val networkErrorManager: NetworkErrorManager,
    val balancesManager: BalancesManager,
    val walletViewModel: WalletViewModel,
    val bridgeNetworksUseCase: BridgeNetworkLoader,
    val notificationsUseCase: NotificationSettings,
    val walletConnectRepository: WalletRepository2,
) : BaseViewModel(), MainActivityContract.ViewModel {

    /**
     * Null hides the banner; setOrder replaces any earlier order, so at most one banner is shown.
     */
    override val orderMessage: MutableStateFlow<OrderMessageEntity?> = MutableStateFlow(null)

    /**
     * A shared flow with no replay: an update emitted while nothing collects is dropped, not kept
     * for a later collector.
     */
    override val update: MutableSharedFlow<VersionUpdate> = MutableSharedFlow()

    override val networkConnect: StateFlow<Pair<Boolean, Long?>> = networkErrorManager.networkConnect

    init {
        // Each handler gets its own number as its second argument, so failures from the separate
        // start-up jobs are handled apart.
        viewModelScope.launch(Dispatchers.withExceptionHandler(ViewModelErrorHandler(this, 0))) {
            WalletFlowCollector(this@MainActivityViewModel).run(this)
        }
        // A separate coroutine, so a slow or failing wallet update does not hold back the bridge
        // data.
        viewModelScope.launch(Dispatchers.withExceptionHandler(ViewModelErrorHandler(this, 2))) {
            WalletsUpdater(this@MainActivityViewModel).run(this)
        }
        viewModelScope.launch(Dispatchers.withExceptionHandler(ViewModelErrorHandler(this, 3))) {
            BridgeDataLoader(this@MainActivityViewModel).run()
        }
    }

    override fun clickOrder() {
        // The step never suspends, so it runs to its end here.
        OrderDetailsNavigation(this, null).invoke(null)
    }

    override fun clickCloseOrderMessage() {
        orderMessage.value = null
    }

    /**
     * Builds a fresh banner entity each time; only the token icon, status and amount come from the
     * row.
     */
    override fun setOrder(order: TransactionDaoEntity) {
        // A row without a hash is shown by its id.
        orderMessage.value = OrderMessageEntity(
            hashOrId = order.hash ?: order.id,
            icon = null,
            iconToken = order.tokenIcon,
            iconSwapFrom = null,
            iconSwapTo = null,
            title = StringResArgs(order.lastStatus.title),
            titleColor = when (order.lastStatus) {
                // Paid and successful orders share green; FAILED is red; every other status, such
                // as pending, falls to orange.
                TransactionStatus.SUCCESS, TransactionStatus.PAYED -> R.color.green
                // amount drops trailing zeros before printing: 100.00 becomes 1E+2 after
                // stripping, and toPlainString prints it as "100", not "1E+2".
                TransactionStatus.FAILED -> R.color.red
                else -> R.color.orange
            },
            amount = StringResArgs(R.string.s_s, order.amount.stripTrailingZeros().toPlainString(), order.tokenCode),
            message = null
        )
    }

    override fun checkUpdate() {
        // Launched on each call; overlapping calls each run their own check.
        viewModelScope.launch(Dispatchers.withExceptionHandler(ViewModelErrorHandler(this, 4))) {
            VersionUpdateChecker(this@MainActivityViewModel).run()
        }
    }

    override fun setToken(result: String) {
        // Token failures go to the shared error logger rather than to a ViewModelErrorHandler.
        viewModelScope.launch(Dispatchers.withExceptionHandler(ErrorLogger.errorLogger)) {
            NotificationStateUpdater(this@MainActivityViewModel, result).run()
        }
    }

    /**
     * Reads each wallet's user id (the "@name") from the server and stores it with the account.
     */
    suspend fun updateWalletUserIds() {
        for (wallet in accountRepository.database.getAccountDao().getAccounts()) {
            // Wallets the server returns nothing for are skipped and keep their stored id.
            val walletId = walletRepository.getWalletIdByAddress(wallet.publicKey) ?: continue
            // Writes only when the name changed, so an unchanged wallet costs no database update.
            if (walletId.username != wallet.walletUserId) {
                accountRepository.database.getAccountDao().updateId(wallet.publicKey, walletId.username)
            }
        }
    }
}
