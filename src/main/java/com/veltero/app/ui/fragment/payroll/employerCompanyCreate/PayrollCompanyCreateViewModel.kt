/*
 * First step of creating a payroll company. The network comes from the screen arguments and the
 * team name from user input. Next is enabled only when a network is present and the name has text
 * other than whitespace. clickNext runs CreateCompanyAction with this view model inside
 * loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.payroll.transactions.CreateCompanyTxFactory
import companycreate.CreateCompanyAction

class PayrollCompanyCreateViewModel(
    payrollEmployerCreateCompanyUseCase: CreateCompanyTxFactory
) : BaseViewModel(), PayrollCompanyCreateContract.ViewModel {

    val createCompanyUseCase = payrollEmployerCreateCompanyUseCase

    /**
     * The arguments are read as BalanceNetworkEntity through stateInIo. The value is null when
     * absent, which keeps nextEnabled false.
     */
    override val network = arguments
        .stateInIo<BalanceNetworkEntity?>(scope = viewModelScope, kClass = BalanceNetworkEntity::class)

    override val teamName = MutableStateFlow("")

    /**
     * isNotBlank rejects names of only whitespace. For example, with a network set, "  " gives
     * false and "Ops" gives true.
     */
    override val nextEnabled = combine(
        network,
        teamName
    ) { selectedNetwork, name -> selectedNetwork != null && name.isNotBlank() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    override fun clickBack() {
        back()
    }

    override fun clickNext() {
        loadBlocking {
            CreateCompanyAction(this)()
        }
    }
}
