/*
 * Declares the state that the employer fine screen's view model exposes: the chosen company and
 * employee data, its token, an editable amount and whether sending is allowed, plus the send and
 * back actions.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerFineContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<PayrollEmployerFinesData?>
        val currency: StateFlow<BalanceTokenEntity?>
        val amount: MutableStateFlow<String>
        val sendEnabled: StateFlow<Boolean>
        fun clickSend()
        fun clickBack()
    }
}
