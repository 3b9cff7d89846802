/*
 * Bottom sheet that inflates the address change confirmation layout and gives its contract view
 * model to BaseSheetFragment through getViewModel.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class PayrollEmployerChangeAddressDialog : BaseSheetFragment() {

    /**
     * This is lateinit, so it must be assigned before getViewModel runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: PayrollEmployerChangeAddressDialogContract.ViewModel

    override fun getLayoutId() = R.layout.dialog_payroll_employer_change_address

    override fun getViewModel(): AbstractViewModel = viewModel
}
