/*
 * Bottom sheet that shows the sign-message layout and hands all of its behaviour to the view
 * model.
 */
package com.veltero.app.ui.dialogs.signMessage

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class SignMessageDialog : BaseSheetFragment() {

    override fun getLayoutId() = R.layout.dialog_bottom_sign_message

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Must be assigned before getViewModel runs, or reading this lateinit throws.
     */
    lateinit var viewModel: SignMessageDialogContract.ViewModel
}
