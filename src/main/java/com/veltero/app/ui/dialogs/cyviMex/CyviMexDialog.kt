/*
 * Sheet fragment for the commission-change layout that reports itself as not cancelable, so the
 * user answers through its view model's actions.
 */
package com.veltero.app.ui.dialogs.cyviMex

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class CyviMexDialog : BaseSheetFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_bottom_commission_change

    lateinit var viewModel: CyviMexDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun isCancelable(): Boolean = false
}
