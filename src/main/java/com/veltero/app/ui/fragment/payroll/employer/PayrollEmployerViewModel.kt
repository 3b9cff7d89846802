/*
 * Drives the employer payroll screen from state held in EmployerCompanyManager: the company item
 * is the manager's companyItemFlow, and balance rows, the salary title and the history flag are
 * all mapped from it. Networks come from the cached wallet's public key. Whenever the network list
 * or the manager's company state emits, the current company's network, or else the first network,
 * is reloaded through changeNetwork. User network picks arrive through onEvent. Most click
 * handlers navigate with the current company and show an error or do nothing when it is missing.
 */
package com.veltero.app.ui.fragment.payroll.employer

import androidx.lifecycle.viewModelScope
import app.balances.BalancesManager
import app.payroll.transactions.PayrollEmployeesUseCase
import app.payroll.transactions.PayrollEmployerChecker
import app.platform.goBack
import app.platform.navigate
import app.prefs.AppPreferences
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.events.EmployerNetworkData
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.math.BigDecimal

class PayrollEmployerViewModel(
    internal val payrollEmployerManager: EmployerCompanyManager,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    private val cacheUseCase: CacheUseCase,
    balancesManager: BalancesManager,
    private val payrollEmployerGetCompanyUseCase: PayrollEmployeesUseCase,
    val payrollEmployerGetHistoryUseCase: PayrollEmployerChecker,
    preferences: AppPreferences,
) : BaseViewModel(), PayrollEmployerContract.ViewModel {

    /**
     * flatMapLatest drops the old observation when the wallet changes. distinctUntilChanged
     * compares only the id lists, so changes to other fields with the same ids in the same order
     * are not emitted. combine re-emits the list on every companyState change, and each emission
     * triggers another load.
     */
    private val networksFlow: StateFlow<List<BalanceNetworkEntity>> = cacheUseCase.walletFlow.map {
        it!!.publicKey
    }.flatMapLatest {
        networkWalletUseCase.observeNetworks(it)
    }.distinctUntilChanged { old, new ->
        old.map { it.id } == new.map { it.id }
    }.combine(payrollEmployerManager.companyState) { list, _ ->
        list
    }.onEach { list ->
        val selectNetwork = payrollEmployerManager.companyItemFlow.value?.network
            ?: list.firstOrNull() ?: return@onEach
        changeNetwork(selectNetwork, true)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())


    /**
     * True while this view model's own loading flag or the balances manager's busy flag is set.
     */
    override val loadingCompany: StateFlow<Boolean> = combine(loading, balancesManager.isBusy) { p1, p2 ->
        p1 || p2
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Preference values that are not Boolean count as shown. Lazily sharing starts on the first
     * collector, and until the first emission the value read from isShowBalance() is used.
     */
    override val showBalance: StateFlow<Boolean> = preferences.showBalanceFlow.map { it as? Boolean ?: true }.stateIn(
        viewModelScope, SharingStarted.Lazily, preferences.isShowBalance()
    )

    /**
     * This is the manager's own flow, so balances, employeeTitle and historyEnabled follow every
     * company change made through the manager.
     */
    override val company: StateFlow<EmployerCompanyItem?> = payrollEmployerManager.companyItemFlow

    /**
     * Any exception from hasEmployerHistory yields false instead of ending the flow, and the check
     * runs on the IO dispatcher.
     */
    override val historyEnabled: StateFlow<Boolean> = company.map {
        runCatching { payrollEmployerGetHistoryUseCase.hasEmployerHistory(it) }.getOrDefault(false)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val balances: StateFlow<List<PayrollEmployerBalanceItem>> = company.map {
        it?.toBalancerItems() ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null while no company is loaded; otherwise it is the item's salaryMessage.
     */
    override val employeeTitle: StateFlow<StringResArgs?> = company.map {
        it?.salaryMessage
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null data or a null network id is ignored.
     */
    override fun onEvent(data: EmployerNetworkData?) {
        data?.let {
            it.network?.let { networkId ->
                if (networkId.isNotEmpty()) {
                    // The manager's mutable company item is set to null before the lookup, even
                    // when the id is not found and only an error is shown.
                    payrollEmployerManager.companyItemMutable.value = null
                    networksFlow.value.find { i -> i.id == networkId }?.let { n ->
                        changeNetwork(n, false)
                    } ?: let {
                        showError("Error network")
                    }
                } else {
                    // With an empty id and no company loaded, the app goes back two destinations;
                    // if a company is present, nothing happens.
                    company.value ?: goBack(count = 2)
                }
            }
        }
    }

    /**
     * clickChange is true for automatic reloads from networksFlow and update, and false for a user
     * pick from onEvent.
     */
    private fun changeNetwork(network: BalanceNetworkEntity, clickChange: Boolean) {
        loadNotBlocking {
            payrollEmployerManager.loadCompany(network)
        }.onError {
            // An automatic reload fails quietly while a company is shown; only with no company is
            // the error shown and the screen closed. A user pick always shows the error.
            if (clickChange) {
                if (company.value == null) {
                    showError(it as Throwable)
                    clickBack()
                }
            } else {
                showError(it as Throwable)
            }
        }
    }

    /**
     * Reloads the current company's network, else the first known network; with neither, it does
     * nothing.
     */
    override fun update() {
        payrollEmployerManager.companyItemFlow.value?.network?.let {
            changeNetwork(it, true)
        } ?: let {
            changeNetwork(networksFlow.value.firstOrNull() ?: return@let, true)
        }
    }

    override fun clickSettings() {
        launchInViewModelScope {
            // The settings screen gets the company entity, not the whole item; a missing entity
            // shows an error.
            company.value?.company?.let {
                navigate(R.id.payrollEmployerSettingsFragment, it)
            } ?: showError("Company is null")
        }
    }

    override fun clickBack() {
        goBack()
    }

    override fun clickHistory() {
        launchInViewModelScope {
            // Same null handling as clickSettings, but it opens the history screen.
            company.value?.company?.let {
                navigate(R.id.payrollEmployerHistoryFragment, it)
            } ?: showError("Company is null")
        }
    }

    override fun clickEmployeeGroup() {
        // A missing company or an empty employee list opens add-employee with default data;
        // otherwise the whole item goes to the employee list.
        if (company.value?.employeesInfo.isNullOrEmpty()) {
            navigate(
                R.id.action_payrollEmployerFragment_to_payrollEmployerAddEmployeeFragment,
                PayrollEmployerAddEmployeeData()
            )
        } else {
            loadNotBlocking {
                // The company is read again here; if it is null by then, nothing navigates.
                val company = company.value ?: return@loadNotBlocking Unit
                navigate(
                    R.id.payrollEmployerEmployeesListFragment,
                    company
                )
            }
        }
    }

    override fun clickDeposit() {
        navigate(R.id.action_payrollEmployerFragment_to_payrollEmployerDepositFragment)
    }

    override fun clickWithdraw() {
        launchInViewModelScope {
            // With no company the click does nothing and shows no error.
            val company = company.value ?: return@launchInViewModelScope
            navigate(
                R.id.payrollEmployerWithdrawFragment,
                company
            )
        }
    }

    override fun clickCopyCompanyAddress() {
        // When no contract address is loaded, an empty string is copied.
        sendCopyEvent(StringResArgs(R.string.wallet_address_copy), company.value?.company?.contractAddress.orEmpty())
    }

    override fun clickChangeNetwork() {
        navigate(R.id.payrollEmployerNetworksDialog)
    }

    override fun selectedBalanceItem(item: PayrollEmployerBalanceItem) {
        // A tapped row goes to the same deposit screen that clickDeposit opens with no argument.
        navigate(R.id.action_payrollEmployerFragment_to_payrollEmployerDepositFragment, item)
    }
}

/**
 * One row per contract token; salaryOfDay and pending are summed over the employees paid in that
 * token, matched by address ignoring case.
 */
fun EmployerCompanyItem.toBalancerItems() = contractTokens.map { token ->
    val employees = employeesInfo.filter { it.token?.address.equals(token.address, ignoreCase = true) }
    // Gives the same sums as salaryOfDay(token) and pending(token), computed from one filtered
    // list; for example, employees earning 10 and 5 a day in this token give 15.
    PayrollEmployerBalanceItem(
        token,
        employees.fold(BigDecimal.ZERO) { acc, e -> acc.add(e.salaryOfDay) },
        employees.fold(BigDecimal.ZERO) { acc, e -> acc.add(e.pending) }
    )
}
