/*
 * Declares what the employee details screen's view model exposes: the employee, the summary rows,
 * a payout count and paged history as flows, plus one handler per button. Because it also extends
 * PayrollEmployeeHistoryListeners, the same object handles clicks on history rows.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface PayrollEmployerEmployeeDetailsContract {

    interface ViewModel : AbstractViewModel,
        PayrollEmployeeHistoryListeners {

        val employeeItem: StateFlow<EmployeeItem?>
        val payouts: StateFlow<List<PayrollEmployerEmployeeDetailsItem>>
        val payoutsCount: StateFlow<Int?>
        /**
         * Null means no history is available yet; the fragment skips null emissions and submits
         * only real paging data.
         */
        val history: Flow<PagingData<Any>?>

        fun clickBack()
        fun clickBonus()
        fun clickFine()
        fun clickEdit()
        fun clickChangeAddress()
        fun clickDelete()
    }
}
