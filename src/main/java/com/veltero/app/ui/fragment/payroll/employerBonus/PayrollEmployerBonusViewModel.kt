/*
 * Drives the employer bonus screen by deriving the token and the send button state from the
 * navigation argument and the amount text. The argument flows into extra, then into currency,
 * which combines with amount into sendEnabled. selectPercent writes a share of the employee's
 * salary into amount, and clickSend runs the submit call while blocking the screen.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper
import app.util.trimDecimalsDefault
import app.flow8.payrollBonusSubmit
import app.payroll.transactions.BonusTxFactory

class PayrollEmployerBonusViewModel(
        payrollEmployerBonusUseCase: BonusTxFactory
) : BaseViewModel(), PayrollEmployerBonusContract.ViewModel {

    val useCase = payrollEmployerBonusUseCase

    /**
     * Stays null until arguments hold a PayrollEmployerBonusData, so currency and sendEnabled
     * start from null and false.
     */
    override val extra: StateFlow<PayrollEmployerBonusData?> = arguments
            .stateInIo<PayrollEmployerBonusData?>(viewModelScope, PayrollEmployerBonusData::class)

    /**
     * Fixed presets shown as chips, and each one is passed back unchanged to selectPercent.
     */
    override val percents = MutableStateFlow<List<Int>>(listOf(
            10,
            25,
            50,
            75,
            100
    ))

    override val currency: StateFlow<BalanceTokenEntity?> = extra
            .map { it?.employee?.token }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val amount = MutableStateFlow("")

    /**
     * Text that does not parse, zero or a negative value gives false, so "abc", "0" and "-5" all
     * disable sending, while "12.5" enables it once a token is known.
     */
    override val sendEnabled: StateFlow<Boolean> = currency.combine(amount) { asset, amount ->
        asset != null && (amount.toBigDecimalOrNull()?.signum() ?: 0) > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickSend() {
        loadBlocking { payrollBonusSubmit() }
    }

    /**
     * A 25 percent choice on a salary of 2000 multiplies by 0.25 to give 500, which
     * trimDecimalsDefault then formats. Without an argument or a salary, the amount becomes empty,
     * which also disables sending.
     */
    override fun selectPercent(percent: Int) {
        amount.value = extra.value?.employee?.salary?.multiply(
                (percent.toDouble() / 100).toBigDecimal()
        )?.trimDecimalsDefault() ?: ""
    }

}
