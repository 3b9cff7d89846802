/*
 * Declares the deposit screen's view model as click handlers for back, currency choice, next and
 * refresh, plus flows for loading, company, chosen token, its wallet balance, daily salary and
 * pending sum.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerDepositContract {

    interface ViewModel : AbstractViewModel, EventTokenSelectListeners {

        fun clickBack()

        fun clickCurrency()

        fun clickNext()

        fun update()

        val loadingData: StateFlow<Boolean>

        val company: StateFlow<EmployerCompanyItem?>

        val currency: StateFlow<BalanceTokenEntity?>

        val currencyWallet: StateFlow<BalanceTokenEntity?>

        val salaryOfDay: StateFlow<BigDecimal?>

        val pending: StateFlow<BigDecimal?>

        /**
         * The only mutable member, so this is where the view writes the typed amount; dataValid
         * reports whether that text can be deposited.
         */
        val amount: MutableStateFlow<String>

        val dataValid: StateFlow<Boolean>
    }
}
