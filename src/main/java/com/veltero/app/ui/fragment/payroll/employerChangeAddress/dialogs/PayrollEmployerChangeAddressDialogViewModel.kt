/*
 * Backs the address change confirmation sheet. It shows the company name from the employer
 * manager's flow and the new address from the sheet arguments. On confirmation it runs
 * EmployerAddressChangeRequest with this view model inside loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.payroll.transactions.ChangeAddressTxFactory
import app.flow10.EmployerAddressChangeRequest

class PayrollEmployerChangeAddressDialogViewModel(
    payrollEmployerManager: EmployerCompanyManager,
    payrollEmployerChangeAddressUseCase: ChangeAddressTxFactory
) : BaseViewModel(), PayrollEmployerChangeAddressDialogContract.ViewModel {

    val changeAddressUseCase = payrollEmployerChangeAddressUseCase

    /**
     * The arguments are read as PayrollEmployerChangeAddressDialogData through stateInIo and may
     * be null. The address flow turns a null value into "".
     */
    val dialogData = arguments
        .stateInIo<PayrollEmployerChangeAddressDialogData?>(
            scope = viewModelScope,
            kClass = PayrollEmployerChangeAddressDialogData::class
        )

    val company = payrollEmployerManager.companyItemFlow

    /**
     * SharingStarted.Eagerly collects from construction, not only while the sheet observes. A null
     * item or null company gives "".
     */
    override val name: StateFlow<String> = company
        .map { it?.company?.name.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    /**
     * For example, data with newAddress "12 Main St" shows that text, and missing data shows ""
     * until the arguments arrive.
     */
    override val address: StateFlow<String> = dialogData
        .map { it?.newAddress.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    override fun clickBack() {
        back()
    }

    override fun clickYes() {
        loadBlocking {
            // The request object is built with this view model and invoked at once.
            // changeAddressUseCase, dialogData and company are public vals, so they stay readable
            // from outside the class.
            EmployerAddressChangeRequest(this)()
        }
    }
}
