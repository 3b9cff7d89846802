/*
 * Backs the removal dialog by reading its navigation arguments into a state flow and deriving the
 * employee's name from them. The two confirm actions share one path: each starts a blocking load
 * that runs the removal transaction with a keep-earnings flag. Back only pops the back stack.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.flow.sink.RemoveEmployeeTransactionSuspend
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.popBackStack
import app.payroll.transactions.PayrollTxDeps

class PayrollEmployerRemoveEmployeeViewModel(payrollEmployerRemoveEmployeeUseCase: PayrollTxDeps) :
        BaseViewModel(), PayrollEmployerEmployeeDeleteDialogContract.ViewModel {

    // ViewModel

    val removeEmployeeUseCase = payrollEmployerRemoveEmployeeUseCase

    override val extra = arguments.stateInIo<PayrollEmployerRemoveEmployeeData>(viewModelScope, PayrollEmployerRemoveEmployeeData::class)

    /**
     * Starts eagerly with an empty string, and the flow stays nullable because a missing employee
     * or name maps to null.
     */
    override val name = extra
            .map { extra -> extra.employee.employee?.name }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickBack() {
        popBackStack()
    }

    override fun clickKeep() {
        launchRemoveEmployee(keepEarnings = false)
    }

    override fun clickSkip() {
        launchRemoveEmployee(keepEarnings = true)
    }

    // Private functions

    private fun launchRemoveEmployee(keepEarnings: Boolean) {
        loadBlocking {
            // The transaction is built from this view model and the flag, then invoked immediately
            // inside the load.
            RemoveEmployeeTransactionSuspend(this, keepEarnings)()
        }
    }

}
