/*
 * Routes every value a flow emits to one of many small transformations, picked by the integer
 * kind, and usually passes the result to the downstream collector. The kind selects the branch.
 * The downstream value is normally the FlowCollector that receives the output, but it is a
 * Fragment in kinds 14 and 23. The captured value holds the context each branch needs, such as a
 * view model, a manager, a KClass, a callback or a URL. Each branch casts value, downstream and
 * captured to the types it expects, so a collector must be built with the right pair for its kind
 * or emit throws ClassCastException. A kind that no branch matches emits nothing, and kinds 14 and
 * 23 only cause side effects without forwarding anything.
 */
package app.flow3

import app.util.formatShortAmount
import app.util.trimDecimalsDefault
import app.util.isGreaterThan
import app.util.isPlaceholderAddress
import app.util.multiplyOrZero
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import androidx.paging.PagingData
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import app.balances.BalancesManager
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.managers.BalanceDataTaskWrapper
import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import app.flow9.IndexedFlow
import app.binding2.ViewBindings
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.wallet.network.NetworkWalletLocalSource

/**
 * The class holds no state beyond the three constructor values, so each instance behaves the same
 * for every emission of its kind.
 */
class FlowDispatchCollector(
    val kind: Int,
    val downstream: Any?,
    val captured: Any?,
) : FlowCollector<Any?> {
    /**
     * Each branch suspends on the downstream emit, so a slow consumer holds back the upstream
     * producer; exceptions from casts or delegate calls reach the collecting coroutine unless the
     * branch wraps them in runCatching, as kinds 15, 19, 22 and 24 do.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 to 4 were paging and Apollo internals merged in by R8, as was the final
            // branch that read a UiState from Preferences; they stand in
            // FlowDispatchCollectorInternals.kt, out of the build.
            5 -> {
                // Kind 5 turns a JSON string into an object. When captured is String::class the
                // raw text passes through unparsed; otherwise a new ObjectMapper with the Kotlin
                // module reads it into captured's Java class, and malformed text throws from
                // readValue.
                val raw = value as String
                val result = if ((captured as KClass<*>) == String::class) {
                    raw
                } else {
                    ObjectMapper()
                        .registerKotlinModule()
                        .readValue(raw, (captured as KClass<*>).java)
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            6 -> {
                // Kind 6 emits a copy of the captured wrapper with only cacheBalanceNetworks
                // replaced by the incoming list.
                val networks = value as List<BalanceNetworkEntity>
                (downstream as FlowCollector<Any?>).emit(
                    (captured as BalanceDataTaskWrapper).copy(
                        cacheBalanceNetworks = networks,
                    )
                )
            }
            7 -> {
                // Kind 7 emits whatever getCacheBalance returns for the incoming wrapper.
                val input = value as BalanceDataTaskWrapper
                (downstream as FlowCollector<Any?>).emit(
                    (captured as BalancesManager).getCacheBalance(input)
                )
            }
            8 -> {
                val networks = value as List<BalanceNetworkEntity>
                // Kind 8 keeps only the networks whose type equals the captured wallet's
                // protocolType; when none match, an empty list is emitted.
                val filtered = networks.filter { network ->
                    network.type == (captured as WalletDataEntity).protocolType
                }
                (downstream as FlowCollector<Any?>).emit(filtered)
            }
            // Kind 9 converts the incoming number only to check its type and then discards it;
            // each emission simply triggers a new getPayNetworks call, whose result is forwarded.
            9 -> {
                (value as Number).toLong()
                (downstream as FlowCollector<Any?>).emit((captured as PayMerchantsManager).payRepository.getPayNetworks())
            }
            10 -> {
                val data = value as EmployeeCompany
                // When availableNetworks is null, the support check below is skipped and only the
                // shape of the incoming value decides the result.
                val availableNetworks = (captured as EmployeeCompanyViewModel).cacheUseCase.getAvailableNetworks()
                val normalized = when {
                    // A non-null list in which no network has a salaryNetworkId forces
                    // NotSupported whatever arrived; an empty list also counts, because none is
                    // true for it.
                    availableNetworks != null && availableNetworks.none { it.salaryNetworkId != null } ->
                        EmployeeCompany.NotSupported
                    // Data and Loading with nothing to show collapse to Empty. For example,
                    // Loading with an empty cache emits Empty, while Loading with two cached
                    // entries passes through unchanged.
                    data is EmployeeCompany.Data ->
                        if (data.data.isNotEmpty()) data else EmployeeCompany.Empty
                    data is EmployeeCompany.Loading ->
                        if (data.cache.isNotEmpty()) data else EmployeeCompany.Empty
                    // An incoming NotSupported becomes Empty once the networks do support
                    // salaries, Empty itself falls to the else branch unchanged, and any other
                    // subtype throws.
                    data != EmployeeCompany.Empty -> {
                        if (data == EmployeeCompany.NotSupported) {
                            EmployeeCompany.Empty
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> data
                }
                (downstream as FlowCollector<Any?>).emit(normalized)
            }
            11 -> {
                val data = value as CyviMexData
                // Kind 11 builds a message only when the old and new gas amounts differ; otherwise
                // it emits null. The old transaction is cast to the new one's subtype, so both
                // must be the same TxInfo variant, and a Trc20 transaction throws
                // NotFoundException instead of producing a message.
                val message = if (data.txInfoOld.gasAmount != data.txInfoNew.gasAmount) {
                    when (data.txInfoNew) {
                        is TxInfo.Erc20 -> {
                            val nativeToken = data.nativeToken
                            val oldTx = data.txInfoOld as TxInfo.Erc20
                            val newTx = data.txInfoNew as TxInfo.Erc20
                            // The Erc20 message takes four arguments: old gas price, old amount,
                            // new gas price, new amount. Each amount reads "amount SYMBOL($usd)",
                            // where usd is formatShortAmount of amount times the native price. For
                            // example, an amount of 0.002 at price 2000 passes 4 to
                            // formatShortAmount.
                            StringResArgs(
                                R.string.gas_changed_erc,
                                oldTx.gasPrice,
                                oldTx.gasAmount.trimDecimalsDefault(nativeToken.price, 2).toString() + " " + nativeToken.symbol + "($" + formatShortAmount(oldTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                                newTx.gasPrice,
                                newTx.gasAmount.trimDecimalsDefault(nativeToken.price, 2).toString() + " " + nativeToken.symbol + "($" + formatShortAmount(newTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                            )
                        }
                        is TxInfo.Bep20 -> {
                            val nativeToken = data.nativeToken
                            val oldTx = data.txInfoOld as TxInfo.Bep20
                            val newTx = data.txInfoNew as TxInfo.Bep20
                            // Bep20 uses a two-argument resource with the amount untrimmed and a
                            // space before the dollar part, so it shows only amounts and no gas
                            // prices.
                            StringResArgs(
                                R.string.gas_changed_bep,
                                oldTx.gasAmount.toString() + " " + nativeToken.symbol + " ($" + formatShortAmount(oldTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                                newTx.gasAmount.toString() + " " + nativeToken.symbol + " ($" + formatShortAmount(newTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                            )
                        }
                        is TxInfo.Sol20 -> {
                            val nativeToken = data.nativeToken
                            val oldTx = data.txInfoOld as TxInfo.Sol20
                            val newTx = data.txInfoNew as TxInfo.Sol20
                            // Sol20 reuses the Bep20 string resource and the same amount format.
                            StringResArgs(
                                R.string.gas_changed_bep,
                                oldTx.gasAmount.toString() + " " + nativeToken.symbol + " ($" + formatShortAmount(oldTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                                newTx.gasAmount.toString() + " " + nativeToken.symbol + " ($" + formatShortAmount(newTx.gasAmount.multiplyOrZero(nativeToken.price)) + ")",
                            )
                        }
                        is TxInfo.Trc20 -> throw Resources.NotFoundException()
                    }
                } else {
                    null as StringResArgs?
                }
                (downstream as FlowCollector<Any?>).emit(message)
            }
            12 -> {
                // Kind 12 emits a null dialog input as an empty list. Otherwise it builds 100
                // items for indices 0 to 99 and marks only the item whose index equals startIndex
                // as selected.
                val data = value as SelectIndexWalletDialogData?
                val items = if (data != null) {
                    (0..99).map { index ->
                        SelectIndexWalletItem(
                            index,
                            (IndexedFlow(
                                flow {
                                    // Each address is derived on the IO dispatcher inside a
                                    // StateFlow that starts at null and runs only once something
                                    // collects it, so opening the list does not derive all 100
                                    // addresses up front. The StateFlow lives in the view model's
                                    // scope.
                                    emit(
                                        (captured as SelectIndexWalletDialogViewModel).protocolManager.getWalletAddress(
                                            data.seed,
                                            data.protocolType,
                                            index,
                                        )
                                    )
                                },
                                26,
                            ) as Flow<String>).flowOn(Dispatchers.IO).stateIn(
                                scope = (captured as SelectIndexWalletDialogViewModel).viewModelScope,
                                started = SharingStarted.Lazily,
                                initialValue = null as String?,
                            ),
                            index == data.startIndex,
                        )
                    }
                } else {
                    emptyList()
                }
                (downstream as FlowCollector<Any?>).emit(items)
            }
            13 -> {
                val networks = value as List<BalanceNetworkEntity>
                // Kind 13 emits the tokens of the network whose id matches the captured company
                // item's network, or an empty list when the incoming list has no such network.
                val selectedNetworkId = (captured as EmployerCompanyItem).network.id
                val selectedNetwork = networks.find { it.id == selectedNetworkId }
                (downstream as FlowCollector<Any?>).emit(selectedNetwork?.tokens ?: emptyList<BalanceTokenEntity>())
            }
            14 -> {
                // Kind 14 treats downstream as the Fragment that supplies the ObjectMapper and
                // captured as a (key, item) callback. A null bundle is ignored.
                val bundle = value as Bundle?
                if (bundle != null) {
                    val mapper = ViewBindings.getObjectMapper2(downstream as Fragment)
                    // A missing "data" entry leaves data null, so the callback then receives a
                    // null item.
                    val data = bundle.getString("data")?.let {
                        mapper.readValue(it, FragmentEvent::class.java)
                    }
                    val pendingKey = bundle.getString("key")
                    // The callback runs only when a "key" entry is present.
                    if (pendingKey != null) {
                        (captured as (String, Any?) -> Unit).invoke(pendingKey, data?.item)
                    }
                    // Both entries are removed after handling, so if the same bundle is emitted
                    // again the callback is not invoked a second time.
                    bundle.remove("key")
                    bundle.remove("data")
                }
            }
            15 -> {
                val item = value as EmployerCompanyItem
                // Kind 15 treats any failure of the history check as false, so the flow emits a
                // Boolean instead of failing.
                val hasEmployerHistory = runCatching {
                    (captured as PayrollEmployerViewModel).payrollEmployerGetHistoryUseCase.hasEmployerHistory(item)
                }.getOrDefault(false)
                (downstream as FlowCollector<Any?>).emit(hasEmployerHistory)
            }
            16 -> {
                val event = value as PayrollEmployerAddEmployeeData?
                val item = event?.employee
                // Kind 16 fills the form fields only when the event carries an employee item with
                // non-null employee details; the item is emitted either way, even when it is null.
                if (item != null) {
                    // A null info.period defaults the salary type to MONTH, and the salary is
                    // written as a plain string without exponent notation.
                    item.employee?.let { employee ->
                        (captured as PayrollEmployerAddEmployeeViewModel).fullName.value = employee.name
                        (captured as PayrollEmployerAddEmployeeViewModel).position.value = employee.position
                        (captured as PayrollEmployerAddEmployeeViewModel).contact.value = employee.contact
                        (captured as PayrollEmployerAddEmployeeViewModel).salary.value = item.salary.toPlainString()
                        (captured as PayrollEmployerAddEmployeeViewModel).salaryType.value = item.info.period ?: SalaryType.MONTH
                        (captured as PayrollEmployerAddEmployeeViewModel).token.value = item.token
                        (captured as PayrollEmployerAddEmployeeViewModel).addressOrWalletId.value = employee.address
                        (captured as PayrollEmployerAddEmployeeViewModel).period.value = item.contractPeriod
                        (captured as PayrollEmployerAddEmployeeViewModel).autoSendingType.value = employee.autoPayPeriod
                    }
                }
                (downstream as FlowCollector<Any?>).emit(item)
            }
            17 -> {
                // Kind 17 forwards the paging data after transformHistory.
                val pagingData = value as PagingData<HistoryTransaction>
                (downstream as FlowCollector<Any?>).emit((captured as PayrollEmployerHistoryViewModel).transformHistory(pagingData))
            }
            18 -> {
                val charts = value as TokenPriceChartsData
                // Kind 18 emits an empty list without querying the repository when the chart data
                // has no coinId.
                val coinId = charts.coinId
                if (coinId == null) {
                    (downstream as FlowCollector<Any?>).emit(emptyList<Any?>())
                } else {
                    val repository = (captured as TokenDetailsViewModel).tokenRepositories
                    var prices = repository.getPrices(coinId, 7f)
                    // Appends the current price as the latest [timestamp, price] point
                    charts.currentPrice?.let {
                        // mergeTokens receives the fetched prices and a single point made of the
                        // current epoch milliseconds and the current price; when the result is
                        // null, an empty list is emitted.
                        prices = io.grpc.netty.shaded.io.grpc.netty.AppHelpers.mergeTokens(
                            prices,
                            listOf(listOf(System.currentTimeMillis().toBigDecimal(), it)),
                            null,
                        )
                    }
                    (downstream as FlowCollector<Any?>).emit(prices ?: emptyList<Any?>())
                }
            }
            19 -> {
                // Kind 19 emits null without loading when the params are null or have no targets.
                // A failed preview load is logged under "BridgeCreate"/"orderPreview" and also
                // emitted as null, so the flow keeps running.
                val params = value as OrderPreviewDataGet?
                val result = if (params != null && params.targets.isNotEmpty()) {
                    runCatching {
                        (captured as BridgeCreateViewModel).bridgeUseCase.loadOrderPreview(
                            params.from,
                            params.token,
                            params.targets,
                        )
                    }.onFailure {
                        com.kenai.jffi.LogHelper.error(
                            "BridgeCreate",
                            "orderPreview",
                            it,
                        )
                    }.getOrNull()
                } else {
                    null as OrderPreviewData?
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            20 -> {
                val confirmData = value as TransactionDataItem
                (downstream as FlowCollector<Any?>).emit(
                    (captured as TransactionConfirmViewModel).convertTransactionDataItem(confirmData)
                )
            }
            21 -> {
                // Kind 21 emits null for a missing transaction and only otherwise asks for its
                // speed-up info.
                val transaction = value as TransactionDaoEntity?
                (downstream as FlowCollector<Any?>).emit(
                    transaction?.let {
                        (captured as TransactionSpeedUpViewModel).protocolManager.getTransactionSpeedUpTxInfo(it)
                    }
                )
            }
            22 -> {
                // Kind 22 resolves a display name in this order: the username found by looking up
                // the wallet's publicKey, then walletUserId, then an empty string. For example, if
                // the lookup throws and walletUserId is "u1", the result is "u1".
                val wallet = value as WalletDataEntity?
                val resolvedName = wallet?.publicKey?.let {
                    runCatching {
                        (captured as EditWalletViewModel).walletRepository.getWalletIdByAddress(it)
                    }.getOrNull()?.username
                } ?: wallet?.walletUserId ?: ""
                (downstream as FlowCollector<Any?>).emit(resolvedName)
            }
            23 -> {
                // Kind 23 treats downstream as the web fragment and reloads the web view's current
                // URL, falling back to the captured URL when the view has none yet. Nothing
                // happens when the view is null or both URLs are null.
                val collectView = (downstream as WebPageFragment).webView
                if (collectView != null) {
                    (collectView.url ?: captured as String?)?.let { targetUrl ->
                        collectView.loadUrl(targetUrl)
                    }
                }
                Unit
            }
            24 -> {
                // Kind 24 parses the cached JSON into a WalletDataEntity; a null cache entry or
                // any parse failure is emitted as null.
                val cache = value as CacheDaoEntity?
                (downstream as FlowCollector<Any?>).emit(
                    runCatching {
                        (captured as WalletCacheHolder).objectMapper.readValue(cache?.data, WalletDataEntity::class.java)
                    }.getOrNull()
                )
            }
            25 -> {
                // Kind 25 passes an empty or single-network list through unchanged.
                var filtered = value as List<BalanceNetworkEntity>
                // Prepends an aggregate "all networks" entry when more than one network is present
                if (filtered.size > 1) {
                    val merged = filtered.toMutableList()
                    val app = (captured as NetworkWalletLocalSource).app
                    // hasBalance is true when any token on any network has a balance above zero,
                    // and it decides how strictly tokens are filtered below.
                    val hasBalance = merged.any { network ->
                        network.tokens.any { it.tokenBalance.isGreaterThan(BigDecimal.ZERO) }
                    }
                    // The aggregate entry has blank ids, the ERC20 type, the localized
                    // all-networks name, the sum of every network's balanceUsd, and swapEnabled
                    // when any network allows swaps.
                    val mergedNetwork = BalanceNetworkEntity(
                        "",
                        "",
                        ProtocolType.ERC20,
                        null,
                        app.getString(R.string.all_networks),
                        "",
                        emptyList(),
                        0L,
                        merged.sumOf { it.balanceUsd },
                        merged.flatMap { it.tokens }.filter { token ->
                            if (hasBalance) {
                                // When some balance exists, only funded tokens and user tokens are
                                // kept. For example, token A with balance 5 stays, while token B
                                // with balance 0 that is not a user token is dropped.
                                token.tokenBalance.isGreaterThan(BigDecimal.ZERO) || token.userToken
                            } else {
                                // When every balance is zero, tokens with a placeholder address or
                                // the networkId "BSC" are also kept, so the aggregate can still
                                // list tokens.
                                token.tokenBalance.isGreaterThan(BigDecimal.ZERO) || token.userToken ||
                                    isPlaceholderAddress(token.address) || token.networkId == "BSC"
                            }
                        },
                        null,
                        filtered.any { it.swapEnabled },
                    )
                    // Insertion at index 0 puts the aggregate ahead of the real networks it
                    // summarizes.
                    merged.add(0, mergedNetwork)
                    filtered = merged
                }
                (downstream as FlowCollector<Any?>).emit(filtered)
            }
        }
    }
}
