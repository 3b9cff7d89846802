/*
 * Drives the employer deposit screen: the user picks a token among the company's balances, the
 * company's wallet is looked up for it, and a typed amount is checked against that wallet balance.
 * Derived values are built with combine and stateIn(Eagerly), so they are computed from
 * construction on, starting at false or null until every source has emitted. Token choice arrives
 * through onEvent and the amount through the mutable flow written by the view. clickNext and
 * update hand this view model itself to DepositTransactionLambda and PayrollDepositRefreshLambda.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import androidx.lifecycle.viewModelScope
import app.balances.BalancesManager
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R
import app.flow.DepositTransactionLambda
import app.flow.PayrollDepositRefreshLambda
import itemflows.itemsStateFlow
import itemflows.itemsSource
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.navigateBack
import app.platform.navigateTo
import app.payroll.transactions.EmployerDepositUseCase
import app.wallet.network.NetworkWalletLocalSource

class PayrollEmployerDepositViewModel(
    balancesManager: BalancesManager,
    val payrollEmployerManager: EmployerCompanyManager,
    val payrollEmployerDepositUseCase: EmployerDepositUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), PayrollEmployerDepositContract.ViewModel {

    /**
     * Balance items of type PayrollEmployerBalanceItem from itemsSource, held in viewModelScope.
     */
    private val balanceItems =
        itemsStateFlow(itemsSource, viewModelScope, PayrollEmployerBalanceItem::class)

    /**
     * True while either manager reports work in progress; false before both have emitted.
     */
    override val loadingData: StateFlow<Boolean> =
        combine(
            balancesManager.isBusy,
            payrollEmployerManager.isLoading,
        ) { balancesManagerIsBusy, employerManagerIsLoading ->
            return@combine (employerManagerIsLoading || balancesManagerIsBusy)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val company: StateFlow<EmployerCompanyItem?> = payrollEmployerManager.companyItemFlow

    /**
     * Pairs balances with the company so currency can call selectToken on the pair; combine emits
     * only once both sources have a value.
     */
    private val companyBalances = combine(
        balanceItems, company
    ) { balances, company ->
        return@combine balances to company
    }

    /**
     * Null until a token dialog result with the matching key arrives, so selectToken first
     * receives a null id.
     */
    private val selectedToken = MutableStateFlow<BalanceTokenEntity?>(null)

    /**
     * Re-resolves the chosen token whenever the selection or the balances change; null when
     * selectToken finds no item.
     */
    override val currency: StateFlow<BalanceTokenEntity?> = combine(
        selectedToken, companyBalances
    ) { token, companyItem ->
        return@combine companyItem.selectToken(token?.id)?.token
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Loads the wallet of the company whenever its wallet id changes.
    private val currencyWalletFlow = company.map {
        // A null company maps to a null wallet id.
        return@map it?.walletId()
    }.transformLatest { walletId ->
        if (walletId.isNullOrEmpty()) {
            emit(null)
        } else emit(networkWalletUseCase.getWalletById(walletId))
    }

    /**
     * Null unless wallet, currency and company are all present.
     */
    override val currencyWallet: StateFlow<BalanceTokenEntity?> = combine(
        company, currency, currencyWalletFlow
    ) { companyItem, currency, wallet ->
        if (wallet == null || currency == null) {
            return@combine null
        }
        return@combine companyItem?.customBalance(wallet, currency)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null while no token is chosen or the company is null.
     */
    override val salaryOfDay: StateFlow<BigDecimal?> = combine(company, currency) { company, token ->
        if (token != null) {
            return@combine company?.salaryOfDay(token)
        }
        return@combine null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Same rule as salaryOfDay: null without a token or company.
     */
    override val pending: StateFlow<BigDecimal?> = combine(company, currency) { company, token ->
        if (token != null) {
            return@combine company?.pending(token)
        }
        return@combine null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Raw text; parsing happens only in dataValid.
     */
    override val amount: MutableStateFlow<String> = MutableStateFlow(String())

    override val dataValid: StateFlow<Boolean> = combine(
        currencyWallet, amount,
    ) { balance, amount ->
        if (balance == null) {
            return@combine false
        }
        // Text that does not parse, such as "" or "abc", gives false.
        val amountValue = amount.toBigDecimalOrNull() ?: return@combine false
        // Example with balanceData 10: "5" and "10" are valid, "0" and "10.5" are not.
        return@combine amountValue > BigDecimal.ZERO && balance.balanceData >= amountValue
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCurrency() {
        navigateTo(R.id.evroZoDialog)
    }

    override fun clickNext() {
        loadBlocking(DepositTransactionLambda(this))
    }

    override fun onEvent(result: TokenDialogResult?) {
        // Results with other keys are ignored and leave the selection unchanged.
        if (result?.key == "key_event_token_select_payroll") {
            selectedToken.value = result?.token
        }
    }

    override fun update() {
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled together with the view
        // model.
        viewModelScope.launch(Dispatchers.IO, block = PayrollDepositRefreshLambda(this))
    }
}
