/*
 * Holds the add-employee form as state flows and derives from them the resolved wallet address, a
 * duplicate-address error and whether saving is enabled. Click handlers either update those flows
 * or emit one-shot events through shared flows for the screen to collect, such as opening the date
 * pickers or the address scanner. Picked contract dates come back through setContractDate, which
 * keeps the period ordered. Saving passes the whole view model to AddEmployeeSubmit inside
 * loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import app.utils.addDays
import androidx.lifecycle.viewModelScope

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.app.R


import extensions.combine
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow.helpers.resolveAddresses

import app.platform.navigate
import app.platform.navigateBack

import app.util.toBigDecimalIgnoringSpaces

import app.payroll.transactions.PayEmployeeUseCase
import payroll.employer.AddEmployeeSubmit

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerAddEmployeeViewModel(
    val payrollEmployerManager: EmployerCompanyManager,
    val payrollEmployerAddEmployeeUseCase: PayEmployeeUseCase,
    walletRepository: WalletRepository
) : BaseViewModel(), PayrollEmployerAddEmployeeContract.ViewModel {

    val employeeDataState = arguments.stateInIo(viewModelScope, PayrollEmployerAddEmployeeData::class)

    /**
     * Shared eagerly with a null initial value, so readers see null until the combined flow first
     * emits.
     */
    override val employee = (app.flow3.CombinedFlow(19, employeeDataState, this) as kotlinx.coroutines.flow.Flow<com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem?>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val company = payrollEmployerManager.companyItemFlow

    override val changeContractEndPeriodEvent = MutableSharedFlow<Date?>()
    override val changeContractStartPeriodEvent = MutableSharedFlow<Date?>()

    override val fullName = MutableStateFlow("")
    override val position = MutableStateFlow("")
    override val contact = MutableStateFlow("")
    override val salary = MutableStateFlow("")
    override val salaryType = MutableStateFlow(SalaryType.MONTH)
    override val token = MutableStateFlow<BalanceTokenEntity?>(null)
    override val addressOrWalletId = MutableStateFlow("")

    /**
     * The 500 ms debounce makes resolution run only after input pauses, on the IO dispatcher;
     * before any input the state is an empty Data address.
     */
    override val address = addressOrWalletId
        .debounce(500L)
        .resolveAddresses(walletRepository)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

    /**
     * Lists the addresses of the company's employees except the one equal to the current
     * employee's address, so that address is never reported as a duplicate; with no company the
     * list is empty.
     */
    private val companyAndEmployee = combine(company, employee) { company, employee ->
        company?.employeesInfo.orEmpty().filter { it.info.address != employee?.info?.address }.map { it.info.address }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Holds the resolved address when another employee already uses it, otherwise null; address
     * states other than Data never produce an error.
     */
    override val addressError = combine(address, companyAndEmployee) { address, addresses ->
        if (address is AddressState.Data && address.address in addresses) address.address else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Defaults to a one-day period from now to the same time tomorrow.
     */
    override val period = MutableStateFlow<DatePeriod?>(DatePeriod(Date(), Date().addDays(1)))
    override val autoSendingType = MutableStateFlow(AutoPayPeriod.MONTH)

    override val addressCreateEvent = MutableSharedFlow<Unit>()

    // Save is allowed only when the required fields are filled and the address is valid
    override val saveEnabled = combine(
        company,
        fullName,
        position,
        contact,
        salary,
        token,
        address,
        period,
        addressError,
        employee,
        autoSendingType,
        salaryType
    ) { company, fullName, _, _, salary, token, address, period, addressError, _, _, _ ->
        company != null && fullName.isNotBlank() && salary.isNotBlank() && token != null &&
            address is AddressState.Data && period != null && addressError == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun changeAmount(value: CharSequence) {
        // When parsing gives null the salary becomes empty, which keeps saving disabled; a parsed
        // number is stored through toPlainString, so it has no exponent notation.
        salary.value = value.toString().toBigDecimalIgnoringSpaces()?.toPlainString().orEmpty()
    }
    override fun clickAddressScanner() {
        addressCreateEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeAutoSendingType(selected: AutoPayPeriod, checked: Boolean) {
        // Unchecked events are ignored, so deselecting an option never changes the stored period
        // type.
        if (checked) {
            autoSendingType.value = selected
        }
    }

    override fun clickChangeEndContractPeriod() {
        // Carries the current end date, or null when no period is set, for the screen to collect.
        changeContractEndPeriodEvent.launchEmit(viewModelScope, period.value?.endDate)
    }

    override fun clickChangeSalaryType() {
        val list = listOf(
            SalaryType.DAY,
            SalaryType.WEEK,
            SalaryType.MONTH,
            SalaryType.YEAR
        )
        // Moves one step forward and wraps: an index of 3 or more, the list's last index, goes
        // back to 0.
        var index = salaryType.value.ordinal
        index = if (list.lastIndex <= index) {
            0
        } else {
            index + 1
        }
        salaryType.value = list[index]
    }
    override fun clickChangeStartContractPeriod() {
        // Like the end-date event, but carries the current start date.
        changeContractStartPeriodEvent.launchEmit(viewModelScope, period.value?.startDate)
    }

    override fun clickChangeToken() {
        navigate(R.id.evroZoDialog)
    }

    override fun clickClearComment() {
        contact.value = ""
    }

    override fun clickClearName() {
        fullName.value = ""
    }

    override fun clickClearPosition() {
        position.value = ""
    }

    override fun clickSave() {
        loadBlocking {
            AddEmployeeSubmit(this).execute()
        }
    }

    override fun onEvent(result: TokenDialogResult?) {
        // Results without this key, and null results, are ignored, so picks from other token
        // dialogs leave this token unchanged.
        if (result?.key == "key_event_token_select_payroll") {
            token.value = result.token
        }
    }

    override fun setAddress(address: String) {
        addressOrWalletId.value = address
    }

    // Keeps the start date before the end date by moving the other bound by a day
    override fun setContractDate(mills: Date, isStart: Boolean) {
        // With no period yet, the picked date becomes both start and end, and the ordering rules
        // below are skipped.
        val currentPeriod = period.value ?: run {
            period.value = DatePeriod(startDate = mills, endDate = mills)
            return
        }
        val start = if (isStart) {
            mills
        } else {
            // An end date not strictly after the start moves the start to the day before it: with
            // days 10 to 20, picking end 5 gives 4 to 5, and picking end 10 gives 9 to 10.
            if (mills.after(currentPeriod.startDate)) {
                currentPeriod.startDate
            } else {
                mills.addDays(-1)
            }
        }
        val end = if (isStart) {
            // In the same way, a start date not strictly before the end pushes the end one day
            // past it: with 10 to 20, picking start 25 gives 25 to 26, while picking 15 keeps end
            // 20.
            if (mills.before(currentPeriod.endDate)) {
                currentPeriod.endDate
            } else {
                mills.addDays(+1)
            }
        } else {
            mills
        }
        period.value = DatePeriod(startDate = start, endDate = end)
    }
}
