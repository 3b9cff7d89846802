package com.veltero.app.ui.dialogs.token.payroll

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.navigateBack
import app.wallet.network.NetworkWalletLocalSource

class EvroZoDialogViewModel(
    private val payrollEmployerManager: EmployerCompanyManager,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), EvroZoDialogContract.ViewModel {


    private val employers = payrollEmployerManager.companyItemFlow

    /**
     * transformLatest cancels a load still running when the company changes, so an older company's
     * tokens never replace newer ones. Starts empty.
     */
    private val loadedTokens = employers
        .transformLatest { company -> emit(networkWalletUseCase.getTokens(company)) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())


    /**
     * Eager sharing starts collecting when the view model is created, not at the first subscriber.
     */
    override val balances = employers
        .map { it.balanceItems }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Re-filters whenever either the company or the loaded tokens emit.
     */
    override val tokens = combine(employers, loadedTokens) { company, loaded ->
        payrollEmployerManager.filterTokens(company, loaded)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickBack() {
        navigateBack()
    }

    /**
     * The dialog closes only after the manager accepts the selection.
     */
    override fun selectToken(token: BalanceTokenEntity) {
        loadNotBlocking {
            payrollEmployerManager.selectToken(token)
        }.onSuccess {
            clickBack()
        }
    }
}
