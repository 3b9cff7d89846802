/*
 * Declares the view-model surface of a payroll bonus screen, where a percent choice or a typed
 * amount for one employee decides whether sending is allowed.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerBonusContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<PayrollEmployerBonusData?>
        val percents: StateFlow<List<Int>>
        val currency: StateFlow<BalanceTokenEntity?>
        /**
         * Mutable so that the screen can write typed text and selectPercent can write computed
         * amounts.
         */
        val amount: MutableStateFlow<String>
        val sendEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickSend()
        fun selectPercent(percent: Int)
    }
}
