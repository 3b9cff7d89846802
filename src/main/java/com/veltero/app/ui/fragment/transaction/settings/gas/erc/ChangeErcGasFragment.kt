/*
 * Binds the fragment_change_erc_gas layout to its view model, which must be set before
 * getViewModel runs or the lateinit access throws.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ChangeErcGasFragment : BaseViewModelFragment() {

    lateinit var viewModel: ChangeErcGasContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_change_erc_gas
}
