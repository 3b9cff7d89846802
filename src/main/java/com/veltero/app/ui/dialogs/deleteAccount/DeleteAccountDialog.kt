/*
 * Bottom sheet for account deletion that supplies only its layout and a view model assigned before
 * first read.
 */
package com.veltero.app.ui.dialogs.deleteAccount

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class DeleteAccountDialog : BaseSheetFragment() {
    lateinit var viewModel: DeleteAccountDialogContract.ViewModel
    override fun getLayoutId(): Int = R.layout.dialog_delete_account

    override fun getViewModel(): AbstractViewModel = viewModel
}
