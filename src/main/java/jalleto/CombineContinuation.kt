/*
 * Supplies one callback object that stands in for many different suspend lambdas passed to flow
 * operators such as reduce, combine, catch, transformLatest and takeWhile-style predicates. The
 * integer kind picks a branch, and each branch casts the captured value and the two call arguments
 * to the types it expects. Most branches receive a FlowCollector as the first argument and an
 * upstream value as the second, and forward an inner flow with emitAll. The remaining branches
 * return a value instead: a chosen page state, a delegated result, or a Boolean that decides
 * whether collection continues.
 */
package jalleto

import app.utils.shouldLoadPage
import accountflows.AccountItemFlow
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import balance.BalanceErrorHandler
import balance.BalanceLoader
import balance.BalanceMapper
import balance.BalanceStartAction
import app.balances.PairedFlow
import catchhandlers.CatchHandler
import charts.ChartDataFlow
import charts.ChartEachAction
import charts.ChartStartAction
import com.veltero.app.managers.BalanceDataTaskWrapper
import com.veltero.app.managers.PairFlowManager
import com.veltero.app.managers.WalletDataManager
import com.veltero.app.managers.WalletFlowManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel
import com.veltero.app.ui.fragment.general.GeneralViewModel
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.app.ui.fragment.request.RequestViewModel
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.model.BaseViewModel
import flowadapters.FlowAdapter
import flowsources.SourceBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import operations.OperationRequest
import operations.OperationType
import operationstate.OperationCancelled
import operationstate.OperationCompleted
import operationstate.OperationEvent
import operationstate.OperationGeneralError
import operationstate.OperationSkipped
import repositories.ApproveTransactionsRepository
import wallets.WalletTransform
import kotlin.reflect.KClass

/**
 * Suspend lambdas shared by several flow pipelines. [kind] selects the body and [captured]
 * is the value that body closes over; the two arguments come from the calling operator.
 */
@Suppress("UNCHECKED_CAST")
class CombineContinuation(
    private val captured: Any?,
    private val kind: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Every branch trusts that kind, captured and the two arguments agree. A mismatch shows up
     * only at call time, as a ClassCastException from one of the casts.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Picks which of two page-load states to keep. The code compares by generation first
            // and falls back to the hint check only when the generations are equal. For example,
            // previous generation 2 and next generation 3 returns next without looking at hints.
            // Equal generations return next only if shouldLoadPage agrees for this LoadType. Next
            // generation 1 against previous generation 2 always keeps previous.
            0 -> {
                val previous = first as PageLoadState
                val next = second as PageLoadState
                val loadType = captured as LoadType
                // a newer generation always wins; within one generation the hints decide
                if (next.generation > previous.generation ||
                    next.generation >= previous.generation &&
                    next.hint.shouldLoadPage(previous.hint, loadType)
                ) next else previous
            }

            // Passes both arguments straight to the wrapped two-argument operator and returns its
            // result unchanged.
            1 -> {
                val operator = captured as suspend (Any?, Any?) -> Any?
                operator(first, second)
            }

            // Acts as a continuation predicate over operation events, where the Boolean return is
            // the keep-going signal.
            2 -> {
                val collector = first as FlowCollector<Any?>
                val event = second as OperationEvent
                // Cancelled and skipped events end the stream without being emitted, so downstream
                // never sees them.
                if (event is OperationCancelled || event is OperationSkipped) {
                    return false
                }
                // A completed event is emitted before returning false, so it is the last value
                // downstream receives.
                if (event is OperationCompleted) {
                    // false: stop after this event
                    collector.emit(event)
                    return false
                }
                // A general error is printed together with the request's operation type name. It
                // is not emitted, and the stream continues because the branch falls through to
                // true.
                if (event is OperationGeneralError) {
                    val s = "Received general error while executing operation " +
                        ((captured as OperationRequest).type as OperationType).name + ": " + event.message
                    println(s)
                } else {
                    collector.emit(event)
                }
                true
            }

            // Branches 3 to 6 are combine transforms of arity 6, 7, 8 and 12. Each one spreads the
            // combined values array into the captured function and emits its single result. The
            // array must hold at least that many entries, or indexing throws
            // ArrayIndexOutOfBoundsException.
            3 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5]))
                Unit
            }

            4 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(
                    transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
                )
                Unit
            }

            5 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform =
                    captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(
                    transform(
                        values[0], values[1], values[2], values[3],
                        values[4], values[5], values[6], values[7]
                    )
                )
                Unit
            }

            6 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = captured as suspend (
                    Any?, Any?, Any?, Any?, Any?, Any?,
                    Any?, Any?, Any?, Any?, Any?, Any?
                ) -> Any?
                collector.emit(
                    transform(
                        values[0], values[1], values[2], values[3], values[4], values[5],
                        values[6], values[7], values[8], values[9], values[10], values[11]
                    )
                )
                Unit
            }

            // Error handler for a catch operator. It reports the throwable through the view
            // model's showError, then emits null so collectors receive a value instead of the
            // exception.
            7 -> {
                val collector = first as FlowCollector<Any?>
                val error = second as Throwable
                (captured as BaseViewModel).showError(error)
                collector.emit(null)
                Unit
            }

            // Reads the DATA_VALUE string from the arguments bundle. A missing bundle or key
            // yields a single-null flow. That value is adapted, transformed against the captured
            // class, and guarded by a catch handler before being forwarded.
            8 -> {
                val collector = first as FlowCollector<Any?>
                val arguments = second as Bundle?
                val flow = flowOf(arguments?.getString("DATA_VALUE"))
                val adapted = FlowAdapter(flow, 4)
                collector.emitAll(
                    TransformingFlow(7, adapted, captured as KClass<*>).catch(CatchHandler(null, 0))
                )
                Unit
            }

            // Builds the balance pipeline for one task wrapper. Wallet changes go through a
            // latest-only transform, the start action runs before the first element, and each
            // result is mapped latest-only with errors routed to the balance error handler.
            9 -> {
                val collector = first as FlowCollector<Any?>
                val wrapper = second as BalanceDataTaskWrapper
                val loader = captured as BalanceLoader
                val repository = loader.balanceRepository
                val walletFlow = repository.walletSource.getWalletFlow()
                    .transformLatest(WalletTransform(null, false, repository))
                val started = TransformingFlow(8, walletFlow, wrapper)
                    .onStart(BalanceStartAction(loader, wrapper, null))
                val balances = TransformingFlow(9, started, loader)
                    .mapLatest(BalanceMapper(loader, null))
                    .catch(BalanceErrorHandler(loader, null, 0))
                    .flowOn(Dispatchers.IO)
                // emitAll suspends until the balance flow completes or the collecting coroutine is
                // cancelled.
                collector.emitAll(balances)
                Unit
            }

            // Wraps a flow, built from a source block over the pair and the manager, in a
            // PairedFlow with mode 0 so its items are tied to that pair.
            10 -> {
                val collector = first as FlowCollector<Any?>
                val pair = second as Pair<*, *>
                val flow = kotlinx.coroutines.flow.flow(SourceBlock(3, pair, captured as PairFlowManager))
                collector.emitAll(PairedFlow(flow, pair, 0))
                Unit
            }

            // Branches 11, 12, 15 and 17 all forward the wallet repository's observation keyed by
            // the entity's public key. They differ only in which owner supplies the repository.
            11 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity
                collector.emitAll((captured as WalletFlowManager).walletRepository.observe(wallet.publicKey))
                Unit
            }

            12 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity
                collector.emitAll((captured as WalletDataManager).walletRepository.observe(wallet.publicKey))
                Unit
            }

            // A null wallet produces a flow of one constant value instead of a repository query. A
            // present wallet queries approve transactions by both public key and protocol type.
            13 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity?
                val transactions: Flow<Any?> = if (wallet == null) {
                    flowOf(kotlin.collections.h0_2.a_3)
                } else {
                    (captured as ApproveTransactionsRepository).protocolManager
                        .getApproveTransactions(wallet.publicKey, wallet.protocolType)
                }
                collector.emitAll(transactions)
                Unit
            }

            // The selection arrives as any Number and is truncated to Int by toInt before the
            // chart flow is built. The start action runs before the first chart value, and the
            // each action runs on every value.
            14 -> {
                val collector = first as FlowCollector<Any?>
                val selection = (second as Number).toInt()
                val model = captured as TokenPriceChartsDialogViewModel
                val chartState = model.chartState
                collector.emitAll(
                    ChartDataFlow(chartState, selection, model)
                        .onEach(ChartEachAction(model, null))
                        .onStart(ChartStartAction(model, null))
                )
                Unit
            }

            15 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity
                collector.emitAll((captured as GeneralViewModel).walletRepository.observe(wallet.publicKey))
                Unit
            }

            // Both a null wallet and a DAO that returns no flow fall back to flowOf(null). In
            // either case exactly one null is emitted rather than nothing.
            16 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity?
                val evroZoFlow: Flow<Any?> = if (wallet != null) {
                    val repository = (captured as GeneralMainMenuViewModel).evroZoRepository
                    repository.database.getAccountDao().getEvroZoFlow(wallet.publicKey)
                        ?: flowOf(null)
                } else {
                    flowOf(null)
                }
                collector.emitAll(evroZoFlow)
                Unit
            }

            17 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as WalletDataEntity
                collector.emitAll((captured as AddNetworkViewModel).walletRepository.observe(wallet.publicKey))
                Unit
            }

            // Combines the account manager's accounts flow with the selected item through
            // AccountItemFlow, mode 4.
            18 -> {
                val collector = first as FlowCollector<Any?>
                val item = second as PayAccountDataItem
                val model = captured as PayAccountViewModel
                val accounts = model.accountManager.accountsFlow
                collector.emitAll(AccountItemFlow(accounts, item, model, 4))
                Unit
            }

            // The source flow is shared in the view model's scope, so the sharing is tied to that
            // scope's lifetime. Mode 1 of PairedFlow then pairs its items with the incoming pair.
            19 -> {
                val collector = first as FlowCollector<Any?>
                val pair = second as Pair<*, *>
                val model = captured as PayTerminalListViewModel
                val shared = FlowSharing.share(
                    kotlinx.coroutines.flow.flow(SourceBlock(4, pair, model)),
                    model.viewModelScope
                )
                collector.emitAll(PairedFlow(shared, pair, 1))
                Unit
            }

            // Branches 20 to 22 and 25 to 27 observe the wallet repository by a plain String key
            // instead of an entity's public key.
            20 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll((captured as PayrollEmployerViewModel).walletRepository.observe(wallet))
                Unit
            }

            21 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll(
                    (captured as PayrollEmployerNetworksDialogViewModel).walletRepository.observe(wallet)
                )
                Unit
            }

            22 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll((captured as PayrollEmployerDepositViewModel).walletRepository.observe(wallet))
                Unit
            }

            // Same sharing pattern as branch 19, with mode 2. Here the source block receives the
            // view model before the pair rather than after it.
            23 -> {
                val collector = first as FlowCollector<Any?>
                val pair = second as Pair<*, *>
                val model = captured as PayrollEmployerEmployeeDetailsViewModel
                val shared = FlowSharing.share(
                    kotlinx.coroutines.flow.flow(SourceBlock(6, model, pair)),
                    model.viewModelScope
                )
                collector.emitAll(PairedFlow(shared, pair, 2))
                Unit
            }

            // Forwards a flow whose body is the source block with mode 7, built from the history
            // view model and the selected company.
            24 -> {
                val collector = first as FlowCollector<Any?>
                val company = second as EmployerCompanyItem
                val flow = kotlinx.coroutines.flow.flow(
                    SourceBlock(7, captured as PayrollEmployerHistoryViewModel, company)
                )
                collector.emitAll(flow)
                Unit
            }

            25 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll((captured as PayrollEmployerWithdrawViewModel).walletRepository.observe(wallet))
                Unit
            }

            26 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll((captured as RequestViewModel).walletRepository.observe(wallet))
                Unit
            }

            27 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                collector.emitAll((captured as TokenAddViewModel).walletRepository.observe(wallet))
                Unit
            }

            // Unlike the other wallet observers, this one passes the observed flow through a
            // transforming stage (mode 26) that also holds the repository.
            28 -> {
                val collector = first as FlowCollector<Any?>
                val wallet = second as String
                val repository = (captured as TokenDetailsViewModel).walletRepository
                collector.emitAll(TransformingFlow(26, repository.observe(wallet), repository))
                Unit
            }

            else -> {
                val collector = first as FlowCollector<Any?>
                val transactionId = second as String?
                val flow: Flow<Any?> = if (transactionId == null) {
                    flowOf(null)
                } else {
                    (captured as TransactionDeleteViewModel).transactionRepository
                        .findTransaction(transactionId) ?: flowOf(null)
                }
                collector.emitAll(flow)
                Unit
            }
        }
    }
}
