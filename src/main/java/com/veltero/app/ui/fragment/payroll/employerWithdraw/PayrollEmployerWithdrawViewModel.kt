/*
 * Builds the employer withdraw screen state as flows that start from the company stream. The token
 * in use is the user's pick, or else the company's first contract token. The wallet balance, daily
 * salary and pending amount are then derived for that token. Every derived state flow is started
 * eagerly in viewModelScope, so values exist before the view collects. Token picks arrive through
 * onEvent from a dialog opened with a matching key, and submitting runs payrollWithdrawSubmit
 * under loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import androidx.lifecycle.viewModelScope

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

import app.balances.BalancesManager
import app.flow.helpers.eventFlow2Stable
import app.flow.helpers.valueOrThrow
import app.payroll.transactions.CacheWeb3Deps
import app.platform.navigateBack
import app.platform.navigateTo
import app.wallet.network.NetworkWalletLocalSource
import payroll.withdraw.payrollWithdrawSubmit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PayrollEmployerWithdrawViewModel @Inject constructor(

    balancesManager: BalancesManager,
    val payrollEmployerManager: EmployerCompanyManager,

    private val payrollEmployerWithdrawUseCase: CacheWeb3Deps,
    private val networkWalletUseCase: NetworkWalletLocalSource

) : BaseViewModel(), PayrollEmployerWithdrawContract.ViewModel {

    /**
     * The derived flows below combine this stream, and combine waits for it to emit once, so until
     * a company arrives they keep their initial values.
     */
    override val company = eventFlow2Stable<EmployerCompanyItem>()

    val withdrawUseCase get() = payrollEmployerWithdrawUseCase

    // Wallet balances on the company's blockchain, reloaded whenever the company changes
    private val walletBalanceFlow = company.map { it.blockchain }.transformLatest {
        // Runs inside transformLatest, so a newer company cancels this call and a result for an
        // older blockchain is never emitted.
        emit(networkWalletUseCase.completeBalanceSuspend(it))
    }

    /**
     * Null until the user picks a token in the dialog; it is never reset afterwards.
     */
    private val selectedToken = MutableStateFlow<BalanceTokenEntity?>(null)

    override val amount = MutableStateFlow("")
    /**
     * Example: with no pick and contract tokens [A, B] this gives A; after picking B it stays B
     * even if the company changes. With no pick and no contract tokens it gives null.
     */
    override val currency = combine(
        selectedToken,
        company.map { it.contractTokens.firstOrNull() }
    ) { selected, default -> selected ?: default }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Finds the wallet balance whose tokenAddress equals the current token's; with no match the
     * result is null.
     */
    override val currencyWallet = combine(company, currency, walletBalanceFlow) { _, token, balances ->
        balances.firstOrNull { it.tokenAddress == token?.tokenAddress }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Example: "0", "-1", "" and "abc" all give false; "0.5" with a chosen token gives true.
     */
    override val dataValid = combine(currency, amount) { token, amount ->
        token != null && (amount.toBigDecimalOrNull()?.signum() ?: 0) > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * True while either manager reports work in progress.
     */
    override val loadingData = combine(
        balancesManager.isBusy,
        payrollEmployerManager.isLoading
    ) { a, b -> a || b }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null when no token is chosen; otherwise the company item computes the value for that token.
     */
    override val salaryOfDay: StateFlow<BigDecimal?> = combine(company, currency) { company, token ->
        token?.let { company.salaryOfDay(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Same pattern as salaryOfDay, using the company's pending figure for the token.
     */
    override val pending: StateFlow<BigDecimal?> = combine(company, currency) { company, token ->
        token?.let { company.pending(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickAddMax() {
        // Takes the balance from the currency entity, not from currencyWallet, written without
        // exponent. For example, 1E+3 becomes "1000". A missing token or balance gives "0".
        amount.value = currency.value?.tokenBalance?.toPlainString() ?: "0"
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCurrency() {
        // The key passed here is the one onEvent checks, so both must stay equal for a pick to
        // apply; the dialog offers only the company's contract tokens.
        navigateTo(R.id.action_payrollEmployerWithdrawFragment_to_tokeWithdrawDialog, TokenDialogExtra(
            "key_event_token_select_payroll_withdraw",
            company.valueOrThrow.contractTokens
        ))
    }

    override fun clickNext() {
        loadBlocking {
            payrollWithdrawSubmit()
        }
    }

    override fun onEvent(token: TokenDialogResult?) {
        // A null result or one carrying any other key is ignored.
        if (token?.key == "key_event_token_select_payroll_withdraw") {
            selectedToken.value = token?.token
        }
    }

    override fun update() {
        // Refreshes on the IO dispatcher; the manager's isLoading feeds loadingData while this
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            payrollEmployerManager.update()
        }
    }

}
