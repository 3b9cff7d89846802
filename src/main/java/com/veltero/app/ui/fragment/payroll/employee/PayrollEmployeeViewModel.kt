/*
 * Drives the employee payroll screen from the wallet address. Each address change or refresh
 * reloads the wallet's networks, keeps those with a usable id, loads the employee's company items
 * for them and drops native-token items. From that list it derives several things: the network
 * choices headed by an all-networks entry, the current selection, the works filtered by that
 * selection, their count and salary totals, and a paged history that is rebuilt whenever the list
 * changes. The selection starts from a network in the screen arguments and later takes the network
 * dialog's result. Clicks navigate, copy the address, open the dialog or launch a view intent for
 * a transaction link.
 */
package com.veltero.app.ui.fragment.payroll.employee

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.balances.BalancesManager
import app.flow.helpers.FlowExtensions as BroadcasterItemManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.payroll.transactions.EmployeeHistoryPagingSource
import app.platform.navigate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.di.ExplorerLinks
import app.platform.goBack
import app.platform.showDialog as nextDialogFragment
import app.payroll.transactions.CacheWeb3Context
import app.payroll.transactions.EmployeeItemsLoader
import app.payroll.transactions.PayrollRepositoryHolder
import app.wallet.network.NetworkWalletLocalSource
import java.math.BigDecimal
import payroll.EmployeeHistoryMapper

class PayrollEmployeeViewModel @Inject constructor(
    val payrollEmployeeGetCompaniesUseCase: EmployeeItemsLoader,
    val cacheUseCase: CacheUseCase,
    private val balancesManager: BalancesManager,
    private val payrollEmployeeGetHistoryUseCase: PayrollRepositoryHolder,
    private val transactionLinkUseCases: ExplorerLinks,
    val payrollSalaryReceiveUseCase: CacheWeb3Context,
    private val networkWalletUseCase: NetworkWalletLocalSource,
) : BaseViewModel(), PayrollEmployeeContract.ViewModel {

    /**
     * Network passed in the screen arguments, if any; it seeds the current selection below.
     */
    private val networkSource: StateFlow<BalanceNetworkEntity?> =
        BroadcasterItemManager.stateInIo(arguments, viewModelScope, BalanceNetworkEntity::class)

    /**
     * Null until the wallet flow yields a wallet, and null again if it yields none. It feeds the
     * balances chain and the copy action.
     */
    override val walletAddress: StateFlow<String?> = cacheUseCase.walletFlow
        .map { wallet ->
            wallet?.publicKey
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Entry that stands for all networks at once
    internal val emptyNetwork: BalanceNetworkEntity = BalanceNetworkEntity(
        id = "",
        networkExplorer = "",
        type = ProtocolType.ERC20,
        salaryId = null,
        name = networkWalletUseCase.app.getString(R.string.all_networks),
        imageUrl = "",
        rpcs = emptyList(),
        chainId = 0L,
        balanceUsd = BigDecimal.ZERO,
        tokens = emptyList(),
        null,
        false,
    )

    /**
     * Set true just before the company load and reset after it succeeds or fails.
     */
    override val worksLoading = MutableStateFlow(false)

    /**
     * Raised by update() to load the works again.
     */
    private val refresh = MutableStateFlow(0)

    /**
     * combine emits on either input, so a refresh bump re-runs the load even for an unchanged
     * address. flatMapLatest drops a load still running when a newer value arrives.
     */
    private val balances = combine(BroadcasterItemManager.wrapFlow(walletAddress), refresh) { address, _ -> address }
        .flatMapLatest {
            flow {
                // Networks whose id is the UNKNOWN protocol value or empty are skipped; for
                // example, ids "a", "" and UNKNOWN leave only "a".
                networkWalletUseCase.getNetworks(it).filter {
                    it.id !in arrayOf(ProtocolType.UNKNOWN.value, "")
                }.let { filteredNetworks ->
                    worksLoading.value = true
                    emit(payrollEmployeeGetCompaniesUseCase.loadEmployeeItems(it, filteredNetworks))
                    worksLoading.value = false
                }
            }.catch {
                worksLoading.value = false
            }.flatMapLatest { nets ->
                flow {
                    emit(
                        nets
                    )
                }
            }

        }
        .map { e ->
            e.filter {
                // Native-token items are removed here, so none of the derived lists, totals or
                // history ever see them.
                !it.token.isNative
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Lists one network per remaining item, in item order, after the all-networks entry, so a
     * network with several items repeats.
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> = balances
        .map {
            val allNetworks = it.map { token ->
                token.network
            }
            listOf(emptyNetwork) + allNetworks
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Mutable so that onEvent can write the dialog pick into it directly.
     */
    override val currentNetwork: MutableStateFlow<BalanceNetworkEntity> =
        BroadcasterItemManager.stateInLaunch(
            combine(networkSource, networks) { network, allNetworks ->
                allNetworks.firstOrNull {
                    // Matching needs both id and type. With no argument network, the comparison is
                    // against null and fails, so the all-networks entry is chosen.
                    it.id == network?.id && it.type == network?.type
                } ?: emptyNetwork
                // Set again only when the match changes, so a reloaded list keeps the user's pick.
            }.distinctUntilChanged { old, new -> old.id == new.id && old.type == new.type },
            viewModelScope,
            emptyNetwork
        )

    override val works = combine(
        balances,
        currentNetwork,
    ) { works, currentNetwork ->
        works.filter { item ->
            when (currentNetwork.id) {
                // A selection sharing the all-networks id keeps every item. Any other
                // selection needs network id, chain id and type to match.
                emptyNetwork.id -> true
                else -> item.network.id == currentNetwork.id
                        && item.network.chainId == currentNetwork.chainId
                        && item.network.type == currentNetwork.type
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * An empty list uses its own plural resource with quantity 0; any other size uses the
     * transactions plural with the item count.
     */
    override val worksSize: StateFlow<StringQuantityArgs?> = works.map {
        when (it.size) {
            0 -> StringQuantityArgs(R.plurals.resParametr0x, 0)
            else -> StringQuantityArgs(R.plurals.quantityTransactions, it.size)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Sums getTotal over the filtered works as a plain decimal string without exponent. An empty
     * list gives "0", while "" is shown before the first value arrives.
     */
    override val totalSalary = works.map {
        it.sumOf {
            it.getTotal()
        }.toPlainString()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Same sum, but only over items whose token has an address.
     */
    override val totalCurrentSalary = works.map {
        it.filter {
            it.token.address != null
        }.sumOf {
            it.getTotal()
        }.toPlainString()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Starts at the companion's tab 0 and changes only through setSelectedTab.
     */
    override val currentTab = MutableStateFlow(INITIAL_TAB)

    /**
     * Each new item list builds a fresh Pager over the repository and that list, in pages of 100.
     * Every loaded item passes through the history mapper into an untyped view item.
     */
    override val history: Flow<PagingData<Any>> = balances.flatMapLatest { list ->
        flow {
            emitAll(
                Pager(PagingConfig(pageSize = 100)) { EmployeeHistoryPagingSource(payrollEmployeeGetHistoryUseCase.payrollRepository, list) }.flow.map { it.map(EmployeeHistoryMapper(2, null) as suspend (PayrollEmployeeHistoryItem) -> Any) }
            )
        }
    }


    init {
        update()
    }

    override fun clickBack() {
        goBack()
    }

    override fun clickCopy() {
        // Copies an empty string when no wallet address is known yet.
        sendCopyEvent(StringResArgs(R.string.address_copied), walletAddress.value.orEmpty())
    }

    /**
     * The item's network is looked up among the current choices by id alone. If it is missing, an
     * IllegalStateException is thrown instead of navigating.
     */
    override fun clickSalaryReceive(item: EmployeeCompanyItem) {
        loadBlocking {
            navigate(R.id.transactionConfirmFragment, payrollSalaryReceiveUseCase.execute(
                token = item.token, company = item.company, salaryValue = item.getSalaryValue(), network =
                networks.value.firstOrNull { it.id == item.network.id }
                    ?: throw IllegalStateException("network error"),
            )
            )
        }
    }

    /**
     * The dialog gets the key that onEvent checks, plus the current choices including the
     * all-networks entry.
     */
    override fun clickSelectNetwork() {
        nextDialogFragment(
            R.id.mainNetworkDialog,
            NetworkDialogData(
                "key_network_select_employee",
                networks.value,
                false
            )
        )
    }

    /**
     * Only results carrying this screen's key are taken. The picked network goes straight into
     * currentNetwork, which re-filters works and the totals.
     */
    override fun onEvent(event: NetworkDialogResult?) {
        if (event != null && event.key == "key_network_select_employee") {
            currentNetwork.value = event.network
        }
    }

    override fun clickHistory(item: EmployeeHistoryItem) = clickHistoryItem(item.item)

    /**
     * The token and the transaction hash must both be non-null; either being null throws a
     * NullPointerException before the link is built.
     */
    override fun clickHistoryItem(item: PayrollEmployeeHistoryItem) {
        nextActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    transactionLinkUseCases.transactionUrl(
                        item.token!!.networkId,
                        item.data.transactionHash!!,
                        item.token.networkExplorer
                    )
                )
            )
        )
    }

    override fun setSelectedTab(position: Int) {
        currentTab.value = position
    }

    /**
     * Each call changes the counter's value, so the state flow always emits and the balances chain
     * reloads.
     */
    override fun update() {
        loadNotBlocking {
            refresh.update { it + 1 }
        }
    }

    private companion object {
        const val INITIAL_TAB = 0
    }
}
