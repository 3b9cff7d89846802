/*
 * Bottom sheet for deleting a network, inflating its own layout and handing the injected view
 * model to the base class.
 */
package com.veltero.app.ui.dialogs.network.delete

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class NetworkDeleteDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_delete

    lateinit var viewModel: NetworkDeleteDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
}
