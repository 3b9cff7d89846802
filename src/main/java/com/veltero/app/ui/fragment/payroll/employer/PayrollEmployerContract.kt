/*
 * Declares what the employer payroll screen binds to: read-only flows for the selected company
 * item, its salary title, the loading and balance-visibility flags, per-token balance rows and
 * whether history exists, plus click handlers, a row-selection callback and update(). Through
 * EventEmployerNetworkSelectListeners it also receives employer network-selection events.
 */
package com.veltero.app.ui.fragment.payroll.employer

import com.veltero.app.ui.events.EventEmployerNetworkSelectListeners
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerContract {
    interface ViewModel: AbstractViewModel, EventEmployerNetworkSelectListeners {
        val company: StateFlow<EmployerCompanyItem?>
        val employeeTitle: StateFlow<StringResArgs?>
        val loadingCompany: StateFlow<Boolean>
        val showBalance: StateFlow<Boolean>
        val balances: StateFlow<List<PayrollEmployerBalanceItem>>
        val historyEnabled: StateFlow<Boolean>

        fun clickSettings()
        fun clickBack()
        fun clickHistory()
        fun clickEmployeeGroup()
        fun clickDeposit()
        fun clickWithdraw()
        fun clickChangeNetwork()
        fun clickCopyCompanyAddress()

        fun selectedBalanceItem(item: PayrollEmployerBalanceItem)
        /**
         * Reload entry point; the fragment calls it on every resume.
         */
        fun update()
    }
}
