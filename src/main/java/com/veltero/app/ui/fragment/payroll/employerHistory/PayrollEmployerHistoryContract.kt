/*
 * Declares what the employer payroll history screen binds to. It exposes a paged history stream
 * and, for each filter, a state flow with the current pick and one with the offered choices. It
 * also has click handlers that open a picker for each filter, and setters that receive the value
 * the picker returns.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.model.AbstractViewModel

import java.util.Date

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerHistoryContract {
    interface ViewModel : AbstractViewModel, PayrollEmployerHistoryListeners{

        val historyAll: Flow<PagingData<Any>>

        fun clickBack()

        val filterType: StateFlow<PayType?>

        val filterTypes: StateFlow<List<PayType>>

        val filterToken: StateFlow<BalanceTokenEntity?>

        val filterTokens: StateFlow<List<BalanceTokenEntity>>

        val filterDate: StateFlow<String?>

        val filterEmployees: StateFlow<List<String>>

        val filterEmployee: StateFlow<String?>

        fun clickType()

        fun clickToken()

        fun clickDate()

        fun clickEmployee()

        /**
         * Each setter gets the value a picker returned. The implementation clears the filter when
         * that value matches the current pick, so a second pick of the same value removes the
         * filter.
         */
        fun setFilterDate(value : Date?)

        fun setFilterEmployee(item : String)

        fun setFilterType(value : PayType)

        fun setFilterToken(value : BalanceTokenEntity?)

    }
}
