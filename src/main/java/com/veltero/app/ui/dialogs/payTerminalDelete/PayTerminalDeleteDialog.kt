/*
 * Bottom sheet that asks the user to confirm deleting a pay terminal. Unlike the other sheets
 * here, it sets no style in onCreate.
 */
package com.veltero.app.ui.dialogs.payTerminalDelete

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment

class PayTerminalDeleteDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel : PayTerminalDeleteDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_pay_terminal_delete

    override fun getViewModel(): AbstractViewModel = viewModel


}
