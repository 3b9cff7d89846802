/*
 * Specifies what the removal dialog's view model offers: the removal arguments and the employee's
 * name as state flows, plus back and two confirm actions.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerEmployeeDeleteDialogContract {

    // ViewModel

    interface ViewModel : AbstractViewModel {

        val extra: StateFlow<PayrollEmployerRemoveEmployeeData>

        val name: StateFlow<String?>

        fun clickBack()
        fun clickKeep()
        fun clickSkip()

    }

}
