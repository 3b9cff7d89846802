/*
 * Declares the view model for the add-employee screen: field values as mutable flows, click
 * handlers, and one-shot SharedFlow events for the view. The start and end period events carry the
 * current date for a picker, and a chosen date comes back through setContractDate.
 * addressCreateEvent asks the view to open the scanner, whose code returns through setAddress.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerAddEmployeeContract {

    interface ViewModel : AbstractViewModel, EventTokenSelectListeners {

        fun clickBack()

        fun clickSave()

        fun clickClearName()

        fun clickClearPosition()

        fun clickClearComment()

        fun clickChangeStartContractPeriod()

        fun clickChangeEndContractPeriod()

        fun clickChangeToken()

        /**
         * isChecked tells whether the given period was switched on or off.
         */
        fun clickChangeAutoSendingType(autoPayPeriod: AutoPayPeriod, isChecked: Boolean)

        fun clickChangeSalaryType()

        fun clickAddressScanner()

        fun setAddress(address: String)

        /**
         * Takes a CharSequence straight from a text view rather than a String.
         */
        fun changeAmount(value: CharSequence)

        val addressOrWalletId: StateFlow<String?>

        val fullName: MutableStateFlow<String>

        val position: MutableStateFlow<String>

        val contact: MutableStateFlow<String>

        val salary: MutableStateFlow<String>

        val autoSendingType: MutableStateFlow<AutoPayPeriod>

        val salaryType: MutableStateFlow<SalaryType>

        val address: StateFlow<AddressState?>

        val addressError: StateFlow<String?>

        val token: MutableStateFlow<BalanceTokenEntity?>

        val period: MutableStateFlow<DatePeriod?>

        val changeContractStartPeriodEvent: SharedFlow<Date?>

        val changeContractEndPeriodEvent: SharedFlow<Date?>

        val saveEnabled: StateFlow<Boolean>

        val addressCreateEvent: SharedFlow<Unit>

        /**
         * isStartPeriod selects which end of the contract period the date sets.
         */
        fun setContractDate(date: Date, isStartPeriod: Boolean)

        val company: StateFlow<EmployerCompanyItem?>

        val employee: StateFlow<EmployeeItem?>
    }

}
