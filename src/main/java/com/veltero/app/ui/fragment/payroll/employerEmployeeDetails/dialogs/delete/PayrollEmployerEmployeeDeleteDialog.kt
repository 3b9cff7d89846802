/*
 * Shows the employee-removal confirmation as a bottom sheet by supplying the base sheet with its
 * layout and the view model it exposes through getViewModel.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import com.veltero.app.ui.model.AbstractViewModel

class PayrollEmployerEmployeeDeleteDialog : BaseSheetFragment() {

    // ViewModel

    lateinit var viewModel: PayrollEmployerEmployeeDeleteDialogContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    // Functions

    override fun getLayoutId(): Int {
        return R.layout.dialog_payroll_employer_employee_delete
    }

}
