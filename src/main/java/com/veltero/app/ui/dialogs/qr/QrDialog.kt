/*
 * Dialog that names the QR layout and exposes its view model, which must be assigned before it is
 * used.
 */
package com.veltero.app.ui.dialogs.qr

import com.veltero.app.ui.model.AbstractViewModel
import app.fragment.flow.BaseBindingDialogFragment
import com.veltero.wallet.app.R

class QrDialog : BaseBindingDialogFragment() {

    lateinit var viewModel: QrContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.dialog_qr
}
