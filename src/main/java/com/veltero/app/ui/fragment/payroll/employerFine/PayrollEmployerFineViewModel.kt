/*
 * Backs the employer fine screen. It reads PayrollEmployerFinesData from the screen arguments,
 * takes the token from the chosen employee, and enables sending once the typed amount is a
 * positive number. Sending runs EmployerFineSubmitCoroutine inside loadBlocking, and back
 * navigates away.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.payroll.transactions.EmployerFineUseCase
import app.payroll.fine.EmployerFineSubmitCoroutine
import java.math.BigDecimal

class PayrollEmployerFineViewModel(
    val payrollEmployerFineUseCase: EmployerFineUseCase,
) : BaseViewModel(),
    PayrollEmployerFineContract.ViewModel {
    override val extra = arguments.stateInIo<PayrollEmployerFinesData?>(viewModelScope, PayrollEmployerFinesData::class)
    override val amount = MutableStateFlow("")
    override val currency = extra.map { balanceInfo ->
        with(balanceInfo) {
            this?.employee?.token
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * An empty or non-numeric amount parses to null and counts as zero. So "", "abc" and "0"
     * disable sending, while "0.5" enables it.
     */
    override val sendEnabled = combine(extra, amount) { extra, amount ->
        (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickSend() {
        loadBlocking { EmployerFineSubmitCoroutine(this)() }
    }

    override fun clickBack() {
        back()
    }
}
