/*
 * A bottom sheet that shows a typed-data signing request, using its own layout and the view model
 * below.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import com.veltero.app.ui.model.AbstractViewModel
import android.content.DialogInterface
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class TypedDataDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet_connect_typed_data
    /**
     * This must be assigned before the sheet is shown, or getViewModel and onCancel will throw for
     * an uninitialized lateinit.
     */
    lateinit var viewModel: TypedDataDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Cancelling the sheet itself runs the same reject path as the cancel action.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.clickCancel()
    }
}
