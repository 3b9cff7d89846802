@file:Suppress("FunctionName", "UNCHECKED_CAST")

package com.veltero.app.ui.fragment.general.wallet.main

import app.factory.TransactionFlowCoroutine
import app.ui.flows.BalanceLoadingCombiner
import app.ui.flows.HistoryItemsBuilder
import app.ui.flows.PayrollStateMapper
import app.ui.flows.SelectListCombiner
import app.ui.flows.WalletFieldResolver
import app.ui.flows.WalletTokenListBuilder
import app.ui.flows.historyFilter
import app.ui.flows.startNetworkFlow
import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/*
 * The steps of the wallet main screen's pipelines (see WalletMainViewModel). Where the body of a
 * step stands in app.ui.flows or app.factory.TransactionFlowCoroutine, the step is that body.
 */

/** transformLatest: a newer value cancels the transform still running for the older one. */
fun <T, R> Flow<T>.indexedTransformLatest(transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
    transformLatest(transform)

/** The public key of each wallet; no wallet emits nothing. */
fun WalletFlowTransformer(): suspend FlowCollector<String>.(WalletDataEntity?) -> Unit = { wallet ->
    if (wallet != null) emit(wallet.publicKey)
}

/** The networks saved for the wallet's public key, as they change. */
fun NetworksLoader(useCases: WalletMainViewModel): suspend FlowCollector<List<BalanceNetworkEntity>>.(String) -> Unit =
    { publicKey -> emitAll(useCases.networkWalletUseCase.observeNetworks(publicKey)) }

/** The id of the network the wallet starts on, as stored; no wallet gives null. */
fun SelectedNetworkLoader(useCases: WalletMainViewModel): suspend FlowCollector<Any?>.(WalletDataEntity?) -> Unit =
    { wallet -> emitAll(useCases.startNetworkFlow(wallet)) }

/**
 * The network with the stored start id. Without one, the total of all networks, with an empty
 * id: all their tokens and the sum of their balances.
 */
fun PairCombiner(): suspend (List<BalanceNetworkEntity>, Any?) -> BalanceNetworkEntity? = { networks, startId ->
    networks.firstOrNull { it.id == startId } ?: networks.firstOrNull()?.let { first ->
        BalanceNetworkEntity(
            id = "",
            networkExplorer = "",
            type = first.type,
            salaryId = null,
            name = first.type.networkName,
            imageUrl = "",
            rpcs = emptyList(),
            chainId = null,
            balanceUsd = networks.fold(BigDecimal.ZERO) { sum, network -> sum + network.balanceUsd },
            tokens = networks.flatMap { it.tokens },
            swap1inchAddress = null,
            swapEnabled = networks.any { it.swapEnabled },
        )
    }
}

/** Loading while balances, the screen or the history load. */
fun TripleNullableBooleanCombiner(): suspend (Boolean?, Boolean?, Boolean?) -> Boolean =
    BalanceLoadingCombiner(4, null) as suspend (Boolean?, Boolean?, Boolean?) -> Boolean

/** The wallet's history, grouped, for the selected network. */
fun WalletFilterCombiner(holder: WalletMainViewModel): suspend (WalletDataEntity?, Any?, BalanceNetworkEntity?) -> List<HistoryGroupTransaction> =
    { wallet, values, network ->
        holder.historyFilter(wallet, (values as List<TransactionDaoEntity>?).orEmpty(), network)
    }

/** The tokens of the selected network. */
fun SelectedNetworkFlowTransformer(): suspend FlowCollector<List<BalanceTokenEntity>>.(BalanceNetworkEntity?) -> Unit =
    { network -> emit(network?.tokens.orEmpty()) }

/** The token list of the tokens tab. */
fun WalletCombiner(): suspend (WalletDataEntity?, Boolean, List<BalanceNetworkEntity>, BalanceNetworkEntity?, List<BalanceTokenEntity>) -> List<Any> =
    { wallet, balanceVisible, networks, network, tokens ->
        WalletTokenListBuilder(wallet, balanceVisible, networks, network, tokens).build()
    }

/** The history list of the history tab. */
fun HistoryCombiner(): suspend (Boolean, List<HistoryGroupTransaction>, Boolean) -> List<Any> =
    HistoryItemsBuilder(4, null) as suspend (Boolean, List<HistoryGroupTransaction>, Boolean) -> List<Any>

/** The wallet header item. */
fun BridgeAvailabilityCombiner(): suspend (WalletDataEntity?, Boolean, BalanceNetworkEntity?) -> Any =
    { wallet, balanceVisible, network -> WalletFieldResolver().resolveWalletMain(wallet, balanceVisible, network) }

/** The actions item, with the bridge action enabled where the bridge serves the network. */
fun BridgeCombiner(): suspend (List<BalanceNetworkEntity>, BalanceNetworkEntity?, List<BridgeNetworkEntity>) -> Any =
    { networks, network, bridgeNetworks -> TransactionFlowCoroutine().buildWalletActions(networks, network, bridgeNetworks) }

/** The employee's companies: the loaded ones, the cached ones while loading, else none. */
fun WorkFlowTransformer(): suspend FlowCollector<List<EmployeeCompanyItem>>.(EmployeeCompany) -> Unit = { company ->
    emit(
        when (company) {
            is EmployeeCompany.Data -> company.data
            is EmployeeCompany.Loading -> company.cache
            else -> emptyList()
        }
    )
}

/** The payroll item of the companies; none gives null. */
fun WorkCombiner(): suspend (List<EmployeeCompanyItem>, Boolean) -> Any? =
    PayrollStateMapper(null, 0) as suspend (List<EmployeeCompanyItem>, Boolean) -> Any?

/** The top list: header, actions and, when there is one, the payroll item. */
fun TopListCombiner(): suspend (Any, Any, Any?) -> List<Any> =
    { header, actions, work -> TransactionFlowCoroutine().buildAllowanceStates(header, actions, work).filterNotNull() }

/** Tab 0 shows the tokens, any other tab the history. */
fun ListCombiner(): suspend (Int, List<Any>, List<Any>) -> List<Any> =
    SelectListCombiner(4, null) as suspend (Int, List<Any>, List<Any>) -> List<Any>

/** The list of the selected tab as it is. */
fun ItemsFlowTransformer(): suspend FlowCollector<List<Any>>.(List<Any>) -> Unit = { items -> emit(items) }
