/*
 * Declares what the employer withdraw screen binds to. It covers the company, an editable amount,
 * the token in use and its wallet balance, validity and loading flags, and per-token daily salary
 * and pending figures. It also lists click handlers and a refresh call, and inherits
 * token-selection callbacks from EventTokenSelectListeners.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerWithdrawContract {

    interface ViewModel : AbstractViewModel, EventTokenSelectListeners {

        val company: StateFlow<EmployerCompanyItem>

        /**
         * Mutable so the view can write typed text straight back into it.
         */
        val amount: MutableStateFlow<String>
        val currency: StateFlow<BalanceTokenEntity?>
        val currencyWallet: StateFlow<BalanceTokenEntity?>
        val dataValid: StateFlow<Boolean>
        val loadingData: StateFlow<Boolean>
        /**
         * Null while no token is chosen.
         */
        val pending: StateFlow<BigDecimal?>
        val salaryOfDay: StateFlow<BigDecimal?>

        fun clickAddMax()
        fun clickBack()
        fun clickCurrency()
        fun clickNext()

        fun update()

    }

}
