package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import com.veltero.wallet.app.R
import sheets.BindingBottomSheetDialogFragment

/**
 * Bottom sheet for removing one employee; all state and clicks go through viewModel.
 */
class PayrollEmployerEmployeeDeleteDialog : BindingBottomSheetDialogFragment() {

    // ViewModel

    override lateinit var viewModel: PayrollEmployerEmployeeDeleteDialogContract.ViewModel

    // Functions

    override fun getLayoutId(): Int {
        return R.layout.dialog_payroll_employer_employee_delete
    }

}
