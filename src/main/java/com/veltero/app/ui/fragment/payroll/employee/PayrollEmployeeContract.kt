/*
 * Declares what the employee payroll screen needs from its view model: state streams the view
 * observes, click handlers it calls and a refresh entry point.
 */
package com.veltero.app.ui.fragment.payroll.employee

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringQuantityArgs
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployeeContract {

    /**
     * Besides its own members, the view model extends the network-select and history-item listener
     * interfaces, so one object serves as those listeners.
     */
    interface ViewModel : AbstractViewModel, EventNetworkSelectListeners,
        PayrollEmployeeHistoryListeners {
        val walletAddress: StateFlow<String?>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        val currentNetwork: StateFlow<BalanceNetworkEntity>
        val worksLoading: StateFlow<Boolean>
        val works: StateFlow<List<EmployeeCompanyItem>>
        val worksSize: StateFlow<StringQuantityArgs?>
        val totalSalary: StateFlow<String?>
        val totalCurrentSalary: StateFlow<String?>
        val currentTab: StateFlow<Int>
        /**
         * Unlike the other members, history is a paging stream of untyped items with no current
         * value, so it must be collected rather than read.
         */
        val history: Flow<PagingData<Any>>
        fun setSelectedTab(position: Int)
        fun clickSalaryReceive(item: EmployeeCompanyItem)
        fun clickSelectNetwork()
        fun clickCopy()
        fun clickBack()
        /**
         * Asks for the works to be loaded again; the implementation also calls it once when
         * created.
         */
        fun update()
        fun clickHistoryItem(item: PayrollEmployeeHistoryItem)
    }

}
