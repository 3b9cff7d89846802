/*
 * Binds the fragment_change_bep_gas layout to its view model, which must be assigned before
 * getViewModel runs or the lateinit access throws.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ChangeBepGasFragment : BaseViewModelFragment() {

    lateinit var viewModel: ChangeBepGasContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_change_bep_gas
}
