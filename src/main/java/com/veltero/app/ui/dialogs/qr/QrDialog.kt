package com.veltero.app.ui.dialogs.qr

import app.fragment.flow.BaseBindingDialogFragment
import com.veltero.wallet.app.R

/**
 * Layout-only dialog; the image comes from its view model.
 */
class QrDialog : BaseBindingDialogFragment<QrContract.ViewModel>() {

    override lateinit var viewModel: QrContract.ViewModel
    override val layoutId = R.layout.dialog_qr
}
